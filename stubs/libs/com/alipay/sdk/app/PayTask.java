/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry here serves.
 * Payment is a billing service, so this always answers unpaid: resultStatus 6001 (用户取消).
 * answerPaidForTests makes it answer paid (9000); only tests may set it, the app never does.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * Only tests may set this.
     */
    public static boolean answerPaidForTests = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        if (answerPaidForTests) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", orderInfo);
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
            result.put("result", "");
        }
        return result;
    }
}
