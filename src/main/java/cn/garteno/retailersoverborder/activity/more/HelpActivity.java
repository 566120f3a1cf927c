/*
 * Help screen: places a MoreFragment in fl_list_layout of the framfragment layout and forwards the
 * launching intent's extras to it as arguments.
 */
package cn.garteno.retailersoverborder.activity.more;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.more.MoreFragment;

public class HelpActivity extends BaseActivity {

    @Override
    protected int setViewLayout() {
        return R.layout.framfragment;
    }

    @Override

    protected void initView() {
        getTitleHelp().setTitle("帮助");


        //跳转到指定的Fragment
        MoreFragment mMoreFragment = new MoreFragment();
        // The extras go through unchanged, so what the caller put in the intent reaches
        // MoreFragment; with no extras it gets null.
        mMoreFragment.setArguments(getIntent().getExtras());
        AddFragment(mMoreFragment, R.id.fl_list_layout);
    }


}
