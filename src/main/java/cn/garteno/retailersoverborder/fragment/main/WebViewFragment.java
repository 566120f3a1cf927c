/*
 * Shows a goods item's HTML description in a WebView and lets page script pass data back to the
 * app. initView reads the item id from the info argument, requests item.desc and configures the
 * WebView. getResult then loads the returned wap_desc as an HTML string. Script on the page can
 * call Android.formHtmlComment, which runs on the UI thread and reaches ClassifyManager only while
 * the WebView's URL starts with data:.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodsDescBean;
import cn.garteno.retailersoverborder.entity.classify.GoodsDescEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.viewutils.ClassifyManager;

import com.lidroid.xutils.http.RequestParams;

/**
 * description: 商品详情--内页详情
 */

public class WebViewFragment extends BaseFragment implements BaseCallResult {

    @Bind(R.id.web_view)
    WebView webView;
    private String url;
    private boolean isFirst = false;
    private String shopId;


    @Override
    public int setRootView() {
        return R.layout.ac_web_view;
    }

    @Override
    public void initView() {
        // The fragment must be created with arguments carrying the item id under info.
        shopId = getArguments().getString("info");
        // The reply to this request is handled in getResult under tag 1.
        getItemDesc(shopId, 1);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置默认缩放的大小
        webView.setInitialScale(150);
        //启用javascript
        webView.getSettings().setJavaScriptEnabled(true);

        //自适应屏幕大小，
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //不采用宽viewport，无法自适应
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        // Exposes JavaScriptInterface to page script as the global object Android; page script can
        // reach only the methods marked @JavascriptInterface.
        webView.addJavascriptInterface(new JavaScriptInterface(), "Android");
        webView.setWebChromeClient(new MyWebChromeClient());

        // Loading the clicked link in this same view and returning true keeps every navigation
        // inside this WebView instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                view.loadUrl(url);
                return true;
            }

        });
    }

    private void getItemDesc(String shopId, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", shopId);
        NetManager.doNetWork(getActivity(), "item.desc", GoodsDescEntity.class, params, this, 1, true);
    }

    @Override
    public void getResult(BaseEntity entity) {
        switch (entity.getTag()) {
            case 1:
                String mData = entity.getmData();
                GoodsDescBean goodsDescBean = GsonUtil.parseJsonToBean(mData, GoodsDescBean.class);
                GoodsDescBean.DataBean data = goodsDescBean.getData();
                int errorcode = goodsDescBean.getErrorcode();
                String msg = goodsDescBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                // Loading happens only when the error-code check passes and wap_desc is non-null;
                // otherwise nothing is loaded.
                if (success) {
                    String wap_desc = data.getWap_desc();
                    if (wap_desc != null) {
                        webView.loadDataWithBaseURL(null, wap_desc, "text/html", "utf-8", null);
                    }
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void setisFirst() {
        isFirst = true;
    }

    /**
     * Loads url at most once: the first call sets isFirst, and later calls, or any call after
     * setisFirst, do nothing.
     */
    public void UpDate() {
        if (!isFirst) {
            isFirst = true;
            webView.loadUrl(url);
        }
    }

    /**
     * True only when the WebView exists and its current URL starts with data:. formHtmlComment
     * uses this to ignore calls made while any other page is shown.
     */
    private boolean isDescriptionPage() {
        if (webView == null) {
            return false;
        }
        String current = webView.getUrl();
        return current != null && current.startsWith("data:");
    }

    /**
     * Confirms every JavaScript alert at once and returns true, so no alert dialog is shown and
     * the page's script continues.
     */
    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }
    }

    final class JavaScriptInterface {

        @JavascriptInterface
        public void formHtmlComment(final String JsonObj) {
            // JavaScript interface methods are called off the UI thread, so the work is posted to
            // the UI thread before the WebView is read.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isDescriptionPage()) {
                        return;
                    }
                    ClassifyManager classifyManager = ClassifyManager.create();
                    classifyManager.onWebClassify(getActivity(), JsonObj);
                    Log.e("JsonObj==", "" + JsonObj.toString());
                }
            });
        }
    }
}
