package com.privezo.xf.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * History lists (search words, picked cities) kept as JSON arrays in their own preferences file,
 * newest entry first. They live apart from SPUtils, so SPUtils.removeAll at logout leaves them
 * alone; the city history is cleared there on its own.
 */
public class MyHistory {
    private static final String SP_NAME = "history";
    /**
     * The length limit of a history is stored under key + "_length", in the same file.
     */
    private static final String LENGTH_SUFFIX = "_length";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 设置历史记录最大个数
     */
    public static void setHistoryLength(Context context, String key, int length) {
        getSp(context).edit().putInt(key + LENGTH_SUFFIX, length).apply();
    }

    /**
     * 读取历史记录，最新的在前
     */
    public static List<String> readHistory(Context context, String key) {
        String json = getSp(context).getString(key, "");
        List<String> list = MyGson.buildGson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        // Gson returns null for the empty string, so a history that was never written reads as an
        // empty list.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 插入一条历史记录
     * The value moves to the front (an equal older entry is dropped) and the oldest entries beyond
     * the length set by setHistoryLength are cut; without a length set the list is not cut.
     */
    public static void insertHistory(Context context, String key, String value) {
        List<String> list = readHistory(context, key);
        // Entries are kept unique by this step, so removing the first equal entry removes the only
        // one.
        list.remove(value);
        list.add(0, value);
        int length = getSp(context).getInt(key + LENGTH_SUFFIX, Integer.MAX_VALUE);
        // With length 0 the new entry is cut as well, and nothing is kept.
        while (list.size() > length) {
            list.remove(list.size() - 1);
        }
        getSp(context).edit().putString(key, MyGson.buildGson().toJson(list)).apply();
    }

    /**
     * 清空历史记录
     */
    public static void clearHistory(Context context, String key) {
        // Only the entries go; the length limit set for the key stays.
        getSp(context).edit().remove(key).apply();
    }
}
