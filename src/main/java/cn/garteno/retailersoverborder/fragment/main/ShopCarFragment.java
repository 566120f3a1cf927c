package cn.garteno.retailersoverborder.fragment.main;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseFragment;

/**
 * Supplies the fg_shop_car layout to BaseFragment; initView is empty, so it does no view setup.
 */
public class ShopCarFragment extends BaseFragment {

    @Override
    public int setRootView() {
        return R.layout.fg_shop_car;
    }

    @Override
    public void initView() {
    }
}
