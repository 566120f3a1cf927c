/*
 * Coupon screen: places a MyCouponFragment in ll_content of the ac_publicred layout and passes the
 * launching intent's extras to it as arguments.
 */
package cn.garteno.retailersoverborder.activity.mine;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.mine.MyCouponFragment;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseActivity {


    @Override
    protected int setViewLayout() {
        return R.layout.ac_publicred;

    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("我的优惠券");

        MyCouponFragment fm = new MyCouponFragment();
        // If the intent carries no extras, getExtras returns null and the fragment gets no
        // arguments.
        fm.setArguments(getIntent().getExtras());
        AddFragment(fm, R.id.ll_content);
    }
}
