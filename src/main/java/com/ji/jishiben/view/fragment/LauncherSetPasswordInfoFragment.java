/*
 * First screen for setting the launch password. If a hash is already stored under
 * "password_md5_key" it moves straight to PasswordLockInfoFragment. Otherwise the user must tick
 * the agreement box and enter a matching password pair of at least six characters, after which the
 * MD5 hash is saved and the lock screen replaces this one. Other buttons open the user agreement
 * or privacy page in WebActivity, or close the app.
 */
package com.ji.jishiben.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.ji.jishiben.view.BaseUI;
import com.ji.jishiben.view.web.WebActivity;
import com.hh.baselibrary.ui.dialog.ConfirmDialog;
import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.hh.baselibrary.util.ToastUtil;
import com.hh.baselibrary.weight.BarEditBar;
import com.ji.jishiben.R;

public class LauncherSetPasswordInfoFragment extends BaseUI.MyFragment {
    public static LauncherSetPasswordInfoFragment newInstance() {
        return new LauncherSetPasswordInfoFragment();
    }


    private PreferencesUtils preferencesUtils;

    @BindView(R.id.passwordEdit)
    BarEditBar passwordEdit;
    @BindView(R.id.passwordAgainEdit)
    BarEditBar passwordAgainEdit;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @Override
    protected void initView(View views) {
        initViewData();
    }

    private void initViewData() {
        setSwipeBackEnable(false);
        // The box always starts unticked, so agreement has to be given again each time the screen
        // is built.
        checkBox.setChecked(false);

        preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        String passwordMD5 = preferencesUtils.getString("password_md5_key");

        // A stored hash means the password already exists, and startWithPop replaces this fragment
        // so back navigation does not return here.
        if (!TextUtils.isEmpty(passwordMD5)) {
            startWithPop(PasswordLockInfoFragment.newInstance());
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_laucher_set_passworf;
    }

    @OnClick({R.id.confirmBtn, R.id.agreeLayout, R.id.privateLayout, R.id.exitBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirmBtn:
                if (validData()) {
                    String inputValue = passwordEdit.getInputValue();
                    // Written under the same preferences name and key that
                    // LauncherEditPasswordFragment reads, so a later change screen finds this
                    // hash.
                    preferencesUtils.putString("password_md5_key", Md5Util.getMD5(inputValue.getBytes()));

                    startWithPop(PasswordLockInfoFragment.newInstance());
                }

                break;
            case R.id.agreeLayout:
                // WebActivity gets the page to load in the "url" extra and its title in "title";
                // both pages come from the app's assets.
                getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url", "file:///android_asset/user_agreement.html")
                        .putExtra("title", "用户协议")
                );
                break;
            case R.id.privateLayout:
                getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url", "file:///android_asset/privacy_treaty.html")
                        .putExtra("title", "隐私条约")
                );
                break;
            case R.id.exitBtn:
                ToastUtil.showMsg("即将退出应用");
                // The one-second delay gives the toast time to show before the activity finishes.
                new Handler().postDelayed(() -> getActivity().finish(), 1000L);
                break;
        }
    }


    private boolean validData() {
        // Agreement is checked first, so an unticked box is reported even when the passwords are
        // also invalid. The length checks require at least six characters and then exact equality
        // of the two entries.
        if (!checkBox.isChecked()) {
            ToastUtil.showMsg("请阅读并同意用户协议与隐私政策");

            return false;
        } else if (passwordEdit.getInputValue().length() < 6) {
            ToastUtil.showMsg("请输入6位数字密码");
            return false;
        } else if (passwordAgainEdit.getInputValue().length() < 6) {
            ToastUtil.showMsg("请确认6位数字密码");
            return false;
        } else if (!passwordEdit.getInputValue().equals(passwordAgainEdit.getInputValue())) {
            ToastUtil.showMsg("两次密码输入不一致");
            return false;
        }

        return true;
    }


    private void showDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getContext(), new ConfirmDialog.OnItemConfirm() {
            @Override
            public void onCancel() {
                ToastUtil.showMsg("即将退出应用");
                new Handler().postDelayed(() -> getActivity().finish(), 1000L);
            }

            @Override
            public void onCommit() {

            }

        });
        dialog.setRightText("同意使用");
        dialog.setLeftText("拒绝退出");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.private_agreement_title));
        dialog.setMessage(getString(R.string.private_info));
        dialog.show();
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected String setTitle() {
        // A null title, while the other screens return a title string.
        return null;
    }


}
