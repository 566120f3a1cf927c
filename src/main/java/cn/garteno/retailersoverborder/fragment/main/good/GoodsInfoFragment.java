/*
 * Shows one product's detail page. initView reads good_id from the arguments and sends four
 * requests tagged 1, 2, 3 and 5: product info, comments, the signed-in user's address list and the
 * HTML description. getResult sorts each reply by tag and fills the matching views. The product
 * reply also stores shop_id and shopTell, which onClick later uses to open the shop or dial the
 * seller. The address reply fills mAddressModel, which the address dialog receives. Slide changes
 * toggle the host GoodsDetailActivity's pager and titles, so the fragment must live in that
 * activity.
 */
package cn.garteno.retailersoverborder.fragment.main.good;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.home.StoreNewActivity;
import cn.garteno.retailersoverborder.adapter.GoodsCommentHelper;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.AreaSaleEntity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodCommentEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodCommentInfo;
import cn.garteno.retailersoverborder.entity.classify.GoodInfoEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodsDescBean;
import cn.garteno.retailersoverborder.entity.classify.GoodsDescEntity;
import cn.garteno.retailersoverborder.entity.classify.ItemDetailBean;
import cn.garteno.retailersoverborder.entity.mine.address.AddressListBean;
import cn.garteno.retailersoverborder.entity.mine.address.AddressListEntity;
import cn.garteno.retailersoverborder.entity.mine.address.AddressModel;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.ConvenientBannerViewHelper;
import cn.garteno.retailersoverborder.widget.ItemWebView;
import cn.garteno.retailersoverborder.widget.dialog.CityDialig;
import cn.garteno.retailersoverborder.widget.dialog.CreateDialog;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;
import cn.garteno.retailersoverborder.widget.dialog.SekectAddressDialig;
import cn.garteno.retailersoverborder.widget.tabstrip.SlideDetailsLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsInfoFragment extends BaseFragment implements SlideDetailsLayout.OnSlideDetailsListener, BaseCallResult, OnItemClickListener {
    @Bind(R.id.web_view_good)
    ItemWebView webViewGood;
    /**
     * Created in initView before any reply can arrive, because the tag-1 reply calls upData and
     * start on it.
     */
    private ConvenientBannerViewHelper<String> mConvenientBannerViewHelper;
    @Bind(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    /**
     * Address picker, fed mAddressModel by selectAddress. It reports back through OnItemClick.
     */
    private CreateDialog dialog;
    /**
     * City picker, opened when OnItemClick gets position 2. Its result arrives as position 0.
     */
    private CreateDialog citydialog;
    @Bind(R.id.slide_layout)
    SlideDetailsLayout slideLayout;
    @Bind(R.id.ll_comment_view)
    LinearLayout llCommentView;
    @Bind(R.id.ll_is_group_good)
    LinearLayout llIsGroupGood;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.tv_good_describe)
    TextView tvGoodDescribe;
    @Bind(R.id.btn_good_price)
    Button btnGoodPrice;
    @Bind(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @Bind(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_shop_type)
    TextView tvShopType;
    @Bind(R.id.tv_shop_like_number)
    TextView tvShopLikeNumber;
    /**
     * Stays empty if the arguments carry no "good_id", and every item request then sends an empty
     * item_id.
     */
    private String good_id = "";
    /**
     * Filled from the product reply. Until then the go-to-shop click passes an empty shop_id.
     */
    private String shop_id = "";
    /**
     * Empty until the product reply arrives, and onClick skips dialing while it is empty.
     */
    String shopTell = "";
    @Bind(R.id.tv_pull_to_see_more)
    TextView tvPullToSeeMore;
    @Bind(R.id.tv_freight)
    TextView tv_freight;
    private ItemDetailBean.DataBean.ItemBean goodInfo;
    /**
     * Filled by the tag-3 reply and handed to the address dialog. The list is cleared and
     * refilled on every reply.
     */
    private List<AddressModel> mAddressModel = new ArrayList<>();
    @Bind(R.id.tv_address_send)
    TextView tv_address_send;

    @Override
    public int setRootView() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle.
        good_id = getArguments().getString("good_id", "");//得到商品id
        // Slide open and close events now reach onStatusChanged.
        slideLayout.setOnSlideDetailsListener(this);
        //设置web样式
        webViewGood.setInitialScale(130);
        //说明WebView支持用javaScript来执行交互操作
        webViewGood.getSettings().setJavaScriptEnabled(true);
        //支持缩放
        webViewGood.getSettings().setSupportZoom(true);
        //设置网页布局类型
        //LayoutAlgorithm.SINGLE_COLUMN 适应内容大小
        webViewGood.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置网页字体大小
        webViewGood.getSettings().setDefaultFontSize(18);
        // After each page finishes, imgReset scales its images and videos to the view width.
        webViewGood.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                imgReset(view);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps tapped links inside this WebView
                // instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }

        });
        mConvenientBannerViewHelper = new ConvenientBannerViewHelper<>(convenientBanner);
        getGoodDetail();//获取商品详情
        doNetWork();//获取商品评论信息
        // Only this request passes false for isshow; the other three pass true.
        dowork(false,3);//获取默认收货地址信息
        getDesc();//获取商品详情描述

        // Both dialogs report to the same OnItemClick, which tells them apart only by the position
        // value.
        dialog = CreateDialog.create();
        dialog.setDialog(new SekectAddressDialig(getActivity()));
        dialog.setOnItemClickListener(this);

        citydialog = CreateDialog.create();
        citydialog.setDialog(new CityDialig(getActivity()));
        citydialog.setOnItemClickListener(this);
    }

    private void getDesc() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);//商品ID
        // The reply comes back through getResult with tag 5, and that branch loads its HTML into
        // webViewGood.
        NetManager.doNetWork(getActivity(), "item.desc", GoodsDescEntity.class, params, this, 5, true);
    }

    /**
     * 获取商品信息
     */
    private void getGoodDetail() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);
        params.addBodyParameter("fields", "");
        // Tag 1 routes the reply to rebuildView; "fields" is sent empty.
        NetManager.doNetWork(getActivity(), Urls.GET_ONE_GOOD, GoodInfoEntity.class, params, this, 1, true);
    }

    /**
     * 获取商品评论信息
     */
    private void doNetWork() {
        //获取商品评论信息
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);
        params.addBodyParameter("rate_type", "0");
        params.addBodyParameter("page_no", "");
        params.addBodyParameter("page_size", "");
        // Tag 2 routes the reply to addComment. It asks for rate_type "0", with page number and
        // page size left empty.
        NetManager.doNetWork(getActivity(), "item.rate.list", GoodCommentEntity.class, params, this, 2, true);
    }

    /**
     * 获取默认的收货信息
     */
    private void dowork(boolean isshow,int tag) {
        // Nothing is sent for a logged-out user, so mAddressModel stays empty and the address
        // dialog gets an empty list.
        if (UserinfoUtils.isLogin()){
            RequestParams params = new RequestParams();
            params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
            NetManager.doNetWork(getActivity(), "member.address.list", AddressListEntity.class, params, this, tag, isshow);
        }
    }

    //获取适合该区域商品
    private void doworkAreaSale(boolean isshow, int tag, String CommonId, String Area) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("CommonId", CommonId);
        params.addBodyParameter("Area", Area);
        // The reply comes back with whatever tag the caller passes in, and getResult dispatches it
        // by that tag.
        NetManager.doNetWork(getActivity(), "Good/getAreaSale", AreaSaleEntity.class, params, this, tag, isshow);
    }

    /**
     * 更新界面信息
     */
    private void rebuildView(ItemDetailBean.DataBean.ItemBean goodInfo, ItemDetailBean.DataBean.ShopBean shopInfo) {
        // shopInfo must be non-null, since its logo, mobile and name are read below.
        this.goodInfo = goodInfo;
        List<String> list = goodInfo.getImages();
        // Each banner page loads its image URL with Glide. data arrives untyped and is cast back
        // to String.
        mConvenientBannerViewHelper.upData(list, (context, position, data, imageView) -> {
                    GlideUtil.loadToImage(context, (String) data, imageView);
        });
        GlideUtil.loadToImage(getActivity(), String.valueOf(shopInfo.getShop_logo()), imgShopLogo);
        mConvenientBannerViewHelper.start();
        // The numeric shop id becomes text here; for example, 12 becomes "12" and is later put
        // into the shop Bundle.
        shop_id = String.valueOf(goodInfo.getShop_id());
        shopTell = shopInfo.getMobile();
        tvGoodName.setText(goodInfo.getBrand_name());
        tvGoodDescribe.setText(goodInfo.getTitle());//商品标题
        btnGoodPrice.setText("￥" + StringUtils.getFloatDotStr(goodInfo.getPrice()));//商品价格
        tvShopName.setText(shopInfo.getShop_name());//店铺标题
        // Only the value 1 gives the self-operated label; 0 or any other value gives the
        // non-self-operated one.
        if (goodInfo.getIs_selfshop() == 1) {
            tvShopType.setText("自营店铺");//店铺类型
        } else {
            tvShopType.setText("非自营店铺");//店铺类型
        }

    }

    /**
     * 生命周期
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStatusChanged(SlideDetailsLayout.Status status) {
        // While the details panel is OPEN, pager swiping is turned off, so vertical reading does
        // not flip tabs, and the plain title replaces the pager tabs. Any other status undoes
        // both.
        if (status == SlideDetailsLayout.Status.OPEN) {
            ((GoodsDetailActivity) getActivity()).getViewPager().setNoScroll(true);
            ((GoodsDetailActivity) getActivity()).getTvTitle().setVisibility(View.VISIBLE);
            ((GoodsDetailActivity) getActivity()).getPagerTitle().setVisibility(View.GONE);
        } else {
            ((GoodsDetailActivity) getActivity()).getViewPager().setNoScroll(false);
            ((GoodsDetailActivity) getActivity()).getTvTitle().setVisibility(View.GONE);
            ((GoodsDetailActivity) getActivity()).getPagerTitle().setVisibility(View.VISIBLE);
        }
    }

    /***************
     * 接口返回数据
     ************************/
    @Override
    public void getResult(BaseEntity entity) {
        // Replies whose head code is not 200 are ignored for every tag, so the views keep their
        // current content.
        if (entity.getHead().getRetCode() == 200) {
            //获取商品信息
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                ItemDetailBean itemDetailBean = GsonUtil.parseJsonToBean(mData, ItemDetailBean.class);
                ItemDetailBean.DataBean data = itemDetailBean.getData();
                int errorcode = itemDetailBean.getErrorcode();
                String msg = itemDetailBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                // The page is filled only when isErrorcode accepts the reply and the data block is
                // present.
                if (success && data != null) {
                    rebuildView(data.getItem(), data.getShop());
                }
            }
            //获取商品评论信息
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                GoodCommentInfo  goodCommentInfo = GsonUtil.parseJsonToBean(mData, GoodCommentInfo.class);
                GoodCommentInfo.DataBean data = goodCommentInfo.getData();
                int errorcode = goodCommentInfo.getErrorcode();
                String msg = goodCommentInfo.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    addComment(data.getList());
                }
            }
            //获取收货地址信息接口
            if (entity.getTag() == 3) {
                String mData = entity.getmData();
                AddressListBean addressListBean = GsonUtil.parseJsonToBean(mData, AddressListBean.class);
                AddressListBean.DataBean data = addressListBean.getData();
                int errorcode = addressListBean.getErrorcode();
                String msg = addressListBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    List<AddressListBean.DataBean.ListBean> list = data.getList();
                    // Cleared before refilling, so a repeated reply does not duplicate addresses.
                    mAddressModel.clear();
                    for (int i = 0; i < list.size(); i++) {

                        AddressListBean.DataBean.ListBean listBean = list.get(i);
                        int def_addr = listBean.getDef_addr();
                        // def_addr 1 marks the default address. If several entries have 1, the
                        // last one wins on the delivery line.
                        if (def_addr == 1) {
                            tv_address_send.setText("配送至：" + listBean.getAddrdetail());
                        }

                        // Every address, default or not, goes into the dialog's list. Addrdetail
                        // is stored as the area, and selectAreaSale later reads it back.
                        AddressModel addressModel = new AddressModel();
                        addressModel.setUserAddressId(listBean.getAddr_id());
                        addressModel.setUserAddressPhone(listBean.getMobile());
                        addressModel.setUserAddressDefault(String.valueOf(listBean.getDef_addr()));
                        addressModel.setUserAddressAreaName(listBean.getArea());
                        addressModel.setUserAddressContact(listBean.getName());
                        addressModel.setUserAddressAddress(listBean.getAddr());
                        addressModel.setUserAddressArea(listBean.getAddrdetail());
                        mAddressModel.add(addressModel);
                    }
                }
            }
            if (entity.getTag() == 4) {
                entity.getmData();
            }
            //获取商品详情描述接口
            if (entity.getTag() == 5) {
                String mData = entity.getmData();
                GoodsDescBean goodsDescBean = GsonUtil.parseJsonToBean(mData, GoodsDescBean.class);
                GoodsDescBean.DataBean data = goodsDescBean.getData();
                int errorcode = goodsDescBean.getErrorcode();
                String msg = goodsDescBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    String wap_desc = data.getWap_desc();
                    if (wap_desc != null) {
                        // Loaded with a null base URL, so onPageFinished and then imgReset run
                        // once this HTML renders.
                        webViewGood.loadDataWithBaseURL(null, wap_desc, "text/html;charset=utf-8", "utf-8", null);
                    }
                }
            }
        }
    }

    /**
     * 添加评论
     */
    private void addComment(List<GoodCommentInfo.DataBean.ListBean> mlist) {
        // A null or empty list changes nothing, and the count label keeps its layout text.
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                GoodCommentInfo.DataBean.ListBean mGoodComment = mlist.get(i);
                GoodsCommentHelper goodsCommentHelper = new GoodsCommentHelper(getActivity(), mGoodComment);
                goodsCommentHelper.inoke();
                View view = goodsCommentHelper.getView();
                // Views are appended, not replaced, so a second reply would add its comments after
                // the first set.
                llCommentView.addView(view);
            }
            // The count is the number of items in this reply; for example, 3 comments give
            // "评价（3）".
            tvCommentNumber.setText("评价（" + mlist.size() + "）");
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_address_info, R.id.tv_pull_to_see_more, R.id.dctv_goto_shop, R.id.dctv_connect_seller})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dctv_connect_seller://联系卖家
                if (!shopTell.equals("")) {
                    callPhone(shopTell);
                }
                break;
            case R.id.dctv_goto_shop://进入店铺
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", shop_id);
                go2Activity(StoreNewActivity.class, bundle);
                break;
            case R.id.ll_address_info://收货地址
                selectAddress();
                break;
            case R.id.tv_pull_to_see_more://猛拉查看图文详情
                // Opening the panel fires onStatusChanged with OPEN, which locks the pager.
                slideLayout.smoothOpen(true);
                break;
        }
    }


    //选择地址
    private void selectAddress() {
        Bundle bundle1 = new Bundle();
        // The field holds an ArrayList, which is Serializable, so the cast succeeds. The dialog
        // receives this same list.
        bundle1.putSerializable("info", (Serializable) mAddressModel);
        dialog.setArguments(bundle1);
        dialog.showDialog();
    }

    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        // Position 0 carries the city picker's province, city and district, and position 1 carries
        // an address chosen in the address dialog. Position 2 asks for the city picker to open.
        switch (position) {
            case 0://选择省市区
                getCity(bundle);
                break;
            case 1://选择其中一个地址时候
                selectAreaSale(bundle);
                break;
            case 2://弹出城市选择框
                citydialog.showDialog();
                break;
        }
    }

    private void getCity(Bundle bundle) {
        String divisionName = bundle.getString("province");
        String cityString = bundle.getString("city");
        String dString = bundle.getString("district");
        // Province "A", city "B" and district "C" give "A,B,C". A missing key comes out as "null"
        // in the text.
        String s = divisionName + "," + cityString + "," + dString;
        tv_address_send.setText("配送至：" + s);
    }
    private void selectAreaSale(Bundle bundle) {
        AddressModel addressModel = (AddressModel) bundle.getSerializable("info");
        String s = addressModel.getUserAddressArea();
        // Each pair of spaces becomes a comma: "X  Y  Z" gives "X,Y,Z". Single spaces are kept.
        s = s.replace("  ", ",");
        tv_address_send.setText("配送至：" + s);
    }

    /**
     * 打电话
     */
    private void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    // 对图片和视频进行重置大小，宽度就是手机屏幕宽度，高度根据宽度比便自动缩放
    private void imgReset(WebView view) {
        int width = view.getWidth();
        // Sets every img and video to full width with automatic height, so each keeps its aspect
        // ratio. This runs after every finished page, including pages reached through links.
        view.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img');"+
                "var videos = document.getElementsByTagName('video');"+
                "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "var img = objs[i];       "
                + "   img.style.width = '100%'; img.style.height = 'auto';  "
                + "}"+
                "for(var i=0;i<videos.length;i++)  "
                + "{"
                + "var video = videos[i];       "
                + "   video.style.width = '100%'; video.style.height = 'auto';  "
                + "}"+
                "})() ");

    }


}
