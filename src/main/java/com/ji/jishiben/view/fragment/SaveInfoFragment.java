/*
 * Shows three security switches whose checked state is loaded from SettingHelper and flipped there
 * on each click, with a toast naming the new state. The stored values, not the CheckBox state,
 * decide the result: onClick negates the stored flag, then reads it back to choose the message.
 * SaveInfoFragment_ViewBinding fills the three fields and routes their clicks here.
 */
package com.ji.jishiben.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.baselibrary.util.ToastUtil;
import com.ji.jishiben.R;
import com.ji.jishiben.util.SettingHelper;
import com.ji.jishiben.view.BaseUI;

public class SaveInfoFragment extends BaseUI.MyFragment {
    @BindView(R.id.screenshotBox)
    CheckBox screenshotBox;
    @BindView(R.id.copyValidBox)
    CheckBox copyValidBox;
    @BindView(R.id.backValidBox)
    CheckBox backValidBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The back-button flag is set before the base class's onCreateView runs, so any use of it
        // there already sees true.
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);


    }

    public static SaveInfoFragment newInstance() {
        return new SaveInfoFragment();
    }

    @Override
    protected void initView(View views) {
        // Seeds each box from its stored setting. The CheckBox flips its own check on a tap while
        // onClick flips the stored flag, so the two stay matched from this starting point.
        screenshotBox.setChecked(SettingHelper.isScreenShot());
        copyValidBox.setChecked(SettingHelper.isCopyValid());
        backValidBox.setChecked(SettingHelper.isBackValid());
    }


    @OnClick({R.id.screenshotBox, R.id.copyValidBox, R.id.backValidBox})
    public void onClick(View v) {
        // All three boxes share this handler and are told apart only by view id.
        switch (v.getId()) {
            case R.id.screenshotBox:
                // Example: if isScreenShot() was false, it becomes true, the read-back gives true,
                // and the "screenshots enabled, may be risky" toast is shown.
                SettingHelper.setScreenShot(!SettingHelper.isScreenShot());
                if (SettingHelper.isScreenShot()) {
                    ToastUtil.showMsg("开启截屏功能，可能有风险");
                } else {
                    ToastUtil.showMsg("禁止截屏");
                }
                break;
            case R.id.copyValidBox:
                // The same negate-then-read-back pattern: the enabled branch reports that copied
                // text is erased after 30s, and the disabled branch warns of risk.
                SettingHelper.setCopyValid(!SettingHelper.isCopyValid());
                if (SettingHelper.isCopyValid()) {
                    ToastUtil.showMsg("启用复制文本后30s自动擦除");
                } else {
                    ToastUtil.showMsg("禁用复制文本后30s自动擦除，有风险");
                }
                break;
            case R.id.backValidBox:
                // When enabled, the toast speaks of staying in the background for one minute. When
                // disabled, it warns that staying in the background long-term is risky.
                SettingHelper.setBackValid(!SettingHelper.isBackValid());
                if (SettingHelper.isBackValid()) {
                    ToastUtil.showMsg("启用后台驻留1分钟");
                } else {
                    ToastUtil.showMsg("后台长期驻留，有风险");
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_save_set;
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected String setTitle() {
        return "安全设置";
    }
}
