/*
 * Shows a list of coupons that other code hands in through setdata. The fragment makes no request
 * of its own: isWork returns false and doWork does nothing. Each row shows the price, the spend
 * threshold, the shop, a description and a validity range built from timestamps in seconds. If
 * data arrives before the adapter exists, a delayed handler message pushes the same list later.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.CouponsBean;
import cn.garteno.retailersoverborder.utils.StringUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 有效优惠券
 */

public class CouponFragment extends BaseListFragment<CouponsBean.DataBean.ListBean> {
    @Override
    public void initView() {
        super.initView();
        // Pull-to-refresh is off because this fragment never fetches its list.
        common_pull_listView.setMode(PullToRefreshBase.Mode.DISABLED);

    }

    @Override
    public void doWork(boolean isShow, int tag) {

    }

    @Override
    public void converts(ViewHolder helper, CouponsBean.DataBean.ListBean item, int position) {
        //优惠券

        helper.setData(R.id.tv_price, StringUtils.getFloatDotStr(item.getPrice()));

        helper.setData(R.id.tvdesc, "满" + StringUtils.getFloatDotStr(item.getLimit_money()) + "可用");

        helper.setData(R.id.tvname, item.getShop_name());
        //获取有效时间
        helper.setData(R.id.tv_content, item.getCoupon_desc());
        // Start and end times are seconds since the epoch, and getData turns each one into a
        // yyyy-MM-dd day.
        helper.setData(R.id.tvtime, "有效期：" + getData(String.valueOf(item.getStart_time())) + "-" + getData(String.valueOf(item.getEnd_time())));

    }

    private String getShopName(String voucherShopType) {
        String shopName;
        if (voucherShopType.equals("true")) {
            shopName = "海外自营";
        } else {
            shopName = "普通店铺";
        }
        return shopName;
    }

    /**
     * Multiplies the seconds by 1000 for Date; for example "86400" becomes 86400000 ms, which
     * formats as 1970-01-02 in a UTC zone. A non-numeric string makes Long.parseLong throw
     * NumberFormatException.
     */
    public String getData(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date data = new Date();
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
        return false;
    }

    @Override
    public void setResult(BaseEntity entity) {

    }

    public void setdata(List<CouponsBean.DataBean.ListBean> list) {
        this.list = list;
        // The list field is replaced even when the new list is null or empty, but the adapter is
        // refreshed only for a non-empty list.
        if (list != null && list.size() > 0) {
            if (adapter != null) {
                adapter.UpDate(list);
            } else {
                // The adapter is not built yet, so the refresh is tried once more a second later.
                // The handler reads the list field when the message arrives, so a newer setdata
                // call made in between wins.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            adapter.UpDate(list);
        }


    };
}
