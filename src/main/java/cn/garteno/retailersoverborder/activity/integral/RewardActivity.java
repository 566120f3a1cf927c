/*
 * Shows the reward details page with the title "奖励明细", adding a new RewardFragment into the
 * fl_list_layout container of the framfragment layout.
 */
package cn.garteno.retailersoverborder.activity.integral;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.mine.RewardFragment;

/**
 * 奖励明细页面
 */

public class RewardActivity extends BaseActivity {


    @Override
    protected int setViewLayout() {
        return R.layout.framfragment;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("奖励明细");
        //  显示fragment

        RewardFragment mRewardFragment = new RewardFragment();
        // The container id must exist in the framfragment layout.
        AddFragment(mRewardFragment,R.id.fl_list_layout);

    }
}
