package com.ji.jishiben.util;

import com.hh.baselibrary.util.PreferencesUtils;

public class SettingHelper {
    public static boolean getIsFirst() {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        return preferencesUtils.getBoolean("SYSTEM_FRIST_SCROLLIMG_KEY", true);
    }

    public static void setIsFirst(boolean isFirst) {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        preferencesUtils.putBoolean("SYSTEM_FRIST_SCROLLIMG_KEY", isFirst);
    }

    public static void setScreenShot(boolean b) {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        preferencesUtils.putBoolean("isScreenShot", b);
    }

    public static boolean isScreenShot() {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        return preferencesUtils.getBoolean("isScreenShot", true);
    }

    public static void setCopyValid(boolean b) {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        preferencesUtils.putBoolean("copyValid", b);
    }

    public static boolean isCopyValid() {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        return preferencesUtils.getBoolean("copyValid", true);
    }

    public static void setBackValid(boolean b) {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        preferencesUtils.putBoolean("backValid", b);
    }

    public static boolean isBackValid() {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        return preferencesUtils.getBoolean("backValid", true);
    }


}
