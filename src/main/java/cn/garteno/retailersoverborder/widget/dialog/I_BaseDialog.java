/*
 * Shared contract for showing and closing dialogs, passing them arguments and listening for
 * clicks.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.os.Bundle;

public interface I_BaseDialog {
    void showDialog();
    void setDialog(I_BaseDialog mBaseDialog);
    void CloseDialog();
    void setArguments(Bundle bundle);
    void setOnItemClickListener(OnItemClickListener listener);
}
