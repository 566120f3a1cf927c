/*
 * Checkout screen: shows the payment id from the bundle and, on the Alipay button, builds a
 * query-style order string and hands it to AlipayUtil, which reports back through paySuccess or
 * payFailed. Both outcomes and the back key go through leave, which reopens MainActivity with an
 * action only when MainApp.PayWay is "1", and then finishes.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.garteno.retailersoverborder.MainActivity;
import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.utils.pay.AlipayUtil;

/**
 * 收银台：orderNumber 是支付单号 payment_id。MainApp.PayWay "1" 是刚下的单，结束后回到订单列表；
 * "2" 是已有订单，结束后回到来的页面
 */
public class PaymentActivity extends BaseActivity implements AlipayUtil.AliPayResult {
    private String orderNumber;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_payment;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("收银台");
        final Bundle bundle = getBundle();
        orderNumber = bundle.getString("orderNumber");
        ((TextView) findViewById(R.id.tv_payment_number)).setText("支付单号：" + orderNumber);
        findViewById(R.id.bt_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 结算页选的卡券、红包随支付单一起交给支付宝
                String orderInfo = "payment_id=" + orderNumber;
                // getString with a default of "" keeps a missing key from giving null, and an
                // empty value adds nothing. Example: orderNumber 123, cardId 7 and no redId give
                // payment_id=123&voucher_id=7.
                if (bundle.getString("cardId", "").length() > 0) {
                    orderInfo += "&voucher_id=" + bundle.getString("cardId");
                }
                if (bundle.getString("redId", "").length() > 0) {
                    orderInfo += "&hongbao_id=" + bundle.getString("redId");
                }
                // The result listener is attached before confirmPay starts the payment, so
                // paySuccess and payFailed are wired by the time a result can arrive.
                AlipayUtil alipayUtil = new AlipayUtil(orderInfo, PaymentActivity.this);
                alipayUtil.setAliPayResult(PaymentActivity.this);
                alipayUtil.confirmPay();
            }
        });
    }

    @Override
    public void paySuccess() {
        showToast("支付成功");
        leave("订单");
    }

    @Override
    public void payFailed(String reason) {
        // A failed or cancelled payment leaves with the same "订单" action as success; only the
        // message differs.
        showToast("支付未完成");
        leave("订单");
    }

    @Override
    public void onBackPressed() {
        // Back does not call the default handler; it leaves with "关闭" instead of "订单".
        leave("关闭");
    }

    /**
     * MainActivity 是 singleTask，回到它会关掉结算等页面，再按 action 打开订单列表
     */
    private void leave(String action) {
        // For any PayWay other than "1", including null, only finish runs and the screen beneath
        // comes back.
        if ("1".equals(MainApp.PayWay)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setAction(action);
            startActivity(intent);
        }
        finish();
    }
}
