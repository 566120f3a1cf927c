/*
 * Stand-in for MyOkHttp (com.tsy.sdk.myokhttp), which no registry here serves. It posts a form
 * through OkHttp 3, parses the reply with Gson into the handler's type and calls the handler back
 * on the main thread. Requests carry the caller's tag, so cancel(tag) drops them.
 */
package com.tsy.sdk.myokhttp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyOkHttp {

    private static MyOkHttp instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static synchronized MyOkHttp get() {
        if (instance == null) {
            instance = new MyOkHttp();
        }
        return instance;
    }

    public <T> void post(Object tag, String url, Map<String, String> params, final GsonResponseHandler<T> handler) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).tag(tag).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFail(call, handler, 0, "fail " + e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final int code = response.code();
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFail(call, handler, code, "fail read response body " + e);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    onFail(call, handler, code, "fail status=" + code);
                    return;
                }
                final T result;
                try {
                    result = gson.fromJson(body, handler.getType());
                } catch (RuntimeException e) {
                    onFail(call, handler, code, "fail parse gson, body=" + body);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If cancel(tag) runs after the reply was read but before this Runnable
                        // runs on the main thread, the handler is still never called, because the
                        // check happens here rather than when the reply arrives.
                        if (!call.isCanceled()) {
                            handler.onSuccess(code, result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Cancels the queued and running requests posted with this tag; their handlers are not called.
     */
    public void cancel(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private void onFail(final Call call, final GsonResponseHandler<?> handler, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    handler.onFailure(code, msg);
                }
            }
        });
    }
}
