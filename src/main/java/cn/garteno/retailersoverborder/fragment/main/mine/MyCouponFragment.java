/*
 * Lets the user pick a coupon: it loads coupons for every shop id given in the arguments, and a
 * tap asks the server to apply that coupon in the given mode. Loading sends one member.coupon.list
 * request per comma-separated shop id, all with tag 1, and each non-empty reply is appended to one
 * shared list. A tap sends promotion.coupon.use with tag 2. When the server answers with status
 * success, the chosen coupon goes back to the calling activity with result code 103 and the
 * activity finishes.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.mine.MyCouponBean;
import cn.garteno.retailersoverborder.entity.mine.MyCouponEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 优惠券选取页面
 */

public class MyCouponFragment extends BaseListFragment<MyCouponBean.DataBean.ListBean> implements BaseCallResult {
    private String GoodsId = "";
    private String GoodsNum = "";
    /**
     * Sent unchanged as the mode field when a coupon is applied.
     */
    private String mode;
    /**
     * The coupon last tapped, kept so that the tag-2 reply can hand it back.
     */
    private MyCouponBean.DataBean.ListBean item;
    /**
     * Comma-separated shop ids; each one becomes its own list request.
     */
    private String shop_id = "";
    /**
     * Gathers coupons from every shop reply; the code here only ever appends to it.
     */
    List<MyCouponBean.DataBean.ListBean> lists = new ArrayList<>();

    @Override
    public void initView() {
        // getArguments() must not be null here; missing keys fall back to empty strings.
        Bundle bundle = getArguments();
        GoodsId = bundle.getString("GoodsId", "");
        GoodsNum = bundle.getString("GoodsNum", "");
        mode = bundle.getString("mode", "");
        shop_id = bundle.getString("shop_id", "");
        super.initView();

    }

    @Override
    public void doWork(boolean isShow, int tag) {
        // An empty shop_id still splits into one empty id, so one request goes out with an empty
        // shop; "12,34" sends two requests.
        String[] split = shop_id.split(",");
        for (int i = 0; i < split.length; i++) {
            String shopid = split[i];
            // Always sends with no progress indicator and tag 1, whatever isShow and tag were
            // passed in.
            dowork(false, 1, shopid);

        }

    }

    @Override
    public void converts(ViewHolder helper, MyCouponBean.DataBean.ListBean item, int position) {
        //优惠券
        helper.setData(R.id.tv_price, StringUtils.getFloatDotStr(item.getPrice()));

        helper.setData(R.id.tvdesc, "满" + StringUtils.getFloatDotStr(item.getLimit_money()) + "可用");

        helper.setData(R.id.tvname, item.getShop_name());
        //获取有效时间
        helper.setData(R.id.tv_content, item.getCoupon_desc());
        helper.setData(R.id.tvtime, "有效期：" + getData(String.valueOf(item.getStart_time())) + "-" + getData(String.valueOf(item.getEnd_time())));
        // The listener keeps this row's coupon, so the apply request and the returned result both
        // refer to it.
        helper.getConvertView().setOnClickListener(new MyOnClickListener(item));

    }

    public String getData(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date data = new Date();
        // Converts seconds to milliseconds: "1700" gives 1700000 ms. A non-numeric string throws
        // NumberFormatException.
        data.setTime(Long.parseLong(time) * 1000);
        String dataDay = simpleDateFormat.format(data);
        Log.e("shopName==", dataDay + "------" + time);
        return dataDay;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_coupon;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    class MyOnClickListener implements View.OnClickListener {
        MyCouponBean.DataBean.ListBean item;

        public MyOnClickListener(MyCouponBean.DataBean.ListBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            useCoupon(2, item.getCoupon_code(), item);
        }
    }

    @Override
    public void setResult(BaseEntity entity) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void dowork(boolean isshow, int tag, String shopid) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // Only the first page is asked for, up to 20 coupons per shop, with is_valid set to 1.
        params.addBodyParameter("page_no", "1");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("fields", "");
        params.addBodyParameter("orderBy", "");
        params.addBodyParameter("shop_id", shopid);
        params.addBodyParameter("is_valid", "1");
        params.addBodyParameter("platform", "app");
        NetManager.doNetWork(getActivity(), "member.coupon.list", MyCouponEntity.class, params, this, tag, isshow);

    }

    private void useCoupon(int tag, String couponCode, MyCouponBean.DataBean.ListBean item) {
        // Stored before the request so getResult can return this coupon when the tag-2 reply
        // succeeds.
        this.item = item;
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("coupon_code", couponCode);
        params.addBodyParameter("mode", mode);
        params.addBodyParameter("platform", "app");
        NetManager.doNetWork(getActivity(), "promotion.coupon.use", CommonEntity.class, params, this, tag, true);

    }


    @Override
    public void getResult(BaseEntity entity) {

        if (entity.getHead().getRetCode() == 200) {

            if (entity.getTag() == 1) {
                String mData = entity.getmData();

                MyCouponBean myCouponBean = GsonUtil.parseJsonToBean(mData, MyCouponBean.class);
                MyCouponBean.DataBean data = myCouponBean.getData();
                int errorcode = myCouponBean.getErrorcode();
                String msg = myCouponBean.getMsg();

                boolean success = isErrorcode(String.valueOf(errorcode), msg);

                if (success) {
                    ///成功
                    if (data != null) {
                        //获取list
                        List<MyCouponBean.DataBean.ListBean> list = data.getList();

                        // A missing or empty list is skipped, so a shop with no coupons leaves the
                        // list unchanged; otherwise the combined list goes to setList after each
                        // shop reply.
                        if (list != null && list.size() > 0) {
                            lists.addAll(list);
                            setList(entity, lists, true);
                        }

                    }
                }
            }
            if (entity.getTag() == 2) {
                String mData = entity.getmData();

                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();

                boolean success = isErrorcode(String.valueOf(errorcode), msg);

                if (success) {
                    ///成功
                    if (data != null) {
                        // Only the exact status string success hands the coupon back; any other
                        // status shows a failure toast and keeps the page open.
                        if (data.getStatus().equals("success")) {

                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info", item);
                            intent.putExtras(bundle);
                            // Result code 103 with the coupon under the "info" key.
                            getActivity().setResult(103, intent);
                            getActivity().finish();

                        } else {
                            showToast("使用失败");
                        }

                    }
                }
            }
            // Runs after any reply with a 200 head code and keeps pull-to-refresh off; the list
            // view may not exist yet, hence the null check.
            if (common_pull_listView != null) {
                common_pull_listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }

        }

    }


}
