/*
 * Writes info-level messages to Logcat under one fixed tag.
 */
package com.hh.baselibrary.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "PasswordBox";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
