/*
 * ButterKnife binding for ClassesSetInfoFragment. The constructor finds typeRecyclerView and
 * saveBtn in the inflated view and routes saveBtn clicks to target.onClick. unbind clears those
 * references and the click listener, and can run only once.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ji.jishiben.R;

public class ClassesSetInfoFragment_ViewBinding implements Unbinder {
  private ClassesSetInfoFragment target;

  private View saveBtnView;

  public ClassesSetInfoFragment_ViewBinding(final ClassesSetInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'typeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
    saveBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has run the reset it
    // posts, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassesSetInfoFragment target = this.target;
    // A second unbind fails here, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeRecyclerView = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
