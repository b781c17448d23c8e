/*
 * Privacy consent dialog whose two buttons report refusal or agreement through OnItemConfirm, each
 * after dismissing the dialog. Tapping either document link hides the dialog and pushes the
 * matching fragment on the host SupportActivity. The dialog shows again once the back stack
 * returns to its earlier depth.
 */
package com.ji.jishiben.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ji.jishiben.R;
import com.ji.jishiben.view.fragment.PrivateDetailInfoFragment;
import com.ji.jishiben.view.fragment.UserPrivateInfoFragment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The first-launch privacy notice: agree or refuse; its links open the user agreement and the
 * privacy policy, and the notice comes back when the user returns from them.
 */
public class UserPrivateDialog extends Dialog {
    public interface OnItemConfirm {
        void onCancel();

        void onCommit();
    }

    /**
     * Typed as SupportActivity because openPage needs its fragment manager and its start() method.
     */
    private final SupportActivity activity;
    private final OnItemConfirm onItemConfirm;

    public UserPrivateDialog(SupportActivity activity, OnItemConfirm onItemConfirm) {
        super(activity);
        this.activity = activity;
        this.onItemConfirm = onItemConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_private);
        ((TextView) findViewById(R.id.titleTv)).setText(R.string.private_agreement_title);
        ((TextView) findViewById(R.id.messageTv)).setText(R.string.private_info);
        findViewById(R.id.userAgreementTv).setOnClickListener(v -> openPage(UserPrivateInfoFragment.newInstance()));
        findViewById(R.id.privacyPolicyTv).setOnClickListener(v -> openPage(PrivateDetailInfoFragment.newInstance()));
        findViewById(R.id.cancelBtn).setOnClickListener(v -> {
            dismiss();
            onItemConfirm.onCancel();
        });
        findViewById(R.id.commitBtn).setOnClickListener(v -> {
            dismiss();
            onItemConfirm.onCommit();
        });
    }

    private void openPage(SupportFragment page) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Read before start() so the count is the depth without the new page; the listener waits
        // for that depth to come back.
        int count = fragmentManager.getBackStackEntryCount();
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Example: the depth is 0 before opening, 1 while the page is shown, and 0 again
                // on return, which restores the dialog. Changes to other depths are ignored, and
                // the listener removes itself after the first match.
                if (fragmentManager.getBackStackEntryCount() == count) {
                    fragmentManager.removeOnBackStackChangedListener(this);
                    show();
                }
            }
        });
        // hide() keeps the dialog and its state, unlike dismiss(), so the listener's show() can
        // bring it back.
        hide();
        activity.start(page);
    }
}
