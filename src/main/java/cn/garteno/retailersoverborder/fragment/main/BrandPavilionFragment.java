/*
 * Shows a web page inside a fragment. The page address comes from the fragment arguments under
 * "url", and loading happens once, when the view first exists. GotoBack walks the page history,
 * then closes the host activity when there is nothing left to go back to.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseFragment;

/**
 * h5页面：参数 url 为网页地址
 */
public class BrandPavilionFragment extends BaseFragment {
    private WebView webView;

    @Override
    public int setRootView() {
        return R.layout.ac_web_page;
    }

    @Override
    public void initView() {
    }

    /**
     * initView 时根View还没交给Fragment，网页在这里加载；根View会复用，只加载一次
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (webView != null) return;
        webView = (WebView) view.findViewById(R.id.wv_page);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Needs arguments holding a "url" string. Without arguments, getArguments() returns null
        // and this line throws.
        webView.loadUrl(getArguments().getString("url"));
    }

    /**
     * 网页能后退就后退，否则关闭页面
     */
    public void GotoBack() {
        // Assumes onViewCreated has already run. Before that, webView is null.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }
}
