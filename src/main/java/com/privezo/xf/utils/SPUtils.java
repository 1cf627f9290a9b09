/*
 * Wraps one SharedPreferences file in a lazily created singleton. sp stays null until init binds
 * it. Each put writes one key and commits it with apply, and each getter falls back to the default
 * it is given.
 */
package com.privezo.xf.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings and the logged-in user's data, kept in one SharedPreferences file. init must run
 * (MyApplication.onCreate) before any other call.
 */
public class SPUtils {
    private static final String SP_NAME = "xf_sp";
    private static SPUtils instance;
    private SharedPreferences sp;

    private SPUtils() {
    }

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void init(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply updates memory at once and disk in the background. A following get sees the value,
        // but a process killed right after may lose it.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as the empty string, not null.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * 清除所有数据
     */
    public void removeAll() {
        // clear drops every key in this file, the settings as well as the user data.
        sp.edit().clear().apply();
    }
}
