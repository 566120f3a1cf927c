/*
 * Contract shared by BaseWindow's popups and the CreateWindow wrapper that forwards to them.
 */
package cn.garteno.retailersoverborder.widget.popupwindow;

import android.os.Bundle;
import android.view.View;

import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;

/**
 * 基础window接口
 *
 */

public interface IBaseWindow {


    void showWindow(View view, int x, int y);

    void setWindow(IBaseWindow mIBaseWindow);

    void CloseWindow();

    void setArguments(Bundle args);

    void setOnItemClickListener(OnItemClickListener listener);
}
