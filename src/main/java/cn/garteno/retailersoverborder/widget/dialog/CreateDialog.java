/*
 * Wrapper that forwards every I_BaseDialog call to the dialog passed to setDialog. setDialog must
 * run before any other method, since each one dereferences that dialog; create() builds an
 * instance without a context.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.os.Bundle;

public class CreateDialog implements I_BaseDialog {
    Context context;
    private I_BaseDialog mBaseDialog;

    public CreateDialog(Context context) {
        this.context = context;
    }

    private CreateDialog() {

    }

    public static CreateDialog create() {
        return new CreateDialog();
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
    public void setOnItemClickListener(OnItemClickListener listener) {
        mBaseDialog.setOnItemClickListener(listener);
    }
}
