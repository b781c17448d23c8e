/*
 * Changes the launch password. It stores the password as an MD5 hash in the "PasswordBox"
 * preferences under "password_md5_key", the same key LauncherSetPasswordInfoFragment writes.
 * initView loads the stored hash and leaves the screen if none exists. On confirm, validData
 * checks the old password and the new pair, then writes the new hash and closes.
 */
package com.ji.jishiben.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.hh.baselibrary.util.ToastUtil;
import com.hh.baselibrary.weight.BarEditBar;
import com.ji.jishiben.R;
import com.ji.jishiben.view.BaseUI;

public class LauncherEditPasswordFragment extends BaseUI.MyFragment {
    public static LauncherEditPasswordFragment newInstance() {
        return new LauncherEditPasswordFragment();
    }


    private PreferencesUtils preferencesUtils;
    /**
     * The stored hash read in initView. validData compares the old-password input against it, so
     * it must be loaded before confirm can succeed.
     */
    private String passwordMD5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @BindView(R.id.oldPasswordEdit)
    BarEditBar oldPasswordEdit;
    @BindView(R.id.passwordEdit)
    BarEditBar passwordEdit;
    @BindView(R.id.passwordAgainEdit)
    BarEditBar passwordAgainEdit;

    @Override
    protected void initView(View views) {
        preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        passwordMD5 = preferencesUtils.getString("password_md5_key");

        // With no password set there is nothing to change, so the fragment pops. initView still
        // returns normally after this call.
        if (TextUtils.isEmpty(passwordMD5)) {
            pop();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_laucher_edit_passworf;
    }

    @OnClick({R.id.confirmBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirmBtn:
                if (validData()) {
                    String inputValue = passwordEdit.getInputValue();
                    // Hashes the raw bytes of the new input, the same way as the check in
                    // validData, so the next comparison against this value matches.
                    preferencesUtils.putString("password_md5_key", Md5Util.getMD5(inputValue.getBytes()));

                    pop();
                }
                break;
        }
    }

    private boolean validData() {
        // The checks stop at the first failure, each with its own toast. A wrong old password is
        // reported before any problem with the new pair. The length checks require at least six
        // characters, so a longer entry passes.
        if (!Md5Util.getMD5(oldPasswordEdit.getInputValue().getBytes()).equals(passwordMD5)) {
            ToastUtil.showMsg("原始密码错误");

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


    @Override
    protected void onFirstLoadData() {

    }


    @Override
    protected String setTitle() {
        return "修改密码";
    }
}
