/*
 * Wrapper that forwards every IBaseWindow call to a window set with setWindow. create() returns a
 * wrapper with no target, so setWindow must be called before showWindow, CloseWindow, setArguments
 * or setOnItemClickListener.
 */
package cn.garteno.retailersoverborder.widget.popupwindow;

import android.os.Bundle;
import android.view.View;

import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;

/**
 * 生成window
 *
 */

public class CreateWindow implements IBaseWindow {
    /**
     * Null until setWindow is called; every other method dereferences it.
     */
    private IBaseWindow mIBaseWindow = null;


    public static IBaseWindow create() {
        return new CreateWindow();
    }

    @Override
    public void showWindow(View view, int x, int y) {
        mIBaseWindow.showWindow(view, x, y);

    }


    @Override
    public void setWindow(IBaseWindow mIBaseWindow) {
        // Replacing the target sends later calls to the new window; the old one is not closed.
        this.mIBaseWindow = mIBaseWindow;
    }

    @Override
    public void CloseWindow() {
        mIBaseWindow.CloseWindow();
    }

    @Override
    public void setArguments(Bundle bundle) {
        mIBaseWindow.setArguments(bundle);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        mIBaseWindow.setOnItemClickListener(listener);

    }


}
