/*
 * Screen whose only action is a button that opens the system app-details settings page for this
 * app, where its permissions can be changed. The remaining hooks only set the layout, title and
 * back button.
 */
package com.ji.jishiben.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ji.jishiben.R;
import com.ji.jishiben.view.BaseUI;

public class UserPremissionInfoFragment extends BaseUI.MyFragment {
    public static UserPremissionInfoFragment newInstance() {
        return new UserPremissionInfoFragment();
    }

    @Override
    protected void initView(View views) {
        // Looks the button up in the inflated root passed in, so the id must exist in
        // fragment_user_premission.
        views.findViewById(R.id.permissionBtn).setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds a "package:<name>" URI, which tells ACTION_APPLICATION_DETAILS_SETTINGS which
            // app's page to open.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_premission;
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected String setTitle() {
        return "用户隐私权限";
    }
}
