/*
 * Shows the fragment_version_info layout and turns the saveBtn header button into a visible
 * "update" button. Its click only reports, by toast, that there is no update for now.
 */
package com.ji.jishiben.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hh.baselibrary.util.ToastUtil;
import com.ji.jishiben.R;
import com.ji.jishiben.view.BaseUI;

public class VersionFragment extends BaseUI.MyFragment {
    @BindView(R.id.saveBtn)
    TextView saveBtn;


    public static VersionFragment newInstance() {
        return new VersionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_version_info;
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected void initView(View views) {

        // Text and visibility are set here because the same saveBtn id is hidden in
        // SetInfoFragment.
        saveBtn.setText("更新");
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setOnClickListener(view -> {
            // No update check is made: every click shows the same message.
            ToastUtil.showMsg("暂时没有更新");

        });
    }

    @Override
    protected String setTitle() {
        return "当前版本";
    }
}
