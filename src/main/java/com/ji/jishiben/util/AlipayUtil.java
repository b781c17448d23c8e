package com.ji.jishiben.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AlipayUtil {
    /**
     * Opens the payment URL in the app that takes it (Alipay, else the browser).
     */
    public static void startAlipayClient(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
