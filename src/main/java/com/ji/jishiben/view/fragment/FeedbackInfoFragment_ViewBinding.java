/*
 * Wires a FeedbackInfoFragment to its inflated layout. The constructor looks up the submit button,
 * the text input and the root view. It stores the first two in the fragment's fields and sends
 * clicks on the button and on the root view to the fragment's single onClick, debounced so a rapid
 * repeat click is dropped. unbind may run only once after construction: it nulls the fields and
 * detaches both listeners.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ji.jishiben.R;

public class FeedbackInfoFragment_ViewBinding implements Unbinder {
  private FeedbackInfoFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the root view has no fragment field of its
   * own.
   */
  private View commitBtnView;
  private View rootViewView;

  public FeedbackInfoFragment_ViewBinding(final FeedbackInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onClick'");
    rootViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commitBtn = null;
    target.editText = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    rootViewView.setOnClickListener(null);
    rootViewView = null;
  }
}
