package cn.garteno.retailersoverborder.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtil {

    public static void toast(Context context, String msg) {
        show(context, msg);
    }

    public static void show(Context context, String msg) {
        // A fragment that is no longer attached gives a null context: nothing is shown.
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, String msg) {
        show(context, msg);
    }
}
