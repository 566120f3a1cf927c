/*
 * Settings screen with two entries: the account-and-security row opens AccoutSafeActivity, and the
 * logout button hands control to MainActivity with an action string, then closes this screen.
 */
package cn.garteno.retailersoverborder.activity;

import android.content.Intent;
import android.view.View;

import cn.garteno.retailersoverborder.MainActivity;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.accout.AccoutSafeActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;

/**
 * 设置：账户与安全；退出登录交给 MainActivity 的"设置"处理（清除登录信息并打开登录页）
 */
public class SetUpActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int setViewLayout() {
        return R.layout.ac_setup;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("设置");
        findViewById(R.id.tv_setup_safe).setOnClickListener(this);
        findViewById(R.id.bt_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setup_safe:
                skip(AccoutSafeActivity.class);
                break;
            case R.id.bt_logout:
                Intent intent = new Intent(this, MainActivity.class);
                // MainActivity tells logout apart from other launches only by this action, so the
                // string here and the one it checks must stay equal.
                intent.setAction("设置");
                startActivity(intent);
                // Finishing keeps the settings screen from reappearing when the user backs out of
                // MainActivity.
                finish();
                break;
        }
    }
}
