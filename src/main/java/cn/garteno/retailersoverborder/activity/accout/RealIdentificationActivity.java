/*
 * Hosts a RealIdentificationFragment in the list container and manages a title-bar button that
 * switches between adding and modifying real-name data. rightTitle sets both the button text and
 * the rightText mode. OnRightItemClick opens AddRealNameActivity in mode 1 and
 * ModiRealNameActivity in mode 2. Whenever the activity returns to the foreground, onRestart asks
 * the fragment to reload with doWork(true, 1).
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.ModiRealNameActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.accout.RealIdentificationFragment;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

public class RealIdentificationActivity extends BaseActivity implements OnItemViewListener {

    private RealIdentificationFragment mRealIdentificationFragment;
    private TitleHelp mTitleHelp;
    /**
     * 1 means add and 2 means modify. A label other than the two known ones changes the button
     * text but keeps the current mode.
     */
    private int rightText = 1;

    @Override
    protected int setViewLayout() {
        return R.layout.framfragment;
    }

    @Override
    protected void initView() {
        mTitleHelp = getTitleHelp();
        mTitleHelp.setItemListener(this);
        mTitleHelp.setTitle("实名认证");
        mTitleHelp.setRightText("添加");
        rightText = 1;
        mRealIdentificationFragment = new RealIdentificationFragment();
        AddFragment(mRealIdentificationFragment, R.id.fl_list_layout);
    }

    public void rightTitle(String name) {
        if (name.equals("修改")) {
            rightText = 2;
        } else if (name.equals("添加")) {
            rightText = 1;
        }
        mTitleHelp.setRightText(name);

    }

    /**
     * Reloading here means that returning from the add or modify screen shows fresh data.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mRealIdentificationFragment != null) {
            mRealIdentificationFragment.doWork(true, 1);
        }
    }

    @Override
    public void OnLeftItemClick(View v) {
    }


    @Override
    public void OnRightItemClick(View v) {
        if (rightText == 1) {
            skip(AddRealNameActivity.class);
        } else if (rightText == 2) {
            skip(ModiRealNameActivity.class);
        }

    }
}
