/*
 * Account-and-security menu: five rows, each opening one screen through skip, for the login
 * password change, setting, changing and recovering the pay password, and account binding.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.ChangePayPswActivity;
import cn.garteno.retailersoverborder.activity.RecoveredPayPswActivity;
import cn.garteno.retailersoverborder.activity.SetPayPswActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;

/**
 * 账户与安全：登录密码、支付密码和账户绑定的入口
 */
public class AccoutSafeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int setViewLayout() {
        return R.layout.ac_accout_safe;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("账户与安全");
        findViewById(R.id.tv_change_login_psw).setOnClickListener(this);
        findViewById(R.id.tv_set_pay_psw).setOnClickListener(this);
        findViewById(R.id.tv_change_pay_psw).setOnClickListener(this);
        findViewById(R.id.tv_recover_pay_psw).setOnClickListener(this);
        findViewById(R.id.tv_bund_accout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all five rows and the switch goes by view id, so a new row needs
        // both a setOnClickListener call in initView and a case here, or its taps do nothing.
        switch (v.getId()) {
            case R.id.tv_change_login_psw:
                // ChangPassWordActivity and BundAccoutActivity sit in this package; the three
                // pay-password screens come from the activity package imports.
                skip(ChangPassWordActivity.class);
                break;
            case R.id.tv_set_pay_psw:
                skip(SetPayPswActivity.class);
                break;
            case R.id.tv_change_pay_psw:
                skip(ChangePayPswActivity.class);
                break;
            case R.id.tv_recover_pay_psw:
                skip(RecoveredPayPswActivity.class);
                break;
            case R.id.tv_bund_accout:
                skip(BundAccoutActivity.class);
                break;
        }
    }
}
