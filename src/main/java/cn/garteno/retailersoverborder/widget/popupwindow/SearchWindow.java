/*
 * Drop-down for switching the search type: tapping the goods view reports code 1, tapping the shop
 * view reports code 2, and then the window closes.
 */
package cn.garteno.retailersoverborder.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.garteno.retailersoverborder.R;

/**
 * 搜索切换
 *
 */

public class SearchWindow extends BaseWindow implements View.OnClickListener {
    public SearchWindow(Context context) {
        super(context);
    }

    @Override
    protected int setContentView() {
        return R.layout.pop_search;
    }

    @Override
    protected void onCreateView(View view) {
        view.findViewById(R.id.tv_type_good).setOnClickListener(this);
        view.findViewById(R.id.tv_type_shop).setOnClickListener(this);

    }

    @Override
    protected int getwidth() {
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
        switch (v.getId()){
            case R.id.tv_type_good:
                // Code 1 is the goods choice; the listener is called without a null check, so it
                // must be set before the user can tap.
                listener.OnItemClick(1,v,null);
                break;
            case R.id.tv_type_shop:
                listener.OnItemClick(2,v,null);

                break;
        }
        // Runs after the switch, so the window closes even for an id that matches neither case.
        CloseWindow();
    }
}
