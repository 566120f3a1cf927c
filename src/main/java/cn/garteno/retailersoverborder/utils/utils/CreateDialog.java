/*
 * Forwards each dialog operation to whichever I_BaseDialog was given to setDialog, so callers can
 * swap the concrete dialog behind one object.
 */
package cn.garteno.retailersoverborder.utils.utils;

import android.content.Context;
import android.os.Bundle;

import cn.garteno.retailersoverborder.widget.dialog.I_BaseDialog;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;

/**
 * Dialog 工厂模式类
 */

public class CreateDialog implements I_BaseDialog {

    private I_BaseDialog mBaseDialog;

    /**
     * The context argument is not stored, and setDialog must run before any other method because
     * mBaseDialog stays null until then.
     */
    public CreateDialog(Context mContext) {
    }

    @Override
    public void showDialog() {
        mBaseDialog.showDialog();
    }

    @Override
    public void setDialog(I_BaseDialog pBaseDialog) {
        this.mBaseDialog=pBaseDialog;
    }

    @Override
    public void CloseDialog() {
        mBaseDialog.CloseDialog();
    }

    @Override
    public void setArguments(Bundle bundle) {
        mBaseDialog.setArguments(bundle);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        mBaseDialog.setOnItemClickListener(listener);
    }
}
