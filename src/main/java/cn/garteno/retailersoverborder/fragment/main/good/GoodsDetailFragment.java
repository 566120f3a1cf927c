/*
 * Shows a good's description in a web view. initView reads good_id, sets up the view, then
 * requests "item.desc" with tag 1 and a loading indicator. getResult loads the returned wap_desc
 * HTML into the view, and each finished page gets a script that resizes its images and videos.
 * setWebUrl loads a given URL into the same view instead.
 */
package cn.garteno.retailersoverborder.fragment.main.good;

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
import cn.garteno.retailersoverborder.widget.ItemWebView;

import com.lidroid.xutils.http.RequestParams;

public class GoodsDetailFragment extends BaseFragment implements BaseCallResult {

    private String good_id = "";

    @Bind(R.id.web_view_good)
    ItemWebView webViewGood;

    @Override
    public int setRootView() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void initView() {
        good_id = getArguments().getString("good_id", "");
        // Starts at 125 percent scale; JavaScript must stay enabled or imgReset's javascript: URL
        // will not run.
        webViewGood.setInitialScale(125);
        webViewGood.getSettings().setJavaScriptEnabled(true);
        webViewGood.getSettings().setSupportZoom(true);
        webViewGood.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webViewGood.getSettings().setDefaultFontSize(18);
        webViewGood.setWebViewClient(new WebViewClient() {
            // 页面加载完成之后调用，
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                imgReset(view);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Tapped links load inside this view, and returning true marks the navigation as
                // handled here.
                view.loadUrl(url);//重新加载url地址
                return true;
            }
        });


        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);
        NetManager.doNetWork(getActivity(), "item.desc", GoodsDescEntity.class, params, this, 1,true);
    }

    public void setWebUrl(String goodsUrl) {
        webViewGood.loadUrl(goodsUrl);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Only tag 1 is handled; the HTML is loaded only when the result is successful and has a
        // non-null wap_desc.
        if (entity.getTag() == 1) {
            String mData = entity.getmData();
            GoodsDescBean goodsDescBean = GsonUtil.parseJsonToBean(mData, GoodsDescBean.class);
            GoodsDescBean.DataBean data = goodsDescBean.getData();
            int errorcode = goodsDescBean.getErrorcode();
            String msg = goodsDescBean.getMsg();
            boolean success = isErrorcode(errorcode + "", msg);
            if (success && data != null) {
                String wap_desc = data.getWap_desc();
                if(wap_desc!=null){
                    // The base URL is null, so the HTML is loaded as inline data with no page
                    // address behind it.
                    webViewGood.loadDataWithBaseURL(null, wap_desc, "text/html", "utf-8", null);
                }

            }
        }


    }

    // Stretches images and videos to the page width
    private void imgReset(WebView view) {
        int webViewWidth = view.getWidth();
        // Sets height to auto so each element keeps its aspect ratio at full width; this runs
        // again after every finished page load, including the inline HTML.
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                "var videos = document.getElementsByTagName('video');" +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.width = '100%'; img.style.height = 'auto';  " +
                "}" +
                "for(var i=0;i<videos.length;i++)  " +
                "{" +
                "var video = videos[i];       " +
                "video.style.width = '100%'; video.style.height = 'auto';  " +
                "}" +
                "})() ");
    }
}
