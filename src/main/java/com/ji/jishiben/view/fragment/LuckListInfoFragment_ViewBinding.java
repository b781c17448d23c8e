/*
 * Connects LuckListInfoFragment to its layout. The constructor looks up each required view by id
 * and stores it in the fragment's fields. It routes taps on moreBtn and addCardBtn to the
 * fragment's onClick, and unbind clears all of it again.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ji.jishiben.R;

public class LuckListInfoFragment_ViewBinding implements Unbinder {
  private LuckListInfoFragment target;

  private View moreBtnView;
  private View addCardBtnView;

  /**
   * findRequiredView throws if an id is missing from source, so a layout without any of these
   * views fails here and not later in the fragment.
   */
  public LuckListInfoFragment_ViewBinding(final LuckListInfoFragment target, View source) {
    this.target = target;

    View view;
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'typeRecyclerView'", RecyclerView.class);
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.cardRecyclerView, "field 'cardRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.moreBtn, "field 'moreBtn' and method 'onClick'");
    target.moreBtn = view;
    moreBtnView = view;
    // Butterknife's DebouncingOnClickListener ignores taps that come too quickly after one it has
    // already handled, so one double tap does not start two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    // addCardBtn has no field in the fragment; only its view is kept, so that unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.addCardBtn, "method 'onClick'");
    addCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LuckListInfoFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_toolbar = null;
    target.typeRecyclerView = null;
    target.cardRecyclerView = null;
    target.moreBtn = null;
    target.emptyView = null;

    // The listeners are removed as well as the fields, since they capture target and would keep
    // the fragment reachable from the views.
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    addCardBtnView.setOnClickListener(null);
    addCardBtnView = null;
  }
}
