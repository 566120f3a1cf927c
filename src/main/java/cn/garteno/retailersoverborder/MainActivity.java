/*
 * Hosts the main screen. It hides the title bar and asks for external-storage write permission
 * when it has not been granted. It then builds the fragment switcher and fills and wires the
 * bottom bar. Each bottom-bar tap also goes through an interceptor backed by isInterceptor, which
 * may open login or the shopping cart instead. New intents delivered to this activity are routed
 * by their action, either to the order list or to a reset followed by login.
 */
package cn.garteno.retailersoverborder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import butterknife.Bind;

import cn.garteno.retailersoverborder.activity.home.ShoppingCartActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.factory.BottomDataHelper;
import cn.garteno.retailersoverborder.factory.FragmentHelper;
import cn.garteno.retailersoverborder.utils.utils.DataBase;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.bottomview.BottomView;

public class MainActivity extends BaseActivity {
    @Bind(R.id.bottom_view)
    BottomView bottomView;
    FragmentHelper fragmentHelper;
    BottomDataHelper bottomDataHelper;

    /**
     * Request code sent with the permission request; onRequestPermissionsResult matches on it.
     */
    private final static int WRITE_PERMISSION = 1;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_main;
    }

    @Override
    protected void initView() {
        getTitleHelp().GONE();
        //权限请求
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_PERMISSION);
        }
        // fragmentHelper is created before the bottom bar is wired, so the click listener
        // installed in setBottom finds it set.
        setFragment();
        setBottom();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A grant is only logged; a denial or any other request code passes straight to super with
        // no action here.
        if (requestCode == WRITE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d("MainActivity", "给了");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setBottom() {
        bottomDataHelper = BottomDataHelper.CreateBottomDataHelper(this, bottomView);
        bottomDataHelper.setBottomView();
        bottomView.setBottomItemClickListener(position -> {
            fragmentHelper.bottomPosition(position);
        });
        // The interceptor receives the negation of isInterceptor: false when the tap was
        // redirected to another screen, true otherwise.
        bottomView.setInterceptor(position -> !isInterceptor(position));
        bottomView.confirmAdd();
    }

    private void setFragment() {
        fragmentHelper = new FragmentHelper(this);
    }

    /**
     * Returns true when it has already handled the tap by starting another screen. Logged out,
     * positions 2 and 3 open LoginActivity. Logged in, only position 2 is redirected, to the cart
     * in mode "cart". For example, logged out with position 3 gives login and true; logged in with
     * position 3 gives false.
     */
    private boolean isInterceptor(int position) {
        boolean isLogin = UserinfoUtils.isLogin();
        if (!isLogin) {
            if (position == 2 || position == 3) {
                startActivity(new Intent(this, LoginActivity.class));
                return true;
            }
        } else {
            if (position == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("mode", "cart");
                skip(ShoppingCartActivity.class, bundle);
                return true;
            }
        }
        return false;
    }

    /**
     * 根据action跳转订单或重新登录
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null or empty action does nothing.
        if (intent != null && intent.getAction() != null && intent.getAction().length() != 0) {
            String action = intent.getAction();
            // "订单" and "关闭" both open the order list. "设置" and "修改密码" both clear stored data,
            // select tab 0 and open the login screen.
            switch (action) {
                case "订单":
                    order();
                    break;
                case "关闭":
                    order();
                    break;
                case "设置":
                    DataBase.clear();
                    bottomView.performClick(0);
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                case "修改密码":
                    DataBase.clear();
                    bottomView.performClick(0);
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                default:
                    break;
            }

        }
    }

    private void order() {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("position", 2);
        startActivity(intent);
    }
}
