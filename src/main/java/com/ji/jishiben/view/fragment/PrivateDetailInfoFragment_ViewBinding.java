/*
 * Binds PrivateDetailInfoFragment's required reflusBtn view by id when constructed and sets the
 * field back to null on unbind; calling unbind a second time throws.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ji.jishiben.R;

public class PrivateDetailInfoFragment_ViewBinding implements Unbinder {
  private PrivateDetailInfoFragment target;

  public PrivateDetailInfoFragment_ViewBinding(PrivateDetailInfoFragment target, View source) {
    this.target = target;

    target.reflusBtn = Utils.findRequiredView(source, R.id.reflusBtn, "field 'reflusBtn'");
  }

  @Override
  public void unbind() {
    PrivateDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reflusBtn = null;
  }
}
