/*
 * Messages screen. It sets the title and places a new InformationFragment into fl_layout of the
 * ac_integral layout, so the fragment provides all the content.
 */
package cn.garteno.retailersoverborder.activity.home;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.home.InformationFragment;

/**
 * 类声明：我的消息
 */

public class InformationActivity extends BaseActivity {

    @Override
    protected int setViewLayout() {
        return R.layout.ac_integral;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("消息");
        AddFragment(new InformationFragment(),R.id.fl_layout);
    }

}
