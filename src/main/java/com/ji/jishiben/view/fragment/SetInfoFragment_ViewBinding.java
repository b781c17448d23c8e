/*
 * Binds SetInfoFragment's saveBtn field and attaches one shared click listener to each of ten row
 * views, forwarding every click to the fragment's onClick. The constructor needs the inflated
 * layout. unbind nulls the field, detaches all ten listeners and clears the stored row references.
 * unbind may run only once, since the first call nulls target.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ji.jishiben.R;

public class SetInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to detect a repeat call.
   */
  private SetInfoFragment target;

  /**
   * Row views are held only so unbind can detach their listeners; the fragment itself has no
   * fields for them.
   */
  private View classesManagerBarView;
  private View saveSetBarView;
  private View versionBarView;
  private View detailBarView;
  private View aboutUsBarView;
  private View editSplashPasswordBarView;
  private View privateBarView;
  private View backupBarView;
  private View feedbackBarView;
  private View permissionBarView;

  public SetInfoFragment_ViewBinding(final SetInfoFragment target, View source) {
    this.target = target;

    View view;
    // saveBtn is the only fragment field assigned here, and it must be a TextView or the cast
    // check fails.
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", TextView.class);
    // Each findRequiredView fails with "method 'onClick'" in its message if the id is absent, so
    // the layout must define saveBtn and all ten row ids.
    view = Utils.findRequiredView(source, R.id.classesManagerBar, "method 'onClick'");
    classesManagerBarView = view;
    // All ten listeners forward the clicked view unchanged, and onClick tells the rows apart by
    // getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveSetBar, "method 'onClick'");
    saveSetBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.versionBar, "method 'onClick'");
    versionBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailBar, "method 'onClick'");
    detailBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUsBar, "method 'onClick'");
    aboutUsBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editSplashPasswordBar, "method 'onClick'");
    editSplashPasswordBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privateBar, "method 'onClick'");
    privateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The backup row is bound like the others even though its handler only shows a toast.
    view = Utils.findRequiredView(source, R.id.backupBar, "method 'onClick'");
    backupBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackBar, "method 'onClick'");
    feedbackBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last row bound; the order matches the fields, and any row added later needs a field
    // here, a block here and a case in onClick.
    view = Utils.findRequiredView(source, R.id.permissionBar, "method 'onClick'");
    permissionBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetInfoFragment target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the TextView be collected while the fragment instance lives on.
    target.saveBtn = null;

    // Detaching each listener drops its captured reference to the fragment before the stored view
    // reference is cleared.
    classesManagerBarView.setOnClickListener(null);
    classesManagerBarView = null;
    saveSetBarView.setOnClickListener(null);
    saveSetBarView = null;
    versionBarView.setOnClickListener(null);
    versionBarView = null;
    detailBarView.setOnClickListener(null);
    detailBarView = null;
    aboutUsBarView.setOnClickListener(null);
    aboutUsBarView = null;
    editSplashPasswordBarView.setOnClickListener(null);
    editSplashPasswordBarView = null;
    privateBarView.setOnClickListener(null);
    privateBarView = null;
    backupBarView.setOnClickListener(null);
    backupBarView = null;
    feedbackBarView.setOnClickListener(null);
    feedbackBarView = null;
    permissionBarView.setOnClickListener(null);
    permissionBarView = null;
  }
}
