/*
 * Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils), which no registry here serves. It sends
 * the request through Apache HttpClient 4.5 on a background thread and calls the callback back on
 * the main thread. Only http:// is served: Android's own copies of org.apache.http.conn.ssl clash
 * with HttpClient's SSL classes.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private static final CloseableHttpClient CLIENT = HttpClients.custom()
            .setConnectionManager(new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
            .build();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private int timeout = 15 * 1000;

    public HttpUtils() {
    }

    /**
     * Only GET replies are cached, and the app sends POST alone, so nothing is cached here.
     */
    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        return this;
    }

    /**
     * Connect and read timeout, in ms.
     */
    public HttpUtils configTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public void send(HttpRequest.HttpMethod method, String url, RequestCallBack<String> callBack) {
        send(method, url, null, callBack);
    }

    /**
     * This returns nothing, whereas the library returns an HttpHandler that can cancel the
     * request. The callback's onStart and onLoading are never called; only onSuccess or onFailure
     * runs, once per request.
     */
    public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                     final RequestCallBack<String> callBack) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URIBuilder uri = new URIBuilder(url);
                    RequestBuilder request = RequestBuilder.create(method.name());
                    if (params != null) {
                        if (params.getQueryStringParams() != null) {
                            uri.addParameters(params.getQueryStringParams());
                        }
                        if (params.getHeaders() != null) {
                            for (RequestParams.HeaderItem item : params.getHeaders()) {
                                if (item.overwrite) {
                                    request.setHeader(item.header);
                                } else {
                                    request.addHeader(item.header);
                                }
                            }
                        }
                        request.setEntity(params.getEntity());
                    }
                    request.setUri(uri.build());
                    request.setConfig(RequestConfig.custom().setConnectTimeout(timeout).setSocketTimeout(timeout).build());
                    try (CloseableHttpResponse response = CLIENT.execute(request.build())) {
                        final int code = response.getStatusLine().getStatusCode();
                        final String reason = response.getStatusLine().getReasonPhrase();
                        final String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (code < 300) {
                                    callBack.onSuccess(new ResponseInfo<String>(body));
                                } else {
                                    callBack.onFailure(new HttpException(code, reason), reason);
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(e), e.getMessage());
                        }
                    });
                }
            }
        });
    }
}
