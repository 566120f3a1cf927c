/*
 * Runs an Alipay payment off the calling thread and reports the outcome through a callback.
 * confirmPay starts a thread that executes run, which blocks in PayTask.payV2 and then posts the
 * result map to mHandler. handleMessage wraps the map in PayResult and calls paySuccess or
 * payFailed on the thread that built this object. setAliPayResult must be called before the result
 * arrives, or handleMessage throws.
 */
package cn.garteno.retailersoverborder.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtil implements Runnable {
    private static final int SDK_PAY_FLAG = 1;
    private String orderInfo = "";
    private AliPayResult aliPayResult;
    private Activity activity;
    public AlipayUtil(String orderInfo, Activity activity) {
        this.orderInfo = orderInfo;
        this.activity = activity;

    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setAliPayResult(AliPayResult aliPayResult) {
        this.aliPayResult = aliPayResult;
    }

    /**
     * payV2 blocks until the user finishes paying, so it runs on a new thread rather than on the
     * caller's.
     */
    public void confirmPay() {
        // 必须异步调用
        Thread payThread = new Thread(this);
        payThread.start();
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }


    /**
     * The no-argument Handler binds to the Looper of the thread constructing this object, so that
     * thread needs a Looper (usually the main thread) and the callbacks run there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /*
                    对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    if (aliPayResult == null)
                        throw new RuntimeException("请先设置支付回调");

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        aliPayResult.paySuccess();
                    } else {
                        aliPayResult.payFailed(payResult.toString());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public interface AliPayResult {
        void paySuccess();

        void payFailed(String reason);
    }
}
