/*
 * Wraps one named private SharedPreferences file with typed getters and setters. Each getInstance
 * call builds a new wrapper, and the constructor reads ContextUtil's context, so ContextUtil.init
 * must have run first. Writes use apply(), which updates memory at once and writes to disk in the
 * background.
 */
package com.hh.baselibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of one name.
 */
public class PreferencesUtils {
    private final SharedPreferences preferences;

    private PreferencesUtils(String name) {
        preferences = ContextUtil.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PreferencesUtils getInstance(String name) {
        return new PreferencesUtils(name);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives null.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        // A missing key gives 0, so a stored 0 and an absent value look the same.
        return preferences.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
