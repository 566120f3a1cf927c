/*
 * Stand-in for xUtils 2's LogUtils, which no registry here serves: writes to android.util.Log.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void e(String msg, Throwable tr) {
        Log.e("xUtils", msg, tr);
    }
}
