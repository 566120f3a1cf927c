/*
 * Builds a shop's home page view: a goods grid that four sort buttons reorder, plus code to fill a
 * coupon strip and an image banner. Requests go out through NetManager with this object as
 * callback. The int tag chosen by the sender comes back to getResult and routes the reply: 1
 * reloads the grid from page one, 2 appends the next page after a pull, 3 is the shop detail and 4
 * claims a coupon. LastId, ActOrder and mlist are shared between the senders and the callback. The
 * sort buttons change ActOrder and restart from page one, and upDate must store the pull view
 * before a tag 2 reply arrives.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ShopIndexBean;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoods;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoodsEntity;
import cn.garteno.retailersoverborder.entity.classify.ShopCoupon;
import cn.garteno.retailersoverborder.entity.classify.ShopCouponEntity;
import cn.garteno.retailersoverborder.entity.classify.ShopInfo;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.entity.shopcar.ShopIndexEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ToastUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class HomePageHelper implements IViewHelp, BaseCallResult {
    private final View view;
    private Context context;
    private GridLayout gridlayout;
    /**
     * Shop whose goods, detail and coupons are requested; sent as shop_id or ShopId.
     */
    private String shop_id = "";
    private TextView lasttext = null;
    /**
     * Page number the next goods request will send; a tag 1 load resets it to 1 and each send adds
     * one.
     */
    private int LastId = 1;                  //最后条目id
    /**
     * List from the latest successful goods reply; it stays null until a reply with data arrives,
     * and doWork() checks it to load only once.
     */
    private List<CategoryGoods.DataBean.ListBean> mlist;// 网络数据
    private String ShopGoodsType = "all";//搜索商品分类
    private String Act = "sale";//根据类别排序,
    /**
     * Sent as orderBy; the sort buttons in onClick replace it before reloading.
     */
    private String ActOrder = "sold_quantity desc";//根据类别排序,
    /**
     * Direction flags for the rating and price sorts, flipped by onComment and onSort on every tap
     * of their button.
     */
    private boolean isComment = true;//评论
    private boolean isActOrder = true;//价格
    /**
     * Pull view passed to upDate; getResult calls onRefreshComplete on it for every tag 2 reply,
     * so it must be set before a tag 2 request goes out.
     */
    PullToRefreshBase refreshView = null;

    public HomePageHelper(Context context, String shop_id) {
        this.context = context;
        this.shop_id = shop_id;
        // Inflated with no parent; the caller places it through getView().
        view = LayoutInflater.from(context).inflate(R.layout.fm_storemain, null);
        inoke();

    }


    public void doWork() {
        // Runs the first load only: shop detail with tag 3 and goods page one with tag 1. Once a
        // goods reply with data has set mlist, later calls do nothing.
        if (mlist == null) {
            getShopDetail();
            doWork(1);
        }

    }

    ConvenientBanner banner;
    private ImageView iv21;
    private ImageView iv2;
    private ImageView iv31;
    private ImageView iv3;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private LinearLayout llYouhuiquan;

    /**
     * Looks up the views once so later handlers can use the fields, and routes all four sort
     * buttons to this object's onClick. tv1 starts as the highlighted label, which settextview
     * needs as its previous one.
     */
    public IViewHelp inoke() {
        banner = (ConvenientBanner) view.findViewById(R.id.banner);
        gridlayout = (GridLayout) view.findViewById(R.id.gridlayout);
        llYouhuiquan = (LinearLayout) view.findViewById(R.id.ll_youhuiquan);
        iv21 = (ImageView) view.findViewById(R.id.iv2_1);
        iv2 = (ImageView) view.findViewById(R.id.iv2);
        iv31 = (ImageView) view.findViewById(R.id.iv3_1);
        iv3 = (ImageView) view.findViewById(R.id.iv3);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        view.findViewById(R.id.tv_bt1).setOnClickListener(this);
        view.findViewById(R.id.tv_bt2).setOnClickListener(this);
        view.findViewById(R.id.tv_bt3).setOnClickListener(this);
        view.findViewById(R.id.tv_bt4).setOnClickListener(this);
        lasttext = tv1;
        return this;

    }

    private void getAllShopCoupon() {
        RequestParams params = new RequestParams();
        if (MainApp.getInstance().isLogin())
            params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("ShopId", shop_id );
        NetManager.doNetWork(context, Urls.GET_SHOP_COUPONS, ShopCouponEntity.class, params, this, 1, false);
    }

    /**
     * Posts shop_id to shop.index with tag 3; getResult reads only errorcode and msg from the
     * reply.
     */
    private void getShopDetail() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("shop_id", shop_id);
        NetManager.doNetWork(context, "shop.index", ShopIndexEntity.class, params, this, 3, false);
    }

    /**
     * Claims one coupon with tag 4 when logged in, sending user id, token and code; otherwise
     * opens LoginActivity and sends nothing.
     */
    private void pickCoupon(String CouponCode) {
        RequestParams params = new RequestParams();
        if (MainApp.getInstance().isLogin()) {
            params.addBodyParameter("UserId", UserinfoUtils.getUserId());

            params.addBodyParameter("Token", UserinfoUtils.getAccessToken());

            params.addBodyParameter("CouponCode", CouponCode);


            NetManager.doNetWork(context, Urls.PICK_ONE_COUPON, PublicEntity.class, params, this, 4, true);

        } else
            context.startActivity(new Intent(context, LoginActivity.class));

    }

    /**
     * The tag goes out with the request and returns in entity.getTag(), where it picks the
     * handler. Tag 1 clears the grid when its reply is shown. LastId is the page number, 10 items
     * a page.
     */
    public void doWork(int tag) {
        if (tag == 1)
            LastId = 1;
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", "");
        params.addBodyParameter("shop_id", shop_id);
        params.addBodyParameter("search_shop_cat_id", "");
        params.addBodyParameter("cat_id", "");
        params.addBodyParameter("brand_id", "");
        params.addBodyParameter("search_keywords", "");
        params.addBodyParameter("is_selfshop", "");
        params.addBodyParameter("page_no", String.valueOf(LastId));
        params.addBodyParameter("page_size", "10");
        // ActOrder as last set by onClick; it starts as sold_quantity desc.
        params.addBodyParameter("orderBy", ActOrder);
        params.addBodyParameter("fields", "");
        NetManager.doNetWork(context, Urls.GET_CATEGORY_GOODS, CategoryGoodsEntity.class, params, this,
                tag, false);
        // Raised after the send, so LastId names the next page: tag 1 sends page_no 1 and leaves
        // 2, and a later upDate sends 2 and leaves 3.
        LastId++;
    }

    /**
     * Tag 1 empties the grid first, so a reload replaces the old page; tag 2 keeps it and appends.
     * A null or empty list adds nothing, but a tag 1 clear still happens and leaves the grid
     * empty.
     */
    private void addItemView(List<CategoryGoods.DataBean.ListBean> mlist, int tag) {

        if (tag == 1)
            gridlayout.removeAllViews();
        if (mlist != null && mlist.size() > 0) {

            for (int i = 0; i < mlist.size(); i++) {
                CategoryGoods.DataBean.ListBean info = mlist.get(i);
                // Each good gets its own StoreViewHelper, which builds the cell that goes into the
                // grid.
                StoreViewHelper mStoreViewHelper = new StoreViewHelper(context, info);
                mStoreViewHelper.inoke();
                View view = mStoreViewHelper.getView();
                gridlayout.addView(view);

            }

        }


    }


    @Override
    public void getResult(BaseEntity entity) {

        ResponseHead head = entity.getHead();
        // Ends the pull spinner before the status check, so it stops whether the request succeeded
        // or not.
        if (entity.getTag() == 2) refreshView.onRefreshComplete();

        // Code 200 in the transport head is required before the body is read; the body's own
        // errorcode is checked next.
        if (head.getRetCode() == 200) {

            if (entity.getTag() == 1 || entity.getTag() == 2) {
                //获取结果
                String mData = entity.getmData();
                CategoryGoods categoryGoods = GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
                CategoryGoods.DataBean data = categoryGoods.getData();
                int errorcode = categoryGoods.getErrorcode();
                String msg = categoryGoods.getMsg();
                if (errorcode == 0) {
                    if (data != null) {

                        // mlist now holds only this page, not everything in the grid.
                        mlist = data.getList();
                        int tag = entity.getTag();
                        addItemView(mlist, tag);
                    }
                } else
                    ToastUtil.show(context, msg);


            }

            if (entity.getTag() == 3) {
                //获取结果
                String mData = entity.getmData();
                ShopIndexBean shopIndexBean = GsonUtil.parseJsonToBean(mData, ShopIndexBean.class);
                shopIndexBean.getData();
                int errorcode = shopIndexBean.getErrorcode();
                String msg = shopIndexBean.getMsg();
                // A non-zero errorcode shows the body's msg as a toast.
                if (errorcode != 0)
                    ToastUtil.show(context, msg);

            }
        }

    }

    /**
     * Loads the next page with tag 2, which appends to the grid; the refresh view is kept so
     * getResult can end its pull.
     */
    public void upDate(PullToRefreshBase refreshView) {
        this.refreshView = refreshView;
        doWork(2);
    }

    /**
     * 添加优惠卷的绑定
     */
    private void addyouhuiquan(List<ShopCoupon> couponList) {
        // Clears the strip first, so it shows just the given list; each coupon gets an inflated
        // item_youhuiquan row bound by a MyYouhuiquanItem.
        llYouhuiquan.removeAllViews();
        for (int i = 0; i < couponList.size(); i++) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_youhuiquan, null);
            MyYouhuiquanItem mMyYouhuiquanItem = new MyYouhuiquanItem(this.context, view, couponList.get(i));
            mMyYouhuiquanItem.invoke();
            llYouhuiquan.addView(view);
        }
    }

    /**
     * Binds one coupon row: invoke finds the views and wires the claim area, then logic fills the
     * texts and sets the received look.
     */
    class MyYouhuiquanItem implements View.OnClickListener {

        Context context;
        View view;
        ShopCoupon shopCoupon;
        private LinearLayout llyes;
        private ImageView ivbg;
        private ImageView ivno;
        private TextView tv_voucher_money;
        private TextView tv_voucher_limit;

        public MyYouhuiquanItem(Context context, View view, ShopCoupon shopCoupon) {
            this.context = context;
            this.view = view;
            this.shopCoupon = shopCoupon;
        }

        public void invoke() {
            llyes = (LinearLayout) view.findViewById(R.id.ll_yes);
            llyes.setOnClickListener(this);
            ivbg = (ImageView) view.findViewById(R.id.iv_bg);
            ivno = (ImageView) view.findViewById(R.id.iv_no);
            tv_voucher_money = (TextView) view.findViewById(R.id.tv_voucher_money);
            tv_voucher_limit = (TextView) view.findViewById(R.id.tv_voucher_limit);
            logic();

        }

        public void logic() {
            tv_voucher_money.setText(shopCoupon.getVoucher_t_price());
            tv_voucher_limit.setText("满" + shopCoupon.getVoucher_t_limit() + "可用");
            //判断领取状况；
            switch (shopCoupon.getIsReceived()) {
                // Status strings are matched exactly. 未领取 keeps the default look; 已领取 hides the
                // claim area (INVISIBLE keeps its space), swaps in bg_quan2 and shows ivno. Any
                // other value keeps the default look.
                case "未领取":
                    break;
                case "已领取":
                    llyes.setVisibility(View.INVISIBLE);
                    ivbg.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_quan2));
                    ivno.setVisibility(View.VISIBLE);
                    break;
            }

        }

        @Override
        public void onClick(View v) {
            // Only an unclaimed coupon is claimed. The row takes the received look right after the
            // request starts, not on its reply, and the hidden claim area takes no further taps.
            if (shopCoupon.getIsReceived().equals("未领取")) {
                //执行领取优惠卷的方法；
                pickCoupon(shopCoupon.getVoucher_t_id());
                llyes.setVisibility(View.INVISIBLE);
                ivbg.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_quan2));
                ivno.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses each banner's getImg() value as one page shown by NetworkImageHolderView, sets the two
     * indicator images centred, and turns pages every 5000 ms.
     */
    private void addBanner(List<ShopInfo.ShopBanner> banners) {
        List<String> bannerList = new ArrayList<String>();
        for (ShopInfo.ShopBanner shopBanner : banners) {
            bannerList.add(shopBanner.getImg());
        }
        {
            banner.setPageIndicator(new int[]{R.drawable.icon_index_white, R.drawable.icon_index_orange})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setPages(new CBViewHolderCreator() {
                        @Override
                        public Object createHolder() {
                            return new cn.garteno.retailersoverborder.viewutils.NetworkImageHolderView();
                        }
                    }, bannerList);
            banner.startTurning(5000);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {

        // Each button highlights its label, sets ActOrder and calls doWork(1), which restarts at
        // page 1 and clears the grid when the reply comes.
        switch (v.getId()) {
            case R.id.tv_bt1:
                settextview(tv1);
                Act = "sale";
                ActOrder = "sold_quantity desc";
                doWork(1);
                break;
            case R.id.tv_bt2:
                settextview(tv2);
                Act = "price";
                // onSort flips the flag before it is read. From the start value true, the first
                // tap sends price asc and the second sends price desc.
                onSort();
                if (isActOrder)
                    ActOrder = "price desc";
                else
                    ActOrder = "price asc";
                doWork(1);
                break;
            case R.id.tv_bt3:
                settextview(tv3);
                Act = "evaluate";
                // Same order of steps: the first tap sends rate_count asc and the next sends
                // rate_count desc.
                onComment();
                if (isComment)
                    ActOrder = "rate_count desc";
                else
                    ActOrder = "rate_count asc";
                doWork(1);
                break;
            case R.id.tv_bt4:
                settextview(tv4);
                Act = "time";
                ActOrder = "list_time desc";
                doWork(1);
                break;
        }


    }

    /**
     * Turns the previous label black and this one orange, then keeps this one as the previous;
     * tapping the same button twice just repaints it orange.
     */
    private void settextview(TextView tv) {
        lasttext.setTextColor(context.getResources().getColor(R.color.main_color_black));
        tv.setTextColor(context.getResources().getColor(R.color.color_orange));

        lasttext = tv;
        this.view.invalidate();
    }

    /**
     * Flips isComment and swaps the arrow images on iv31 and iv3 to match the new direction.
     */
    private void onComment() {
        if (!isComment) {
            isComment = true;
            iv31.setImageResource(R.drawable.ic_class_select_shang_false);
            iv3.setImageResource(R.drawable.ic_class_select_shang_true);
        } else {
            isComment = false;
            iv31.setImageResource(R.drawable.ic_class_select_shang);
            iv3.setImageResource(R.drawable.ic_class_select_xia);
        }

    }

    /**
     * Same toggle for the price sort, using isActOrder and the images on iv21 and iv2.
     */
    private void onSort() {
        if (!isActOrder) {
            isActOrder = true;
            iv21.setImageResource(R.drawable.ic_class_select_shang_false);
            iv2.setImageResource(R.drawable.ic_class_select_shang_true);
        } else {
            isActOrder = false;
            iv21.setImageResource(R.drawable.ic_class_select_shang);
            iv2.setImageResource(R.drawable.ic_class_select_xia);
        }
    }
}
