/*
 * Shows one shop's home page: a header with logos, name, type and a collect toggle, a sticky bar
 * of four tabs (three of them showing goods counts), and a footer from StoreNewHelper that pages
 * through goods. initView builds the three parts into hover_view and then sends requests through
 * NetManager, each with an integer tag. Every reply comes back to getResult, which uses that tag
 * to pick the parser and the views to fill. The string shopIsCollect holds the shared collect
 * state: the favorite list sets it, a successful add or remove flips it, and setCollectionState
 * draws it.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ShopFavoriteEntity;
import cn.garteno.retailersoverborder.entity.ShopIndexBean;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoods;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoodsEntity;
import cn.garteno.retailersoverborder.entity.mine.AlterFavoriteBean;
import cn.garteno.retailersoverborder.entity.mine.AlterFavoriteEntity;
import cn.garteno.retailersoverborder.entity.shopcar.ShopBasicEntity;
import cn.garteno.retailersoverborder.entity.shopcar.ShopFavoriteBean;
import cn.garteno.retailersoverborder.entity.shopcar.ShopIndexEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.StoreNewHelper;
import cn.garteno.retailersoverborder.widget.HoverView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * The activity is its own network callback, click listener and refresh listener, so every reply,
 * tap and pull lands in methods of this class.
 */
public class StoreNewActivity extends BaseActivity implements BaseCallResult, View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {

    private View headView;
    @Bind(R.id.hover_view)
    HoverView hover_view;
    private StoreNewHelper storeNewHelper;
    private ImageView imgShopLogoBig;
    private ImageView imgShopLogoLittle;
    private TextView tvShopName;
    private TextView tvShopType;
    //定义一个集合
    private List<String> list = null;
    private String good_id;
    private String shopTell;
    private TextView tvShopLikeNumber;
    private TextView tvCollectionState;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private View hover;
    /**
     * Replaced in initView by the bundle value; it is sent with every request and compared against
     * the shop ids in the favorite list.
     */
    private String shop_id = "";
    /**
     * Only "0" or "1" are assigned; it starts as "0" and is not redrawn until a favorite list or
     * an add/remove reply arrives.
     */
    String shopIsCollect="0";

    @Override
    protected int setViewLayout() {
        return R.layout.ac_staorenew;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("店铺主页");
        // Must be read before StoreNewHelper is built and before any request, since both use
        // shop_id.
        shop_id = getBundle().getString("shop_id");
        headView = getHeadView();
        hover_view.addHeadView(headView);
        // getHoverView also sets lastview, so it must run before any tab can be clicked.
        hover = getHoverView();
        hover_view.addHoverView(hover);
        storeNewHelper = new StoreNewHelper(this, shop_id);
        hover_view.addFootView(storeNewHelper.getView());
        PullToRefreshBase refreshableView = hover_view.getRefreshableView();
        // With PULL_FROM_END only pull-up fires, and that is passed to storeNewHelper; the
        // pull-down handler stays empty.
        refreshableView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshableView.setOnRefreshListener(this);
        // Tags sent: 1 for shop detail, 2 for the favorite list (only when logged in), and 5, 6, 7
        // for the three goods counts.
        getShopDetail();
        getGoodFavorite();
        // The three calls differ only in sort order and tag; tag 5 fills textView2, tag 6 fills
        // textView3 and tag 7 fills textView4.
        getNum(5, "default_weight desc");
        getNum(6, "sold_quantity desc");
        getNum(7, "list_time desc");

    }

    /**
     * Sends the same goods query for this shop, using only shop_id, page 1 and orderBy; the reply
     * is read in getResult under the given tag.
     */
    private void getNum(int tag, String orderBy) {
        RequestParams rp = new RequestParams();
        //商品id
        rp.addBodyParameter("item_id", "");
        //店铺id
        rp.addBodyParameter("shop_id", shop_id);
        //店铺分类
        rp.addBodyParameter("search_shop_cat_id", "");
        //商品分类
        rp.addBodyParameter("cat_id", "");

        rp.addBodyParameter("brand_id", "");
        //搜索关键字
        rp.addBodyParameter("search_keywords", "");

        rp.addBodyParameter("is_selfshop", "");
        //请求的页数
        rp.addBodyParameter("page_no", "1");
        //每页请求的的条数
        rp.addBodyParameter("page_size", "10");
        //排序方式
        rp.addBodyParameter("orderBy", orderBy);
        //请求的属性字段
        rp.addBodyParameter("fields", "");

        // The tag passed here comes back as result.getTag(), which is how getResult tells the
        // three count replies apart.
        NetManager.doNetWork(this, Urls.GET_CATEGORY_GOODS, CategoryGoodsEntity.class, rp, this, tag, false);
    }


    @Override
    protected void onRestart() {
        // Reloads detail and favorite state when the activity comes back to the front, for example
        // from LoginActivity opened by the collect tap, so the collect label matches the logged-in
        // user.
        super.onRestart();
        getShopDetail();
        getGoodFavorite();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {


    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // All paging of the footer goods is done by StoreNewHelper.
        storeNewHelper.onPullUpToRefresh(refreshView);
    }

    //头布局
    private View getHeadView() {
        // Of the header, only ll_collect is clickable; the other views are kept in fields for
        // rebuildView and setCollectionState.
        View view = LayoutInflater.from(this).inflate(R.layout.ac_topdetail, null);
        view.findViewById(R.id.ll_collect).setOnClickListener(this);
        //店铺大的头像
        imgShopLogoBig = (ImageView) view.findViewById(R.id.img_shop_logo_big);
        //店铺小的头像
        imgShopLogoLittle = (ImageView) view.findViewById(R.id.img_shop_logo_little);
        //店铺的名字
        tvShopName = (TextView) view.findViewById(R.id.tv_shop_name);
        //店铺的类型
        tvShopType = (TextView) view.findViewById(R.id.tv_shop_type);
        //喜欢该店铺人数
        tvShopLikeNumber = (TextView) view.findViewById(R.id.tv_shop_like_number);
        //收藏状态
        tvCollectionState = (TextView) view.findViewById(R.id.tv_collection_state);

        return view;
    }

    /**
     * The tab that currently carries the bottom drawable; setTextviewStytle clears it before
     * marking the next tab.
     */
    TextView lastview;

    //吸顶的布局
    private View getHoverView() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_storetoorbar, null);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        textView3 = (TextView) view.findViewById(R.id.textView3);
        textView4 = (TextView) view.findViewById(R.id.textView4);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        // Starting at tv1 means the first tab click clears tv1's compound drawables.
        lastview = tv1;
        // All four tab rows route to onClick, which marks the tab and switches the helper's pager.
        view.findViewById(R.id.ll_1).setOnClickListener(this);
        view.findViewById(R.id.ll_2).setOnClickListener(this);
        view.findViewById(R.id.ll_3).setOnClickListener(this);
        view.findViewById(R.id.ll_4).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //收藏
            case R.id.ll_collect:
                // Logged-out users are sent to LoginActivity instead; onRestart then refreshes the
                // state when they return.
                if (MainApp.getInstance().isLogin()) {
                    // Any value other than "0" counts as collected and triggers removal;
                    // shopIsCollect changes only once the server reply reports success.
                    if (shopIsCollect.equals("0")) {
                        addFavoriteShop();
                    }else {
                        removeFavoriteShop();
                    }

                } else {
                    skip(LoginActivity.class);
                }

                break;
            // Example: tapping ll_3 clears the drawable from lastview, puts shape_orange2 under
            // tv3 and calls setPager(2); each tab maps to its index minus one.
            case R.id.ll_1:
                setTextviewStytle(tv1);
                storeNewHelper.setPager(0);
                break;

            case R.id.ll_2:
                setTextviewStytle(tv2);
                storeNewHelper.setPager(1);
                break;

            case R.id.ll_3:
                setTextviewStytle(tv3);
                storeNewHelper.setPager(2);
                break;

            case R.id.ll_4:
                setTextviewStytle(tv4);
                storeNewHelper.setPager(3);
                break;
        }
    }

    private void setTextviewStytle(TextView tv) {
        // Passing null for all four sides removes any drawable from the previous tab, including
        // one set by the layout.
        lastview.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_orange2);
        // If the drawable cannot be loaded, the new tab gets no marker, but lastview still moves
        // to it.
        if (drawable != null) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        }
        lastview = tv;
    }


    //请求获取店铺详情

    private void getShopDetail() {

        RequestParams rp = new RequestParams();
        rp.addBodyParameter("shop_id", shop_id);
        // Reply arrives as tag 1 and is passed to rebuildView.
        NetManager.doNetWork(this, "shop.index", ShopIndexEntity.class, rp, this, 1, true);
    }

    private void getShopBasic() {
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("shop_id", shop_id);
        NetManager.doNetWork(this, "shop.basic", ShopBasicEntity.class, rp, this, 2, true);
    }
    private void addFavoriteShop() {
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("shop_id", shop_id);
        // Both add and remove need the user's token, so they are only reached from the logged-in
        // branch of onClick.
        rp.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // Tag 3 sets shopIsCollect to "1" only when the reply status is "success".
        NetManager.doNetWork(this, "member.favorite.shop.add", AlterFavoriteEntity.class, rp, this, 3, false);
    }
    private void removeFavoriteShop() {
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("shop_id", shop_id);
        rp.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // Tag 4 sets shopIsCollect back to "0" only when the reply status is "success".
        NetManager.doNetWork(this, "member.favorite.shop.remove", AlterFavoriteEntity.class, rp, this, 4, false);
    }
    //    收藏
    private void getGoodFavorite() {
        // When logged out, nothing is requested, so shopIsCollect keeps its value and the label
        // keeps its current text.
        if (MainApp.getInstance().isLogin()) {
            RequestParams rp = new RequestParams();
            rp.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
            rp.addBodyParameter("page_no", "1");
            // Only page 1 of up to 100 favorite shops is fetched, and getResult scans just those
            // entries for this shop.
            rp.addBodyParameter("page_size", "100");
            rp.addBodyParameter("orderBy", "");

            NetManager.doNetWork(this, "member.favorite.shop.list", ShopFavoriteEntity.class, rp, this, 2, true);
        }

    }

    @Override
    public void getResult(BaseEntity result) {
        // Replies whose head code is not 200 are ignored for every tag, so no view changes.
        if (result.getHead().getRetCode() == 200) {
            if (result.getTag() == 1) {
                String mData = result.getmData();
                ShopIndexBean shopIndexBean = GsonUtil.parseJsonToBean(mData, ShopIndexBean.class);
                ShopIndexBean.DataBean dataBean = shopIndexBean.getData();
                int errorcode = shopIndexBean.getErrorcode();
                String msg = shopIndexBean.getMsg();
                // Detail is applied only when isErrorcode accepts the code and message and the
                // data block is present.
                boolean errorcode1 = isErrorcode(String.valueOf(errorcode), msg);
                if (errorcode1 && dataBean != null) {
                    ShopIndexBean.DataBean.ShopdataBean shopdata = dataBean.getShopdata();
                    rebuildView(shopdata);
                }
            } else if (result.getTag() == 2) {
                String mData = result.getmData();
                ShopFavoriteBean shopFavoriteBean = GsonUtil.parseJsonToBean(mData, ShopFavoriteBean.class);
                ShopFavoriteBean.DataBean dataBean = shopFavoriteBean.getData();
                int errorcode = shopFavoriteBean.getErrorcode();
                String msg = shopFavoriteBean.getMsg();
                boolean errorcode1 = isErrorcode(String.valueOf(errorcode), msg);
                if (errorcode1 && dataBean != null) {
                    // The favorite list decides shopIsCollect: "1" when this shop is in it,
                    // otherwise "0". The label is redrawn either way.
                    shopIsCollect="0";
                    List<ShopFavoriteBean.DataBean.ListBean> list = dataBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Example: with shop_id "12" and favorite ids 7 and 12,
                            // String.valueOf(12) gives "12", which matches, so shopIsCollect
                            // becomes "1".
                            String shopid = String.valueOf(list.get(i).getShop_id());
                            if (shop_id.equals(shopid)) {
                                shopIsCollect="1";
                            }
                        }

                    }
                    setCollectionState();
                }
            }

            else if (result.getTag() == 3) {
                String mData = result.getmData();
                AlterFavoriteBean alterFavoriteBean = GsonUtil.parseJsonToBean(mData, AlterFavoriteBean.class);
                AlterFavoriteBean.DataBean dataBean = alterFavoriteBean.getData();
                int errorcode = alterFavoriteBean.getErrorcode();
                String msg = alterFavoriteBean.getMsg();
                boolean errorcode1 = isErrorcode(String.valueOf(errorcode), msg);
                if (errorcode1 && dataBean != null) {
                    // A successful add marks the shop collected without reloading the favorite
                    // list.
                    if (dataBean.getStatus().equals("success")) {
                        shopIsCollect="1";
                        setCollectionState();
                        showToast("收藏商品成功");
                    }
                }
            }else if (result.getTag() == 4) {
                    String mData = result.getmData();
            AlterFavoriteBean alterFavoriteBean = GsonUtil.parseJsonToBean(mData, AlterFavoriteBean.class);
            AlterFavoriteBean.DataBean dataBean = alterFavoriteBean.getData();
            int errorcode = alterFavoriteBean.getErrorcode();
            String msg = alterFavoriteBean.getMsg();
            boolean errorcode1 = isErrorcode(String.valueOf(errorcode), msg);
            if (errorcode1 && dataBean != null) {
                if (dataBean.getStatus().equals("success")) {
                    shopIsCollect="0";
                    setCollectionState();
                    showToast("取消收藏商品成功");
                }
            }
        } else if (result.getTag() == 5) {
                String mData = result.getmData();
                CategoryGoods categoryGoods = GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
                CategoryGoods.DataBean dataBean = categoryGoods.getData();
                int errorcode = categoryGoods.getErrorcode();
                String msg = categoryGoods.getMsg();
                // Tags 5 to 7 accept only errorcode 0 and skip isErrorcode, so a failed count
                // leaves the tab label unchanged.
                if (errorcode == 0 && dataBean != null) {
                    CategoryGoods.DataBean.PagersBean pagers = dataBean.getPagers();
                    int total = pagers.getTotal();
                    // Total number of goods for this shop under that sort, not the size of the
                    // ten-item page.
                    textView2.setText(String.valueOf(total));
                }
            } else if (result.getTag() == 6) {
                String mData = result.getmData();
                CategoryGoods categoryGoods = GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
                CategoryGoods.DataBean dataBean = categoryGoods.getData();
                int errorcode = categoryGoods.getErrorcode();
                String msg = categoryGoods.getMsg();
                if (errorcode == 0 && dataBean != null) {
                    CategoryGoods.DataBean.PagersBean pagers = dataBean.getPagers();
                    int total = pagers.getTotal();
                    textView3.setText(String.valueOf(total));
                }
            } else if (result.getTag() == 7) {
                String mData = result.getmData();
                CategoryGoods categoryGoods = GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
                CategoryGoods.DataBean dataBean = categoryGoods.getData();
                int errorcode = categoryGoods.getErrorcode();
                String msg = categoryGoods.getMsg();
                if (errorcode == 0 && dataBean != null) {

                    CategoryGoods.DataBean.PagersBean pagers = dataBean.getPagers();
                    int total = pagers.getTotal();
                    textView4.setText(String.valueOf(total));
                }
            }
        }


    }
    //给店铺详情赋值
    private void rebuildView(ShopIndexBean.DataBean.ShopdataBean shopInfo) {
        //店铺头像

        GlideUtil.loadToImage(this, shopInfo.getShop_logo(), imgShopLogoLittle);//        店铺名称
        // Only the small logo is loaded from shop_logo; name and type are copied straight from the
        // shop data.
        tvShopName.setText(shopInfo.getShopname());
        //店铺类型
        tvShopType.setText(shopInfo.getShoptype());
        // The mobile number is only stored in shopTell here.
        shopTell = shopInfo.getMobile();
        // The like count is cleared to empty text rather than filled from the reply.
        tvShopLikeNumber.setText("");
    }

    private void setCollectionState() {
        // Logs each redraw with the current state at error level.
        Log.e("shopIsCollect===",shopIsCollect+"**************");
        // A string switch: "0" and "1" set the label, and any other value leaves its text
        // unchanged.
        switch (shopIsCollect) {
            case "0":
                tvCollectionState.setText("收藏");
                break;
            case "1":
                tvCollectionState.setText("已收藏");
                break;
        }
    }
}
