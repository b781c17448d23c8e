/*
 * Connects PasswordLockInfoFragment to its layout: the constructor finds each required view by id
 * and stores it in the fragment's fields, and unbind sets those fields back to null. No click
 * listeners are set here; the fragment sets its own in initViewData.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ji.jishiben.R;

public class PasswordLockInfoFragment_ViewBinding implements Unbinder {
  private PasswordLockInfoFragment target;

  public PasswordLockInfoFragment_ViewBinding(PasswordLockInfoFragment target, View source) {
    this.target = target;

    target.repeatBtn = Utils.findRequiredView(source, R.id.repeatBtn, "field 'repeatBtn'");
    target.cleanBtn = Utils.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'");
    target.inputNumTv = Utils.findRequiredViewAsType(source, R.id.inputNumTv, "field 'inputNumTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.infoTv, "field 'infoTv'", TextView.class);
    target.errorFingerPrinterImg = Utils.findRequiredViewAsType(source, R.id.errorFingerPrinterImg, "field 'errorFingerPrinterImg'", ImageView.class);
    // Builds numViews in the order 0 to 9 from ten required lookups; a missing id throws before
    // the list is made. Keypad digits come from each button's text, not from its position in this
    // list.
    target.numViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.num0Btn, "field 'numViews'"), Utils.findRequiredView(source, R.id.num1Btn, "field 'numViews'"), Utils.findRequiredView(source, R.id.num2Btn, "field 'numViews'"), Utils.findRequiredView(source, R.id.num3Btn, "field 'numViews'"), Utils.findRequiredView(source, R.id.num4Btn, "field 'numViews'"), Utils.findRequiredView(source, R.id.num5Btn, "field 'numViews'"), Utils.findRequiredView(source, R.id.num6Btn, "field 'numViews'"), Utils.findRequiredView(source, R.id.num7Btn, "field 'numViews'"), Utils.findRequiredView(source, R.id.num8Btn, "field 'numViews'"), Utils.findRequiredView(source, R.id.num9Btn, "field 'numViews'"));
  }

  @Override
  public void unbind() {
    PasswordLockInfoFragment target = this.target;
    // Calling unbind twice throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repeatBtn = null;
    target.cleanBtn = null;
    target.inputNumTv = null;
    target.infoTv = null;
    target.errorFingerPrinterImg = null;
    target.numViews = null;
  }
}
