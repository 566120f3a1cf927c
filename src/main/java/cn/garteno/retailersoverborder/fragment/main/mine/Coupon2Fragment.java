/*
 * Displays shop coupons handed in through setdata, like the first coupon screen, but stamps every
 * row with the expired image in iv_state. It uses the same item_coupon1 row layout. There is no
 * network loading and pull-to-refresh is off. A non-empty list updates the adapter only if the
 * adapter already exists. A null or empty list has its update put off for one second through
 * handler.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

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
 * 描述：    店铺优惠券
 */
public class Coupon2Fragment extends BaseListFragment<CouponsBean.DataBean.ListBean> {

    @Override
    public void initView() {
        super.initView();
        // Pull gestures are turned off because rows only arrive through setdata.
        common_pull_listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void doWork(boolean isShow, int tag) {


    }

    @Override
    public void converts(ViewHolder helper, CouponsBean.DataBean.ListBean item, int position) {
        helper.setData(R.id.tv_price, StringUtils.getFloatDotStr(item.getPrice()));
        helper.setData(R.id.tvdesc, "满" + StringUtils.getFloatDotStr(item.getLimit_money()) + "可用");
        helper.setData(R.id.tvname, item.getShop_name());
        ImageView imageView= (ImageView) helper.getView(R.id.iv_state);
        // Every row gets the same expired image, whatever the coupon's dates are.
        imageView.setImageResource(R.drawable.ic_yiguoqi);
        // Start and end are second-based timestamps, each formatted as yyyy-MM-dd by getData.
        helper.setData(R.id.tvtime, "有效期："+getData(String.valueOf(item.getStart_time()))+"-"+getData(String.valueOf(item.getEnd_time())));
    }
    /**
     * Maps the exact string "true" to 海外自营 and any other value to 普通店铺. A null argument throws
     * from equals.
     */
    private String getShopName(String voucherShopType) {
        String shopName = "";
        if (voucherShopType.equals("true")) {
            shopName = "海外自营";
        } else {
            shopName = "普通店铺";
        }
        return shopName;
    }
    //转换时间戳
    public String getData(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date data = new Date();
        // Seconds are turned into milliseconds for Date. For example, "0" gives "1970-01-01" in
        // UTC, and a non-numeric value throws NumberFormatException.
        data.setTime(Long.parseLong(time) * 1000);
        String dataDay = format.format(data);
        Log.e("shopName==", dataDay + "------" + time);
        return dataDay;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_coupon1;
    }

    @Override
    public boolean isWork() {
        return false;
    }

    @Override
    public void setResult(BaseEntity entity) {
    }

    public void setdata(List<CouponsBean.DataBean.ListBean> data) {
        list=data;
        if (data != null && data.size() > 0) {
            // If the adapter has not been built yet, the rows are kept only in list and no update
            // is made here.
            if(adapter!=null){
                adapter.UpDate(data);
            }

        } else {
            // For a null or empty list, UpDate is called with the current list after a 1000 ms
            // delay.
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Runs on the Looper of the thread that creates the fragment. Any message refreshes the
     * adapter from list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.UpDate(list);
        }
    };
}
