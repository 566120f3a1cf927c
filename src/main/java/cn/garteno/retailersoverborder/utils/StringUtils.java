package cn.garteno.retailersoverborder.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.garteno.retailersoverborder.MainApp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具, and the search history kept across screens and restarts.
 */
public class StringUtils {

    /**
     * min 到 max 个英文或数字
     */
    public static boolean isPwd(String s, int min, int max) {
        return s != null && s.matches("[A-Za-z0-9]{" + min + "," + max + "}");
    }

    /**
     * 手机号码: 11 digits starting with 1[3-9]
     */
    public static boolean isMobileNO(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /**
     * 保留两位小数, e.g. "12.5" gives "12.50"; the result parses with Double.parseDouble. An empty
     * value gives "0.00", and text that is not a number comes back as it is.
     */
    public static String getFloatDotStr(String s) {
        if (TextUtils.isEmpty(s)) return "0.00";
        try {
            return new BigDecimal(s.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /**
     * 去除最后一个字符, e.g. "12_34_" gives "12_34".
     */
    public static String trimLast(String s) {
        if (TextUtils.isEmpty(s)) return s;
        return s.substring(0, s.length() - 1);
    }

    private static SharedPreferences history() {
        return MainApp.getInstance().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    /**
     * 搜索历史, newest first, each entry exactly as written.
     */
    public static List<String> getAllHistory() {
        List<String> list = new Gson().fromJson(history().getString("history", "[]"),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * 写入搜索历史: an entry written again moves to the front.
     */
    public static void writeToHistory(String s) {
        List<String> list = getAllHistory();
        list.remove(s);
        list.add(0, s);
        history().edit().putString("history", new Gson().toJson(list)).apply();
    }

    public static void clearAllHistory() {
        history().edit().clear().apply();
    }
}
