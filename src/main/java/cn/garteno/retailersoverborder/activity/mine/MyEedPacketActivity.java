/*
 * Red packet screen: puts a MyRedPacketFragment into ll_content of ac_publicred and passes it the
 * launching intent's extras as its arguments.
 */
package cn.garteno.retailersoverborder.activity.mine;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.mine.MyRedPacketFragment;

/**
 * 我的红包页面
 */
public class MyEedPacketActivity extends BaseActivity {


    /**
     * The fragment is kept in a field, though the code shown here only assigns it.
     */
    private MyRedPacketFragment fm;


    @Override
    protected int setViewLayout() {
        return R.layout.ac_publicred;

    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("我的红包");

        fm = new MyRedPacketFragment();
        fm.setArguments(getIntent().getExtras());
        AddFragment(fm, R.id.ll_content);

    }


}
