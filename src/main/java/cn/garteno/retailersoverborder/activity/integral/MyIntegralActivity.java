/*
 * Points screen: shows the jifen extra as the balance, or "0" when the intent carries none, and
 * opens RewardActivity from the reward-detail row.
 */
package cn.garteno.retailersoverborder.activity.integral;

import android.view.View;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;

/**
 * 我的积分：extra jifen 为积分余额（可能没有），可进入奖励明细
 */
public class MyIntegralActivity extends BaseActivity {

    @Override
    protected int setViewLayout() {
        return R.layout.ac_my_integral;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("我的积分");
        String jifen = getIntent().getStringExtra("jifen");
        ((TextView) findViewById(R.id.tv_my_jifen)).setText(jifen == null ? "0" : jifen);
        findViewById(R.id.tv_reward_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(RewardActivity.class);
            }
        });
    }
}
