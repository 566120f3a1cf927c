/*
 * Small drop-down menu with four entries. A tap on any entry reports code 0 and the tapped view to
 * the listener, if one is set, and then closes the window.
 */
package cn.garteno.retailersoverborder.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.garteno.retailersoverborder.R;

/**
 * home右边弹出框
 *
 */

public class HomeWindow extends BaseWindow implements View.OnClickListener {
    public HomeWindow(Context context) {
        super(context);
    }

    @Override
    protected int setContentView() {
        return R.layout.pop_home;
    }

    @Override
    protected void onCreateView(View view) {
        // All four entries share one handler and send the same code, so the caller has to compare
        // v.getId() against these four ids.
        view.findViewById(R.id.tv_myorder).setOnClickListener(this);
        view.findViewById(R.id.tv_collect).setOnClickListener(this);
        view.findViewById(R.id.tv_hongbao).setOnClickListener(this);
        view.findViewById(R.id.tv_youhuiquan).setOnClickListener(this);
    }

    @Override
    protected int getwidth() {
        // Wrap-content in both directions, so the menu takes the size of its layout instead of the
        // screen width.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int setHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;

    }

    @Override
    public void setWindow(IBaseWindow mIBaseWindow) {

    }

    @Override
    public void onClick(View v) {
        if (listener!=null){
            listener.OnItemClick(0,v,null);

        }
        // Runs even when no listener is set, so a tap always closes the menu.
        CloseWindow();
    }
}
