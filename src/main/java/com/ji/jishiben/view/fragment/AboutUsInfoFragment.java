/*
 * Shows the fragment_about_us layout under the title "关于我们", with the back button visible.
 */
package com.ji.jishiben.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ji.jishiben.R;
import com.ji.jishiben.view.BaseUI;

/**
 * Static page. The layout holds all the content.
 */
public class AboutUsInfoFragment extends BaseUI.MyFragment {
    public static AboutUsInfoFragment newInstance() {
        return new AboutUsInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView, because the base class reads the flag while it sets up
        // the toolbar.
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void initView(View views) {

    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected String setTitle() {
        // The base class writes this into titleTv.
        return "关于我们";
    }
}
