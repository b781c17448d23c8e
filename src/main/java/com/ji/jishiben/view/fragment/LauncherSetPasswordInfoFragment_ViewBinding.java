/*
 * Connects LauncherSetPasswordInfoFragment to its layout. The constructor fills the fragment's two
 * password bars and checkbox by id. It attaches one debounced click listener to each of four
 * views: confirm, agreement, privacy and exit. All of them go to the fragment's single onClick,
 * which tells them apart by view id. unbind clears the fields and all four listeners, and a second
 * call throws.
 */
package com.ji.jishiben.view.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.baselibrary.weight.BarEditBar;
import com.ji.jishiben.R;

public class LauncherSetPasswordInfoFragment_ViewBinding implements Unbinder {
    private LauncherSetPasswordInfoFragment target;

    /**
     * Each stored view is kept only so unbind can remove its listener; view2131230804 is the
     * confirm button, view2131230762 the agreement layout, view2131230937 the privacy layout and
     * view2131230838 the exit button.
     */
    private View view2131230804;
    private View view2131230762;
    private View view2131230937;
    private View view2131230838;

    public LauncherSetPasswordInfoFragment_ViewBinding(final LauncherSetPasswordInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type, so the fragment never sees a null or mistyped field.
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", BarEditBar.class);
        target.passwordAgainEdit = Utils.findRequiredViewAsType(source, R.id.passwordAgainEdit, "field 'passwordAgainEdit'", BarEditBar.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onClick'");
        view2131230804 = view;
        // Each listener passes the clicked view to target.onClick. The debouncing listener keeps
        // quick repeated taps from being handled more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreeLayout, "method 'onClick'");
        view2131230762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privateLayout, "method 'onClick'");
        view2131230937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exitBtn, "method 'onClick'");
        view2131230838 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LauncherSetPasswordInfoFragment target = this.target;
        // this.target is set to null before the fields are cleared, so this check makes a repeated
        // unbind throw instead of calling setOnClickListener on views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordEdit = null;
        target.passwordAgainEdit = null;
        target.checkBox = null;

        // Removing each listener stops a click from reaching onClick after the fragment's views
        // have been released.
        view2131230804.setOnClickListener(null);
        view2131230804 = null;
        view2131230762.setOnClickListener(null);
        view2131230762 = null;
        view2131230937.setOnClickListener(null);
        view2131230937 = null;
        view2131230838.setOnClickListener(null);
        view2131230838 = null;
    }
}
