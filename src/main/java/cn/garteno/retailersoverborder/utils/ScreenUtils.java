package cn.garteno.retailersoverborder.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸 (pixels), from the system resources so no Context is needed.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度, 0 when the system does not name one.
     */
    public static int getStatusHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * dp 转 px: px = dp × density, e.g. dp2px(36) = 108 at density 3.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
