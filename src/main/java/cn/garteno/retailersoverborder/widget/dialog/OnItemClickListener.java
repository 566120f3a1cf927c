/*
 * Callback that dialogs invoke with an id or position, the view and a bundle.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * 点击回调
 */
public interface OnItemClickListener {
    void OnItemClick(int position, View itemView, Bundle mArguments);
}
