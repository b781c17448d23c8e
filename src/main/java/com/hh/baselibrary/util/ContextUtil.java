package com.hh.baselibrary.util;

import android.content.Context;

/**
 * Holds the application context that the app hands over at start (see MyApplication).
 */
public class ContextUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
