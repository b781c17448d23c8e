/*
 * Binds a VersionFragment's saveBtn field to the TextView of that id in the given layout, and
 * clears it again on unbind, which throws if called a second time.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ji.jishiben.R;

public class VersionFragment_ViewBinding implements Unbinder {
  private VersionFragment target;

  public VersionFragment_ViewBinding(VersionFragment target, View source) {
    this.target = target;

    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    VersionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
  }
}
