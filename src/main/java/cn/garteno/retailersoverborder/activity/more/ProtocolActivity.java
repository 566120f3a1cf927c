/*
 * Loads the url extra in a WebView titled by the intent action; links open in the same view
 * through the plain WebViewClient.
 */
package cn.garteno.retailersoverborder.activity.more;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;

/**
 * 协议页：intent 的 action 为标题，extra url 为网页地址
 */
public class ProtocolActivity extends BaseActivity {

    @Override
    protected int setViewLayout() {
        return R.layout.ac_web_page;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle(getIntent().getAction());
        WebView webView = (WebView) findViewById(R.id.wv_page);
        // JavaScript is left at the WebView default, off, unlike WebActivity2.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
