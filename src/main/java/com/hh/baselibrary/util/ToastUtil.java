/*
 * Shows a short toast using the application context that ContextUtil.init stored.
 */
package com.hh.baselibrary.util;

import android.widget.Toast;

public class ToastUtil {
    public static void showMsg(String msg) {
        Toast.makeText(ContextUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
