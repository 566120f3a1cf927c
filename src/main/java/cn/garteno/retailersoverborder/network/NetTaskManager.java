/*
 * Runs one NetTask as an HTTP POST through xUtils and reports the outcome to the task's callback.
 * runNetTask checks connectivity, may show a progress dialog, sends the request with this object
 * as the RequestCallBack, and logs the parameter names. onSuccess parses the body through the
 * task; onFailure builds an error entity instead.
 */
package cn.garteno.retailersoverborder.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.utils.ProgressDialogUtil;
import cn.garteno.retailersoverborder.utils.ToastUtil;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class NetTaskManager extends RequestCallBack<String> {
    private BaseEntity superEntity;
    /**
     * Set by runNetTask and read later by onSuccess and onFailure; a second runNetTask on the same
     * instance replaces them.
     */
    private Context context;
    private NetTask netTask;

    public NetTaskManager() {
    }

    public void runNetTask(Context context, NetTask netTask, boolean isShow) {
        this.context = context;
        this.netTask = netTask;
        // Without a connection only a toast is shown; no request is sent and the callback is never
        // called.
        if (!NetworkUtil.CheckConnection(context)) {
            ToastUtil.showShort(context, "当前没有可用的网络！");
        } else {
            if (isShow) {
                ProgressDialogUtil.showProgressDialog(context);
            }

            // A new client is made for each call; the cache expiry is 1000 * 10 = 10,000 ms and
            // the timeout is 1000 * 60 * 60 = 3,600,000 ms, one hour.
            HttpUtils http = new HttpUtils();
            // 当前连接的缓存的过期时间
            http.configCurrentHttpCacheExpiry(1000 * 10);
            http.configTimeout(1000 * 60 * 60);// 连接超时时间

            // With params, the task's RequestParams are posted; without them, the url is posted
            // with no body.
            if (netTask.getSendMap() != null) {
                http.send(HttpRequest.HttpMethod.POST, netTask.getUrl(), netTask.getSendMap(), this);
            } else {
                http.send(HttpRequest.HttpMethod.POST, netTask.getUrl(), this);
            }
            LogRequestParams(netTask);
        }
    }

    /**
     * Logs the url, then reads the params' own field named bodyParams by reflection and logs the
     * parameter names joined by "&", leaving out the values: names format, method and v give
     * "format&method&v".
     */
    private void LogRequestParams(NetTask netTask) {
        //打印请求参数的具体内容
        Log.e("访问地址=", netTask.getUrl());
        RequestParams params = netTask.getSendMap();
        if (params != null) {
            Field mField = null;
            try {
                mField = params.getClass().getDeclaredField("bodyParams");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            mField.setAccessible(true);
            try {
                List<BasicNameValuePair> bodyParams = (List<BasicNameValuePair>) mField.get(params);
                if (bodyParams != null) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < bodyParams.size(); i++) {
                        BasicNameValuePair mNameValuePair = bodyParams.get(i);
                        if (i != bodyParams.size() - 1) {
                            sb.append(mNameValuePair.getName() + "&");
                        } else {
                            sb.append(mNameValuePair.getName());
                        }
                    }
                    Log.e("=", sb.toString());
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailure(HttpException exception, String message) {
        // Reports failure through the normal callback: a fresh entity with return code 119, the
        // task's tag and a message carrying the exception code.
        BaseEntity mBaseEntity = new BaseEntity();
        // 得到状态码
        mBaseEntity.getHead().setRetCode(119);
        // 赋值
        mBaseEntity.setTag(netTask.getTag());
        mBaseEntity.getHead().setRetMessage("网络连接错误" + exception.getExceptionCode() + "!");
        netTask.getNetResultInterface().getResult(mBaseEntity);
        ProgressDialogUtil.closeDialog();

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {

        // Concatenation turns a null result into the text "null", so result is never null below.
        String result = "" + responseInfo.result;

        Log.e("返回结果=", result);
        // A trailing "</script>" of 9 characters is cut off before parsing: a 30-character body
        // ending in it keeps its first 21 characters.
        if (result.endsWith("</script>")) {
            result = result.substring(0, result.length() - "</script>".length());
            Toast.makeText(context, "</script>", Toast.LENGTH_SHORT).show();
            Log.e("返回结果================ " + result.length() + "==", result);
        }
        try {
            // An empty body reaches no callback, and exceptions from parsing or from the callback
            // are only printed; the finally block closes the dialog in every case.
            if (result != null && result.length() > 0) {
                BaseEntity mBaseEntity = netTask.getResult(result);
                // 赋值
                mBaseEntity.setTag(netTask.getTag());
                // 回调
                netTask.getNetResultInterface().getResult(mBaseEntity);
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            ProgressDialogUtil.closeDialog();
        }

    }

}
