/*
 * Shows the refund screen by setting its title and placing a DrawbackFragment into the fl_layout
 * frame of the shared single-container layout.
 */
package cn.garteno.retailersoverborder.activity.order;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.order.DrawbackFragment;

/**
 * 退款
 */
public class DrawbackActivity extends BaseActivity {

    @Override
    protected int setViewLayout() {
        return R.layout.ac_main_fragment;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("退款");
        DrawbackFragment mDrawbackFragment = new DrawbackFragment();
        AddFragment(mDrawbackFragment, R.id.fl_layout);
    }
}
