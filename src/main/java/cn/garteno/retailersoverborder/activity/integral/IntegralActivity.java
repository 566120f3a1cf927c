/*
 * Builds the points-mall screen: a title bar with an orders link, a banner header, and grid
 * sections filled from a server reply. initView requests the "integral" theme template. getResult
 * parses the tag-1 reply, passing banner image URLs to the header helper and the second module
 * plus the goods list to setPointsgoodsInfo, which appends a grid section to ll_Layout. The field
 * pic keeps the banner array so the header's click listener can map a slide position back to its
 * link target.
 */
package cn.garteno.retailersoverborder.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.BannerItemListener;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.DefaultEntity;
import cn.garteno.retailersoverborder.entity.IntegralTmplEntity;
import cn.garteno.retailersoverborder.entity.classify.VoucherInfo;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.IntegralHeadViewHelp;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分商城
 */
public class IntegralActivity extends BaseActivity implements BaseCallResult, OnItemViewListener {

    /**
     * Set by IntegralActivity$$ViewBinder.bind; the header and every section built here are added
     * into this container, so binding must have run before init.
     */
    @Bind(R.id.ll_Layout)
    LinearLayout ll_Layout;
    /**
     * Screen width in pixels, read once in initView and used by both getGridView overloads to size
     * grid cells.
     */
    private int screenwidth;
    private List<String> bannerList = new ArrayList<>();
    /**
     * Banner entries from the latest tag-1 reply; the header click listener reads entry i for
     * slide i. It is null until that reply arrives, so earlier taps do nothing.
     */
    private JSONArray pic;
    private IntegralHeadViewHelp headViewHelp;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_intergrals;
    }

    @Override
    protected void initView() {
        screenwidth = ScreenUtils.getScreenWidth();
        getTitleHelp().setTitle("积分商城");
        getTitleHelp().setItemListener(this);
        getTitleHelp().setRightText("积分订单");
        // init runs before the request so headViewHelp and its listener exist by the time a banner
        // reply reaches setSliderInfo.
        init();
        getBannerInfo(1);
    }

    private void init() {
        headViewHelp = new IntegralHeadViewHelp(this);
        headViewHelp.attach(ll_Layout);
        headViewHelp.getView().findViewById(R.id.rl_layout);
        // The position indexes into pic, which matches because bannerList was filled in pic order.
        // Only linktype "item" opens product details, with linktarget as the "info" extra; other
        // types are ignored.
        headViewHelp.setListener(new BannerItemListener() {
            @Override
            public void onListener(int position) {

                if (pic!=null) {
                    try {
                        JSONObject jsonObject = pic.getJSONObject(position);
                        String linktype=jsonObject.getString("linktype");
                        String linktarget=jsonObject.getString("linktarget");
                        if (linktype.equals("item")) {
                            Intent intent = new Intent(IntegralActivity.this, ProductDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("info", linktarget);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        // A missing linktype or linktarget key, or a position outside pic, lands
                        // here and the tap does nothing.
                        e.printStackTrace();
                    }
                }

            }

        });
    }

    /**
     * 顶部广告
     *
     * @param tag
     */
    private void getBannerInfo(int tag) {
        // Requests the "integral" template from theme.modules; the reply is parsed as
        // IntegralTmplEntity and comes back to getResult carrying the given tag, 1 from initView.
        RequestParams params = new RequestParams();
        params.addBodyParameter("tmpl", "integral");
        NetManager.doNetWork(this, "theme.modules",
                IntegralTmplEntity.class, params, this, tag, true);
    }

    /**
     * Asks Score/receiveVoucher to redeem the voucher for the current user id and access token.
     */
    private void doStoreGoods(int tag, String voucher_t_id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("voucher_t_id", voucher_t_id);

        NetManager.doNetWork(this, "Score/receiveVoucher",
                DefaultEntity.class, params, this, tag, true);
    }



    /**
     * Only return code 200 is handled, then the request tag picks the branch; tag 1 is the
     * template reply from getBannerInfo.
     */
    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        switch (head.getRetCode()) {
            case 200:
                switch (entity.getTag()) {
                    case 1://广告
                        String mData = entity.getmData();
                        // Cleared first so a repeated template reply replaces the slide URLs
                        // instead of adding to them.
                        bannerList.clear();

                        try {
                            JSONObject jsonObject = new JSONObject(mData);
                            String errorcode = jsonObject.getString("errorcode");
                            String msg = jsonObject.getString("msg");
                            JSONObject data = jsonObject.getJSONObject("data");
                            // isErrorcode decides from the body's errorcode and msg whether to go
                            // on; a false result skips all view building.
                            boolean success = isErrorcode(errorcode, msg);
                            if (success) {
                                if (data != null) {
                                    JSONArray modules = data.getJSONArray("modules");

                                    JSONArray goods = data.getJSONArray("goods");
                                    //获取banner
                                    if (modules != null && modules.length() > 0) {
                                        // Module 0 is read as the banner: its params.pic array
                                        // gives one slide per entry, in order, so slide index
                                        // equals pic index.
                                        JSONObject jsonObject1 = modules.getJSONObject(0);
                                        JSONObject params = jsonObject1.getJSONObject("params");
                                         pic = params.getJSONArray("pic");
                                        if (pic != null && pic.length() > 0) {
                                            for (int i=0;i<pic.length();i++) {
                                                JSONObject jsonObject2=pic.getJSONObject(i);
                                                String imagesrc=jsonObject2.getString("imagesrc");
                                                bannerList.add(imagesrc);
                                            }
                                        }
                                        // Called even when no URLs were found; setSliderInfo then
                                        // leaves the header unchanged.
                                        setSliderInfo(bannerList);

                                        //积分
                                         JSONObject jsonObject2 = modules.getJSONObject(1);
                                         JSONObject params1 = jsonObject2.getJSONObject("params");
                                        setPointsgoodsInfo(params1,goods);

                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        break;

                }
                break;
        }
    }

    public void setSliderInfo(List<String> sliderInfo) {
        if (sliderInfo != null && sliderInfo.size() > 0) {
            headViewHelp.setList(sliderInfo);
        }
    }


    /**
     * Inflates the points section, fills its Chinese and English titles from z_name and e_name,
     * adds one grid cell per key of params.pic, then appends the section to ll_Layout. Each call
     * appends a new section, so a second tag-1 reply shows two.
     */
    public void setPointsgoodsInfo(JSONObject pointsgoodsInfo,JSONArray goods) {
        try {
            View view = getItemView(R.layout.item_integral_jifen);
            GridLayout gridlayout = (GridLayout) view.findViewById(R.id.gridlayout);
            TextView en_integration = (TextView) view.findViewById(R.id.en_integration);
            TextView integration = (TextView) view.findViewById(R.id.integration);
            // This local pic is the module's object of cells, not the banner field of the same
            // name.
            JSONObject pic = pointsgoodsInfo.getJSONObject("pic");
            String z_name=pointsgoodsInfo.getString("z_name");
            String e_name=pointsgoodsInfo.getString("e_name");
            integration.setText(z_name);
            en_integration.setText(e_name);
            // Cells appear in the order keys() returns them; each value must carry id and
            // linktype, or a JSONException aborts the whole section before it is added.
            for (Iterator<String> sIterator = pic.keys(); sIterator.hasNext();) {
                String key = sIterator.next();
                JSONObject key_value = pic.getJSONObject(key);
                key_value.getString("id");
                key_value.getString("linktype");
                View v = getGridView(key_value,goods);
                gridlayout.addView(v);
            }
            ll_Layout.addView(view);
            View ll_more_layout = view.findViewById(R.id.ll_more_layout);
            ll_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(IntegralActivity.this, MoreIntegralActivity.class));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one voucher cell; its button sends a redemption through doStoreGoods with tag 3 and
     * the voucher id.
     */
    public View getGridView(VoucherInfo info) {
        View view = LayoutInflater.from(IntegralActivity.this).inflate(R.layout.item_integral1, null);

        LinearLayout ll_item_layout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        // Two cells per row: if screenwidth is 1080 and dp2px(36) is 108, w is (1080 - 108) / 2 =
        // 486; with dp2px(20) at 60 the image height s is 426.
        int w = (screenwidth - ScreenUtils.dp2px(36)) / 2;
        ll_item_layout.getLayoutParams().width = w;
        int s = w - ScreenUtils.dp2px(20);
        iv_image.getLayoutParams().height = s;

        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_integral = (TextView) view.findViewById(R.id.tv_integral);

        Button bt_button = (Button) view.findViewById(R.id.bt_button);
        GlideUtil.loadToImage(IntegralActivity.this, info.getVoucher_t_customimg(), iv_image);
        // Example: price 10, limit 100 and total 500 show "10元优惠券", "满100元使用" and "500积分".
        tv_name.setText(info.getVoucher_t_price() + "元优惠券");
        tv_content.setText("满" + info.getVoucher_t_limit() + "元使用");
        tv_integral.setText(info.getVoucher_t_total() + "积分");
        bt_button.setOnClickListener(v -> {
            //兑换点击
            doStoreGoods(3, info.getVoucher_t_id());
        });
        return view;
    }


    /**
     * Builds one points-goods cell for a pic entry, sized like the voucher cell but with a square
     * image of side s.
     */
    public View getGridView(JSONObject info,JSONArray goods) {
        View view = LayoutInflater.from(IntegralActivity.this).inflate(R.layout.item_integral1, null);

        LinearLayout ll_item_layout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        int w = (screenwidth - ScreenUtils.dp2px(36)) / 2;
        ll_item_layout.getLayoutParams().width = w;
        int s = w - ScreenUtils.dp2px(20);
        iv_image.getLayoutParams().height = s;
        iv_image.getLayoutParams().width = s;

        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_integral = (TextView) view.findViewById(R.id.tv_integral);

        Button bt_button = (Button) view.findViewById(R.id.bt_button);
        try {
            String shopId = info.getString("id");
            String linktype = info.getString("linktype");

            //匹配商品信息
            for (int i=0;i<goods.length();i++){
                 JSONObject jsonObject=goods.getJSONObject(i);
                String item_id=jsonObject.getString("item_id");
                if (item_id.equals(shopId)) {
                    String image_default_id = jsonObject.getString("image_default_id");
                    String title = jsonObject.getString("title");
                    String point_price = jsonObject.getString("point_price");
                    String price = jsonObject.getString("price");

                    GlideUtil.loadToImage(IntegralActivity.this, image_default_id, iv_image);
                    tv_name.setText(title);
                    tv_content.setVisibility(View.GONE);
                    // tv_content is hidden. For example, point_price "500" shows "500积分", followed
                    // by the price as formatted by StringUtils.getFloatDotStr and then "元".
                    tv_integral.setText(point_price + "积分" + StringUtils.getFloatDotStr(price) + "元");


                }
            }
            // The whole cell and its button both open product details with shopId under "info",
            // and only for linktype "item".
            view.setOnClickListener(v -> {

                if (linktype.equals("item")) {
                    Intent intent = new Intent(IntegralActivity.this, ProductDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("info", shopId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            });

            bt_button.setOnClickListener(v -> {
                if (linktype.equals("item")) {
                    Intent intent = new Intent(IntegralActivity.this, ProductDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", shopId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            });

        } catch (JSONException e) {
            // A missing id or linktype, or a matched goods entry lacking one of the read keys,
            // lands here; the partly filled cell is still returned and added.
            e.printStackTrace();
        }

        return view;
    }

    /**
     * 优惠券
     *
     * @param voucherInfo
     */
    public void setVoucherInfo(List<VoucherInfo> voucherInfo) {
        // Adds a voucher section with one getGridView(VoucherInfo) cell per entry, in list order,
        // and a null or empty list adds nothing. The section's "more" link opens
        // MoreCouponActivity.
        if (voucherInfo != null && voucherInfo.size() > 0) {
            View view = getItemView(R.layout.item_integral);
            GridLayout gridlayout = (GridLayout) view.findViewById(R.id.gridlayout);
            for (int i = 0; i < voucherInfo.size(); i++) {
                VoucherInfo info = voucherInfo.get(i);
                View v = getGridView(info);
                gridlayout.addView(v);
            }
            ll_Layout.addView(view);
            View ll_more_layout = view.findViewById(R.id.ll_more_layout);
            ll_more_layout.setOnClickListener(v -> {
                Intent intent = new Intent(IntegralActivity.this, MoreCouponActivity.class);
                startActivity(intent);
            });

        }
    }

    /**
     * Inflates without a parent, so the caller attaches the view itself with addView.
     */
    public View getItemView(int id) {
        View view = LayoutInflater.from(IntegralActivity.this).inflate(id, null);
        return view;
    }

    @Override
    public void OnLeftItemClick(View v) {

    }

    @Override
    public void OnRightItemClick(View v) {
        // The right title item, labelled in initView, opens MyOrderActivity with the string "0" as
        // its "position" extra.
        Intent intent = new Intent(IntegralActivity.this, MyOrderActivity.class);
        intent.putExtra("position", "0");
        startActivity(intent);
    }
}
