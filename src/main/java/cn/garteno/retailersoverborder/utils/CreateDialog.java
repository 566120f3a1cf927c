/*
 * Forwards every dialog operation to an I_BaseDialog kept in one field, so callers use one fixed
 * type while the concrete dialog is plugged in through setDialog. setDialog has to run first,
 * because the other four methods dereference that field, which is null until it is set.
 */
package cn.garteno.retailersoverborder.utils;

import android.content.Context;
import android.os.Bundle;

import cn.garteno.retailersoverborder.widget.dialog.I_BaseDialog;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;

public class CreateDialog implements I_BaseDialog {
    private I_BaseDialog mBaseDialog;

    /**
     * The context is not stored, so this leaves the delegate null, like the no-argument
     * constructor.
     */
    public CreateDialog(Context context) {
    }

    public static CreateDialog create() {
        return new CreateDialog();
    }

    public CreateDialog() {
    }

    @Override
    public void showDialog() {
        mBaseDialog.showDialog();
    }

    @Override
    public void setDialog(I_BaseDialog mBaseDialog) {
        this.mBaseDialog = mBaseDialog;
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
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        mBaseDialog.setOnItemClickListener(mOnItemClickListener);
    }
}
