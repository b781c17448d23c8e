/*
 * Shows the privacy policy page with a back button. Its one button opens a confirm dialog that
 * can't be dismissed by tapping outside or pressing back. The dialog's onCancel path shows a
 * goodbye toast and finishes the activity one second later, while onCommit takes no action.
 */
package com.ji.jishiben.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.hh.baselibrary.ui.dialog.ConfirmDialog;
import com.hh.baselibrary.util.ToastUtil;
import com.ji.jishiben.R;
import com.ji.jishiben.view.BaseUI;

public class PrivateDetailInfoFragment extends BaseUI.MyFragment {

    public static PrivateDetailInfoFragment newInstance() {
        return new PrivateDetailInfoFragment();
    }

    @BindView(R.id.reflusBtn)
    View reflusBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crptography_detail;
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView, so the flag is already in place when the base class
        // builds the view.
        setShowBackBtn(true);//显示返回键
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View mContentView) {
        reflusBtn.setOnClickListener(v -> {
            // Which of the two labelled buttons leads to onCommit or onCancel depends on
            // ConfirmDialog.
            ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), new ConfirmDialog.OnItemConfirm() {
                @Override
                public void onCommit() {

                }

                @Override
                public void onCancel() {
                    ToastUtil.showMsg("感谢您的使用，即将退出应用");
                    // The no-argument Handler uses the looper of the click's thread, the UI
                    // thread, so finish runs there after the one-second delay that leaves the
                    // toast time to appear.
                    new Handler().postDelayed(() -> {
                        getActivity().finish();
                    }, 1000);

                }
            });
            confirmDialog.setRightText("继续使用");
            confirmDialog.setLeftText("残忍拒绝");
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setCancelable(false);
            confirmDialog.setTitle("温馨提示");
            confirmDialog.setMessage("您确定要拒绝我们的隐私政策并退出APP吗？");
            confirmDialog.show();

        });

    }

    @Override
    protected String setTitle() {
        return "个人信息及隐私保护政策";
    }


}
