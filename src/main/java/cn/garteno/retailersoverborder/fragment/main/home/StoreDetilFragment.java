/*
 * Fills the gridlayout with five cells of the item_classifytype layout, each sized to half the
 * screen width less 40 dp, and loads no data.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.utils.ScreenUtils;

public class StoreDetilFragment extends BaseFragment {
    @Bind(R.id.gridlayout)
    GridLayout gridlayout;

    @Override
    public int setRootView() {
        return R.layout.storedetail1;
    }

    @Override
    public void initView() {
        // Cleared first so that calling initView again does not stack a second set of cells.
        gridlayout.removeAllViews();
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_classifytype, null);
            LinearLayout llitem = (LinearLayout) view.findViewById(R.id.llitem);
            int wid = ScreenUtils.dp2px(40);
            // Example: on a 1080 px wide screen at density 3, 40 dp is 120 px, so each cell is
            // (1080 - 120) / 2 = 480 px and two fit side by side.
            llitem.getLayoutParams().width = (ScreenUtils.getScreenWidth() - wid) / 2;
            gridlayout.addView(view);
        }
    }
}
