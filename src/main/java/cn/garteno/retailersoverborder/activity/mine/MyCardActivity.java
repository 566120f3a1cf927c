/*
 * Card wallet screen: it places a new MyCardFragment in fl_list_layout to show the list. The
 * commit button calls skip to open BoundCardActivity with an empty bundle and 101.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.mine.MyCardFragment;

/**
 * 我的卡包
 */
public class MyCardActivity extends BaseActivity {

    @Bind(R.id.fl_list_layout)
    FrameLayout flListLayout;

    @Bind(R.id.bt_commit)
    Button btCommit;


    @Override
    protected int setViewLayout() {
        return R.layout.ac_mycard;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("我的卡券");
        MyCardFragment myCardFragment = new MyCardFragment();
        // The container id must exist in ac_mycard, which is the layout that setViewLayout
        // returns.
        AddFragment(myCardFragment, R.id.fl_list_layout);
    }

    @OnClick(R.id.bt_commit)
    public void onClick() {

        Class<BoundCardActivity> aClass = BoundCardActivity.class;
        // No extras are added, so BoundCardActivity gets no arguments from this screen.
        Bundle bundle = new Bundle();
        skip(aClass, bundle, 101);
    }

}
