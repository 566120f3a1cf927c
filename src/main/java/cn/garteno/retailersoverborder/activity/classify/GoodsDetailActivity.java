/*
 * Shows one product's page: three tab fragments share the intent extras, while the activity
 * fetches the product detail and the user's favourites and handles the header and footer buttons.
 * Every request goes through NetManager with an integer tag, and getResult dispatches on it: 1 add
 * favourite, 2 remove favourite, 3 add to cart, 4 product detail, 5 fast buy, 6 favourite list.
 * The detail response fills shop_id, shopTell, currentGoodType and goodItem, and hands the spec
 * and raw JSON to the spec dialog. Until that response arrives, clicks that use those fields work
 * with their initial values. Confirming the dialog comes back through OnItemClick, which either
 * sends a cart request or opens the virtual-goods order page.
 */
package cn.garteno.retailersoverborder.activity.classify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.ShoppingCartActivity;
import cn.garteno.retailersoverborder.activity.home.StoreNewActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.activity.order.BuildVirtualOrderActivity;
import cn.garteno.retailersoverborder.adapter.ItemTitlePagerAdapter;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ItemFavoriteBean;
import cn.garteno.retailersoverborder.entity.ItemFavoriteEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodInfoEntity;
import cn.garteno.retailersoverborder.entity.classify.ItemDetailBean;
import cn.garteno.retailersoverborder.entity.mine.AlterFavoriteBean;
import cn.garteno.retailersoverborder.entity.mine.AlterFavoriteEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.fragment.main.good.GoodsCommentFragment;
import cn.garteno.retailersoverborder.fragment.main.good.GoodsDetailFragment;
import cn.garteno.retailersoverborder.fragment.main.good.GoodsInfoFragment;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.CreateDialog;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.NoScrollViewPager;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;
import cn.garteno.retailersoverborder.widget.dialog.PaymentDetailsDialog;
import cn.garteno.retailersoverborder.widget.tabstrip.PagerSlidingTabStrip;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives its network responses through getResult as a BaseCallResult, and the spec dialog's
 * confirmation through OnItemClick as an OnItemClickListener.
 */
public class GoodsDetailActivity extends BaseActivity implements BaseCallResult, OnItemClickListener {

    /**
     * The list order fixes the tab order, 0 goods, 1 detail, 2 comments, and must match the titles
     * array passed to the adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Bind(R.id.pager_sliding_tabs)
    PagerSlidingTabStrip pagerSlidingTabs;
    @Bind(R.id.iv_collect)
    ImageView iv_collect;
    @Bind(R.id.no_view_pager)
    NoScrollViewPager noViewPager;

    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * The only bound view whose visibility changes here: reSetUI hides it for virtual goods and
     * shows it for ordinary ones.
     */
    @Bind(R.id.btn_add_car)
    Button btn_add_car;

    /**
     * Wraps paymentDetailsDialog; reSetUI gives it its arguments, and its confirmation is
     * delivered to OnItemClick.
     */
    private CreateDialog createDialog;
    private GoodsInfoFragment goodsInfoFragment;
    private GoodsDetailFragment goodsDetailFragment;
    private GoodsCommentFragment goodsCommentFragment;
    PaymentDetailsDialog paymentDetailsDialog;

    /**
     * Read from the "good_id" extra; it is sent in the favourite and detail requests and matched
     * against the favourite list.
     */
    String good_id = "";
    /**
     * Empty until the detail response arrives. Connect-service does nothing while shopTell is
     * empty, and go-shop would pass an empty shop_id.
     */
    String shop_id = "";
    String shopTell = "";
    /**
     * "0" means not favourited and "1" favourited; it picks add or remove on click and selects the
     * icon.
     */
    String GoodsCollect = "0";

    //0 为普通商品 1为虚拟商品
    private String currentGoodType = "0";
    //商品信息,虚拟商品下单页显示
    private ItemDetailBean.DataBean.ItemBean goodItem;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_goods_detail;
    }

    /*商品页面*/
    @Override
    protected void initView() {
        // The dialog is set up before any request is sent, because the detail response calls
        // createDialog.setArguments.
        getTitleHelp().GONE();
        createDialog = CreateDialog.create();
        paymentDetailsDialog = new PaymentDetailsDialog(this);
        createDialog.setDialog(paymentDetailsDialog);
        createDialog.setOnItemClickListener(this);
        // Extras are required: getExtras() returns null when the intent has none, and this line
        // then throws.
        good_id = getIntent().getExtras().getString("good_id", "");
        // The fragments are built before the requests, so the tabs exist while data loads.
        initFragment();
        getGoodFavorite();
        getGoodDetail();
    }

    @Override
    protected void onRestart() {
        // Both requests run again on return, for example from LoginActivity, so the favourite icon
        // and the detail reflect changes made while away.
        super.onRestart();
        getGoodFavorite();
        getGoodDetail();
    }

    public PagerSlidingTabStrip getPagerTitle() {
        return pagerSlidingTabs;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public NoScrollViewPager getViewPager() {
        return noViewPager;
    }

    private void initFragment() {
        // All three fragments receive the same extras Bundle instance.
        Bundle argument = getIntent().getExtras();
        goodsInfoFragment = new GoodsInfoFragment();
        goodsDetailFragment = new GoodsDetailFragment();
        goodsCommentFragment = new GoodsCommentFragment();
        goodsInfoFragment.setArguments(argument);
        goodsDetailFragment.setArguments(argument);
        goodsCommentFragment.setArguments(argument);
        fragmentList.add(goodsInfoFragment);
        fragmentList.add(goodsDetailFragment);
        fragmentList.add(goodsCommentFragment);
        noViewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情", "评价"}));
        // A limit of 3 covers all three pages, so no page is destroyed while the user moves
        // between tabs.
        noViewPager.setOffscreenPageLimit(3);
        pagerSlidingTabs.setViewPager(noViewPager);
    }

    @OnClick({R.id.ll_item_layout, R.id.image_back, R.id.img_shop_car, R.id.img_share, R.id.tv_connect_service, R.id.tv_go_shop, R.id.btn_add_car, R.id.btn_buy_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_item_layout://收藏
                if (MainApp.getInstance().isLogin()) {
                    // The request is chosen from the current state; GoodsCollect changes only when
                    // getResult sees a successful response.
                    if (GoodsCollect.equals("0")) {
                        addFavoriteGood();
                    } else {
                        removeFavoriteGood();
                    }

                } else {
                    skip(LoginActivity.class);
                }
                break;

            case R.id.image_back://返回
                this.finish();
                break;


            case R.id.img_shop_car://购物车
                if (MainApp.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "cart");
                    skip(ShoppingCartActivity.class, bundle);
                } else {
                    skip(LoginActivity.class);
                }
                break;

            case R.id.tv_connect_service://联系客服
                if (!shopTell.equals("")) {
                    callPhone(shopTell);
                }
                break;

            case R.id.tv_go_shop://进店
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", shop_id);
                skip(StoreNewActivity.class, bundle);
                break;


            case R.id.btn_add_car://加入购物车
                if (MainApp.getInstance().isLogin()) {
                    // Type 0 means add to cart and 1 means buy now. OnItemClick maps position 0 to
                    // tag 3 (cart) and position 1 to tag 5 (fast buy).
                    paymentDetailsDialog.setType(0);
                    createDialog.showDialog();
                } else {
                    skip(LoginActivity.class);
                }

                break;
            case R.id.btn_buy_now://立即购买
                if (MainApp.getInstance().isLogin()) {
                    paymentDetailsDialog.setType(1);
                    createDialog.showDialog();
                } else {
                    skip(LoginActivity.class);
                }
                break;
        }
    }

    //收藏商品
    private void addFavoriteGood() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        NetManager.doNetWork(this, Urls.ADD_FAVORITE_GOOD, AlterFavoriteEntity.class, params, this, 1, false);
    }

    //取消收藏商品
    private void removeFavoriteGood() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        NetManager.doNetWork(this, Urls.REMOVE_FAVORITE_GOOD, AlterFavoriteEntity.class, params, this, 2, false);
    }

    //加入购物车
    private void addToCart(String GoodsNum, String goodId, int tag) {
        // tag is both the request tag and the mode selector: 3 sends mode "cart", 5 sends
        // "fastbuy", and any other value sends no mode. The package fields go empty because a
        // single SKU is added.
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("quantity", GoodsNum);
        params.addBodyParameter("sku_id", goodId);
        params.addBodyParameter("package_sku_ids", "");
        params.addBodyParameter("package_id", "");
        params.addBodyParameter("obj_type", "item");

        if (tag == 3) {
            //加入购物车
            params.addBodyParameter("mode", "cart");
        } else if (tag == 5) {
            //立即购买
            params.addBodyParameter("mode", "fastbuy");
        }

        NetManager.doNetWork(this, Urls.PUT_TO_CART, CommonEntity.class, params, this, tag, true);
    }

    //获取商品收藏列表
    private void getGoodFavorite() {
        // Guests send no request, so GoodsCollect and the icon keep their values. Only page 1 of
        // up to 100 favourites is fetched, so a favourite beyond those 100 would show as not
        // favourited.
        if (MainApp.getInstance().isLogin()) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
            params.addBodyParameter("page_no", "1");
            params.addBodyParameter("page_size", "100");
            params.addBodyParameter("orderBy", "");
            NetManager.doNetWork(this, "member.favorite.item.list", ItemFavoriteEntity.class, params, this, 6, true);
        }
    }

    //获得商品详情
    private void getGoodDetail() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);
        params.addBodyParameter("fields", "");
        // Tag 4 routes the response to the detail branch, which fills the shop, type and dialog
        // data.
        NetManager.doNetWork(this, Urls.GET_ONE_GOOD, GoodInfoEntity.class, params, this, 4, true);
    }

    //商家联系客服
    private void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void getResult(BaseEntity info) {
        // Responses whose head code is not 200 are dropped without feedback. Each branch then acts
        // only when isErrorcode accepts the body's errorcode and msg.
        if (200 == info.getHead().getRetCode()) {
            switch (info.getTag()) {
                case 1://收藏商品

                    String json1 = info.getmData();
                    AlterFavoriteBean alterFavoriteBean = GsonUtil.parseJsonToBean(json1, AlterFavoriteBean.class);
                    AlterFavoriteBean.DataBean data = alterFavoriteBean.getData();
                    int errorcode1 = alterFavoriteBean.getErrorcode();
                    String msg1 = alterFavoriteBean.getMsg();
                    boolean errorcode31 = isErrorcode(String.valueOf(errorcode1), msg1);
                    if (errorcode31) {
                        if (data != null) {
                            // The state flips only when status is "success"; any other status
                            // leaves the icon unchanged.
                            if (data.getStatus().equals("success")) {
                                GoodsCollect = "1";
                                setCollectionState();
                                showToast("收藏商品成功");
                            }
                        }
                    }
                    break;
                case 2://取消收藏商品
                    String json2 = info.getmData();
                    AlterFavoriteBean alterFavoriteBean1 = GsonUtil.parseJsonToBean(json2, AlterFavoriteBean.class);
                    AlterFavoriteBean.DataBean data1 = alterFavoriteBean1.getData();
                    int errorcode2 = alterFavoriteBean1.getErrorcode();
                    String msg2 = alterFavoriteBean1.getMsg();
                    boolean errorcode32 = isErrorcode(String.valueOf(errorcode2), msg2);
                    if (errorcode32) {
                        if (data1 != null) {
                            if (data1.getStatus().equals("success")) {
                                GoodsCollect = "0";
                                setCollectionState();
                                showToast("取消收藏商品成功");
                            }
                        }
                    }
                    break;
                case 3://加入购物车
                    String json3 = info.getmData();
                    CommonBean addCartBean = GsonUtil.parseJsonToBean(json3, CommonBean.class);
                    int errorcode3 = addCartBean.getErrorcode();
                    String msg3 = addCartBean.getMsg();
                    boolean errorcode33 = isErrorcode(String.valueOf(errorcode3), msg3);
                    if (errorcode33) {
                        showToast("加入购物车成功");
                    }
                    break;
                case 4://获得商品详情
                    String json4 = info.getmData();
                    ItemDetailBean itemDetailBean = GsonUtil.parseJsonToBean(json4, ItemDetailBean.class);
                    ItemDetailBean.DataBean data4 = itemDetailBean.getData();
                    int errorcode4 = itemDetailBean.getErrorcode();
                    String msg4 = itemDetailBean.getMsg();
                    boolean errorcode34 = isErrorcode(String.valueOf(errorcode4), msg4);
                    if (errorcode34) {
                        if (data4 != null) {
                            String item_message = data4.getItem_message();
                            // A non-null item_message is shown as a toast instead of refreshing,
                            // so the dialog gets no arguments and the shop fields stay as they
                            // were.
                            if (item_message == null) {
                                reSetUI(data4, json4);
                            } else {
                                showToast(item_message);
                            }
                        }
                    }
                    break;
                case 5://立即购买
                    String json5 = info.getmData();
                    CommonBean addCartBean5 = GsonUtil.parseJsonToBean(json5, CommonBean.class);
                    int errorcode5 = addCartBean5.getErrorcode();
                    String msg5 = addCartBean5.getMsg();
                    boolean errorcode35 = isErrorcode(String.valueOf(errorcode5), msg5);
                    if (errorcode35) {
                        // After a successful fast-buy request, the cart screen opens in "fastbuy"
                        // mode.
                        Bundle bd = new Bundle();
                        bd.putString("mode", "fastbuy");
                        skip(ShoppingCartActivity.class, bd);
                    }
                    break;

                case 6://获取商品收藏列表

                    String json6 = info.getmData();

                    ItemFavoriteBean itemFavoriteBean = GsonUtil.parseJsonToBean(json6, ItemFavoriteBean.class);
                    ItemFavoriteBean.DataBean data6 = itemFavoriteBean.getData();
                    int errorcode6 = itemFavoriteBean.getErrorcode();
                    String msg6 = itemFavoriteBean.getMsg();
                    boolean errorcode36 = isErrorcode(String.valueOf(errorcode6), msg6);
                    if (errorcode36) {
                        if (data6 != null) {
                            // Starts from "not favorited", so an item removed elsewhere shows so.
                            GoodsCollect = "0";
                            List<ItemFavoriteBean.DataBean.ListBean> list = data6.getList();
                            if (list != null && list.size() > 0) {
                                // Compares each item_id as a string with good_id, for example
                                // item_id 1024 becomes "1024" and matches good_id "1024". A match
                                // never resets the flag, so a duplicate entry is harmless.
                                for (int i = 0; i < list.size(); i++) {
                                    ItemFavoriteBean.DataBean.ListBean listBean = list.get(i);
                                    String item_id = String.valueOf(listBean.getItem_id());
                                    if (item_id.equals(good_id)) {
                                        GoodsCollect = "1";
                                    }
                                }
                            }
                            setCollectionState();
                        }
                    }

                    break;
            }
        }
    }

    private void reSetUI(ItemDetailBean.DataBean datas, String json) {
        /**
         * 刷新数据
         */
        Bundle bundle = new Bundle();
        // The dialog gets the spec list and the raw detail JSON, and it echoes good_id back in the
        // Bundle OnItemClick reads.
        bundle.putSerializable("good_info", datas.getItem().getSpec());
        bundle.putString("good_id", good_id);
        bundle.putString("json", json);
        createDialog.setArguments(bundle);

        //进店需要标示的字段
        shop_id = String.valueOf(datas.getShop().getShop_id());
        shopTell = datas.getShop().getMobile();
        // is_virtual becomes a string. Values other than "0" and "1" leave the button's visibility
        // as it was and make OnItemClick do nothing.
        currentGoodType = String.valueOf(datas.getItem().getIs_virtual());
        goodItem = datas.getItem();
        switch (currentGoodType) {
            case "0":
                //普通商品
                btn_add_car.setVisibility(View.VISIBLE);
                break;
            case "1":
                //1为虚拟商品
                btn_add_car.setVisibility(View.GONE);
                break;
        }
    }

    //收藏图标状态
    private void setCollectionState() {
        Log.e("GoodsCollect=======", GoodsCollect + "****************");
        // Any value other than "0" or "1" leaves the icon as it is.
        switch (GoodsCollect) {
            case "0"://未收藏
                iv_collect.setImageResource(R.drawable.ic_collect_false);
                break;
            case "1"://已经收藏
                iv_collect.setImageResource(R.drawable.ic_collect_true);
                break;
        }
    }

    @Override
    public void OnItemClick(int position, View v, Bundle bd) {
        // A null Bundle is ignored, so nothing is sent.
        if (bd != null) {
            String goodId = bd.getString("good_id");
            String goodNum = bd.getString("good_num");

            // Ordinary goods go through the cart API. For virtual goods the position is ignored,
            // and both buttons lead to the order page.
            switch (currentGoodType) {
                case "0":
                    switch (position) {
                        case 0:
                            addToCart(goodNum, goodId, 3);
                            break;
                        case 1:
                            addToCart(goodNum, goodId, 5);
                            break;
                    }
                    break;
                case "1":
                    // goodItem is set in reSetUI together with currentGoodType, so it is non-null
                    // whenever the type is "1".
                    bd.putString("good_title", goodItem.getTitle());
                    bd.putString("good_price", goodItem.getPrice());
                    bd.putString("good_image", goodItem.getImage_default_id());
                    skip(BuildVirtualOrderActivity.class, bd);
                    break;
            }
        }
    }
}
