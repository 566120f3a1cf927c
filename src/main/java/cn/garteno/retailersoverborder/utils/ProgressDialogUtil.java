package cn.garteno.retailersoverborder.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 网络请求的加载框: one at a time, closed by closeDialog() after every reply.
 */
public class ProgressDialogUtil {
    private static ProgressDialog mDialog;

    public static void showProgressDialog(Context context) {
        closeDialog();
        // Only an activity that is still running can hold a dialog window.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("加载中...");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Safe when nothing is showing.
     */
    public static void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mDialog = null;
    }
}
