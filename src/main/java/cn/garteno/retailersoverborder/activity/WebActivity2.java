/*
 * Shows a page in a WebView with JavaScript on, titled by the extra name; the extra url is loaded
 * either as an address or, when type is "2", as HTML text.
 */
package cn.garteno.retailersoverborder.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.network.Urls;

/**
 * 网页：name 为标题；type "1" 时 url 是网页地址，"2" 时 url 是HTML文本
 */
public class WebActivity2 extends BaseActivity {

    @Override
    protected int setViewLayout() {
        return R.layout.ac_web_page;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        getTitleHelp().setTitle(intent.getStringExtra("name"));
        WebView webView = (WebView) findViewById(R.id.wv_page);
        webView.getSettings().setJavaScriptEnabled(true);
        // 点击链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        String url = intent.getStringExtra("url");
        // Any other type, including a missing one, falls through to loadUrl, so HTML passed
        // without type "2" would be treated as an address.
        if ("2".equals(intent.getStringExtra("type"))) {
            // 文中的相对图片地址按图片服务器解析
            webView.loadDataWithBaseURL(Urls.PICURL, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }
}
