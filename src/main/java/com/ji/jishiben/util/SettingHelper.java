/*
 * Reads and writes boolean settings in the "PasswordBox" preferences store through
 * PreferencesUtils, one getter and setter pair per key. Every getter returns true when its key was
 * never written, so a fresh install starts with all four flags on. Each pair must keep its key
 * string identical, or values written by the setter are never read back.
 */
package com.ji.jishiben.util;

import com.hh.baselibrary.util.PreferencesUtils;

public class SettingHelper {
    public static boolean getIsFirst() {
        return PreferencesUtils.getInstance("PasswordBox").getBoolean("SYSTEM_FRIST_SCROLLIMG_KEY", true);
    }

    public static void setIsFirst(boolean isFirst) {
        PreferencesUtils.getInstance("PasswordBox").putBoolean("SYSTEM_FRIST_SCROLLIMG_KEY", isFirst);
    }

    public static void setScreenShot(boolean b) {
        PreferencesUtils.getInstance("PasswordBox").putBoolean("isScreenShot", b);
    }

    public static boolean isScreenShot() {
        return PreferencesUtils.getInstance("PasswordBox").getBoolean("isScreenShot", true);
    }

    public static void setCopyValid(boolean b) {
        PreferencesUtils.getInstance("PasswordBox").putBoolean("copyValid", b);
    }

    public static boolean isCopyValid() {
        return PreferencesUtils.getInstance("PasswordBox").getBoolean("copyValid", true);
    }

    public static void setBackValid(boolean b) {
        PreferencesUtils.getInstance("PasswordBox").putBoolean("backValid", b);
    }

    public static boolean isBackValid() {
        return PreferencesUtils.getInstance("PasswordBox").getBoolean("backValid", true);
    }


}
