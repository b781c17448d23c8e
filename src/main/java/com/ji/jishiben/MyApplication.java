/*
 * Application class that runs before any screen. It stores the application context for the utility
 * classes and initializes the LeanCloud SDK with the app id, key and server URL taken from string
 * resources.
 */
package com.ji.jishiben;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cn.leancloud.core.AVOSCloud;
import cn.leancloud.core.AppConfiguration;

import com.hh.baselibrary.util.ContextUtil;

import io.reactivex.schedulers.Schedulers;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first, because DataHelper, PreferencesUtils and ToastUtil read this context.
        ContextUtil.init(this);
        // LeanCloud: requests on an io thread, callbacks on the main thread
        AppConfiguration.setEnableLocalCache(false);
        AppConfiguration.config(true, () -> Schedulers.from(new Handler(Looper.getMainLooper())::post));
        AVOSCloud.initialize(getString(R.string.leancloud_app_id), getString(R.string.leancloud_app_key),
                getString(R.string.leancloud_server_url));
    }
}
