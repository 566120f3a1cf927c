/*
 * Shows the details of one points-shop item. initView builds a ProductHelp from the extras the
 * activity was started with; MoreIntegralActivity puts the goods id under "info". It then places
 * the helper's view as the title helper's center content.
 */
package cn.garteno.retailersoverborder.activity.integral;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.viewutils.ProductHelp;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

/**
 * 积分商城
 * 商品详情
 */
public class ProductDetailsActivity extends BaseActivity {


    @Bind(R.id.fl_layout)
    FrameLayout flLayout;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_productdetails;
    }

    @Override
    protected void initView() {
        TitleHelp mTitleHelp = getTitleHelp();
        Bundle mBundle = getBundle();
        ProductHelp mProductHelp = new ProductHelp(this,mBundle);
        // Called before getView is read and handed to the title helper.
        mProductHelp.inoke();

        mTitleHelp.setConterView(mProductHelp.getView());
    }
}
