/*
 * Shows the account-binding screen: it supplies the ac_bundacout layout to the base activity and
 * sets the title, with no other behavior.
 */
package cn.garteno.retailersoverborder.activity.accout;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

/**
 * 账户绑定
 */
public class BundAccoutActivity  extends BaseActivity{
    @Override
    protected int setViewLayout() {
        return R.layout.ac_bundacout;
    }

    @Override
    protected void initView() {
        TitleHelp mTitleHelp = getTitleHelp();
        mTitleHelp.setTitle("账户绑定");

    }
}
