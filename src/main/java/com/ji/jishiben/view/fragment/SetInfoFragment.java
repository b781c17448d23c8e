/*
 * Settings menu screen: onClick sends each row either to a sub-screen through start(), to a
 * bundled HTML page in WebActivity, or to a toast. initView turns the header button into an
 * appreciation button that opens a confirm dialog. The rows are bound by
 * SetInfoFragment_ViewBinding, and the header button gets its listener directly here.
 */
package com.ji.jishiben.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ji.jishiben.view.web.WebActivity;
import com.hh.baselibrary.ui.dialog.ConfirmDialog;
import com.hh.baselibrary.util.ToastUtil;
import com.ji.jishiben.R;
import com.ji.jishiben.util.AlipayUtil;
import com.ji.jishiben.view.BaseUI;

public class SetInfoFragment extends BaseUI.MyFragment {
    @BindView(R.id.saveBtn)
    TextView saveBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View views) {
        // Hidden with GONE. The label and listener set below take effect whenever the button is
        // visible.
        saveBtn.setVisibility(View.GONE);
        saveBtn.setText("点赞/赞赏");
        saveBtn.setOnClickListener(view -> {


            // A new dialog is built on each click, so nothing carries over from a previous
            // display.
            ConfirmDialog dialog = new ConfirmDialog(context, new ConfirmDialog.OnItemConfirm() {

                @Override
                public void onCommit() {
                    // Casts context to Activity, so the hosting context must be an Activity for
                    // the payment client to be launched.
                    AlipayUtil.startAlipayClient((Activity) context, "https://qr.alipay.com/PAYMENT_CODE_PLACEHOLDER");

                }

                @Override
                public void onCancel() {

                }
            });

            dialog.setTitle("点赞/赞赏");
            dialog.setRightText("支付宝赞赏");
            dialog.setLeftText("以后再说");
            dialog.setMessage("程序编写不易，您的每一分打赏，都是我们前进道路上的一次鞭策。我们也会更好的维护这个APP，做好每一个细节。");
            dialog.setCanceledOnTouchOutside(true);


            dialog.show();

        });
    }

    public static SetInfoFragment newInstance() {
        return new SetInfoFragment();
    }

    @OnClick({R.id.classesManagerBar, R.id.saveSetBar, R.id.versionBar, R.id.detailBar, R.id.aboutUsBar, R.id.editSplashPasswordBar, R.id.privateBar, R.id.backupBar, R.id.feedbackBar, R.id.permissionBar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classesManagerBar:
                start(ClassesSetInfoFragment.newInstance());
                break;
            case R.id.saveSetBar:
                start(SaveInfoFragment.newInstance());
                break;
            case R.id.versionBar:
                start(VersionFragment.newInstance());
                break;
            case R.id.detailBar:
                // getActivity() is used to start the activity, so it must be non-null when the
                // click arrives.
                getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", "file:///android_asset/user_agreement.html").putExtra("title", "用户协议"));

                break;
            case R.id.aboutUsBar:
                start(AboutUsInfoFragment.newInstance());
                break;
            case R.id.editSplashPasswordBar:
                start(LauncherEditPasswordFragment.newInstance());
                break;
            case R.id.privateBar:
                getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", "file:///android_asset/privacy_treaty.html").putExtra("title", "隐私条约"));

                break;
            case R.id.backupBar:
                // The backup row only reports that data backup is not yet available.
                ToastUtil.showMsg("数据备份功能暂未开放");
                break;
            case R.id.feedbackBar:
                start(FeedbackInfoFragment.newInstance());

                break;
            case R.id.permissionBar:
                start(UserPremissionInfoFragment.newInstance());
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void onFirstLoadData() {


    }

    @Override
    protected String setTitle() {
        return "更多设置";
    }
}
