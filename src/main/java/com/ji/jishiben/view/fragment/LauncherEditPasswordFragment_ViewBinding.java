/*
 * Connects LauncherEditPasswordFragment to its layout. The constructor finds the three password
 * bars by id, stores them in the fragment's fields, and routes clicks on the confirm button to the
 * fragment's onClick. unbind reverses this and may run only once.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.baselibrary.weight.BarEditBar;
import com.ji.jishiben.R;

public class LauncherEditPasswordFragment_ViewBinding implements Unbinder {
    private LauncherEditPasswordFragment target;

    /**
     * Holds the confirm button so unbind can remove its listener.
     */
    private View view2131230804;

    public LauncherEditPasswordFragment_ViewBinding(final LauncherEditPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.oldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.oldPasswordEdit, "field 'oldPasswordEdit'", BarEditBar.class);
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", BarEditBar.class);
        target.passwordAgainEdit = Utils.findRequiredViewAsType(source, R.id.passwordAgainEdit, "field 'passwordAgainEdit'", BarEditBar.class);
        // findRequiredView fails if the id is missing from source, instead of handing back null.
        view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onClick'");
        view2131230804 = view;
        // A DebouncingOnClickListener passes clicks to target.onClick, so repeated quick taps are
        // not all handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LauncherEditPasswordFragment target = this.target;
        // this.target is cleared first, so a second unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPasswordEdit = null;
        target.passwordEdit = null;
        target.passwordAgainEdit = null;

        view2131230804.setOnClickListener(null);
        view2131230804 = null;
    }
}
