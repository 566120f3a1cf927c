/*
 * Key/value store kept in one SharedPreferences file called "DataBase", with static getters and
 * setters for strings and ints. Every call fetches the file again through the application
 * instance.
 */
package cn.garteno.retailersoverborder.utils.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.garteno.retailersoverborder.MainApp;

/**
 * 本地存储: a persistent key/value store on the app's SharedPreferences. A missing string reads
 * "", a missing int 0.
 */
public class DataBase {

    private static SharedPreferences sp() {
        return MainApp.getInstance().getSharedPreferences("DataBase", Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply() writes to disk in the background. A getString right after already sees the new
        // value.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void saveInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // A stored 0 and a missing key both read as 0.
        return sp().getInt(key, 0);
    }

    /**
     * 清空所有数据
     */
    public static void clear() {
        // Removes every key in this file only. Other preference files, such as the search history,
        // are left alone.
        sp().edit().clear().apply();
    }
}
