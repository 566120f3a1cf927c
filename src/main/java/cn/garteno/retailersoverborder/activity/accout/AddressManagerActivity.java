/*
 * Address screen: the list lives in an AddressListFg placed in fl_address_list and is given the
 * intent action before it is added; the add button opens CreateAddressActivity, and coming back
 * reloads the list.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.accout.AddressListFg;

/**
 * 地址管理：列表在 AddressListFg 里；action 为"获取地址"时点选一条以结果码100返回
 */
public class AddressManagerActivity extends BaseActivity {
    /**
     * Kept so onRestart can ask the same fragment to reload.
     */
    private AddressListFg mAddressListFg;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_address_manager;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("收货地址");
        mAddressListFg = new AddressListFg();
        // Handed over before the fragment is added, so it has the action when it first shows.
        mAddressListFg.setAction(getIntent().getAction());
        AddFragment(mAddressListFg, R.id.fl_address_list);
        findViewById(R.id.bt_add_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(CreateAddressActivity.class);
            }
        });
    }

    /**
     * onRestart runs only when returning from a stopped state, never on first open.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 新增或修改地址回来后重新加载列表
        mAddressListFg.doWork(false, 1);
    }
}
