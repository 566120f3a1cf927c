/*
 * Shows a shop's grid of five cells inflated from item_classifytype, with no data set on them and
 * no network call. initView reads shop_id, shows the tv label, marks tv1 as the highlighted tab
 * and fills the grid. onClick only moves the highlight among tv1 to tv4 through settextview.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.utils.ScreenUtils;

/**
 * 店铺分类Fragment
 */
public class StoreMainFm4 extends BaseFragment {
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.gridlayout)
    GridLayout gridlayout;


    private String shop_id = "";
    TextView lasttext;

    @Override
    public int setRootView() {
        return R.layout.fm_storemain2;
    }

    @Override
    public void initView() {
        shop_id = getArguments().getString("shop_id", "");
        tv.setVisibility(View.VISIBLE);
        lasttext = tv1;
        addGridviewitem();
    }

    private void addGridviewitem() {
        gridlayout.removeAllViews();
        // Each cell's llitem width is half the screen width less 40dp. For example, a 1080 px
        // screen with dp2px(40) returning 120 gives (1080 - 120) / 2 = 480 px.
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_classifytype, null);
            LinearLayout llitem = (LinearLayout) view.findViewById(R.id.llitem);
            int wid = ScreenUtils.dp2px(40);
            llitem.getLayoutParams().width = (ScreenUtils.getScreenWidth() - wid) / 2;
            gridlayout.addView(view);
        }
    }

    @OnClick({R.id.tv_bt1, R.id.tv_bt2, R.id.tv_bt3, R.id.tv_bt4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bt1:
                settextview(tv1);
                break;
            case R.id.tv_bt2:
                settextview(tv2);
                break;
            case R.id.tv_bt3:
                settextview(tv3);
                break;
            case R.id.tv_bt4:
                settextview(tv4);
                break;
        }
    }

    private void settextview(TextView tv) {
        // lasttext starts as tv1 from initView. The previous tab turns black and the new one
        // orange, and clicking the current tab again leaves it orange.
        lasttext.setTextColor(getResources().getColor(R.color.main_color_black));
        tv.setTextColor(getResources().getColor(R.color.color_orange));
        lasttext = tv;
    }
}
