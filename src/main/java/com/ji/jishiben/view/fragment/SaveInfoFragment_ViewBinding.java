/*
 * Connects SaveInfoFragment's three CheckBox fields to views in the source layout and sends their
 * clicks to the fragment's onClick; unbind reverses both. The constructor needs the inflated
 * layout. unbind may run only once, because the first call nulls target.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ji.jishiben.R;

public class SaveInfoFragment_ViewBinding implements Unbinder {
  private SaveInfoFragment target;

  private View screenshotBoxView;
  private View copyValidBoxView;
  private View backValidBoxView;

  public SaveInfoFragment_ViewBinding(final SaveInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so the layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.screenshotBox, "field 'screenshotBox' and method 'onClick'");
    target.screenshotBox = Utils.castView(view, R.id.screenshotBox, "field 'screenshotBox'", CheckBox.class);
    // Kept here so unbind can still remove the listener after the fragment's field has been
    // nulled.
    screenshotBoxView = view;
    // The debouncing listener filters closely repeated clicks before forwarding, so a quick double
    // tap does not flip a setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyValidBox, "field 'copyValidBox' and method 'onClick'");
    target.copyValidBox = Utils.castView(view, R.id.copyValidBox, "field 'copyValidBox'", CheckBox.class);
    copyValidBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backValidBox, "field 'backValidBox' and method 'onClick'");
    target.backValidBox = Utils.castView(view, R.id.backValidBox, "field 'backValidBox'", CheckBox.class);
    backValidBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenshotBox = null;
    target.copyValidBox = null;
    target.backValidBox = null;

    // Removing each listener drops its captured reference to the fragment.
    screenshotBoxView.setOnClickListener(null);
    screenshotBoxView = null;
    copyValidBoxView.setOnClickListener(null);
    copyValidBoxView = null;
    backValidBoxView.setOnClickListener(null);
    backValidBoxView = null;
  }
}
