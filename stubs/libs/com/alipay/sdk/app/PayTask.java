/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry here serves.
 * Payment is a billing service, so this always answers unpaid: resultStatus 6001 (用户取消).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
