/*
 * Lists the user's membership cards from member.card.list and, when the screen was opened for a
 * result, returns the tapped card to the caller. The list reloads on every onResume and after any
 * activity result, always as tag 1. getResult parses the raw JSON body itself, checks the
 * payload's error code through isErrorcode and replaces the held list. The base doWork is not
 * used, so pull-to-refresh stays disabled.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.MyCardEntity;
import cn.garteno.retailersoverborder.entity.mine.MycardBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 卡列表，点击后带回所选卡
 */

public class MyCardFragment extends BaseListFragment<MycardBean.DataBeanX.ListBean.DataBean> implements BaseCallResult {
    /**
     * Holds the adapter's contents; it is cleared and refilled on each successful load, so
     * repeated refreshes do not duplicate cards.
     */
    private List<MycardBean.DataBeanX.ListBean.DataBean> lists = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        common_pull_listView.setMode(PullToRefreshBase.Mode.DISABLED);

    }

    @Override
    public void doWork(boolean isShow, int tag) {

    }

    /**
     * Shows the progress indicator and uses tag 1, the only tag that getResult handles.
     */
    public void refresh() {
        doworkuser(true, 1);


    }

    @Override
    public void converts(ViewHolder helper, MycardBean.DataBeanX.ListBean.DataBean item, int position) {
        // SimpleDateFormat prints a three-letter year field in full, so the range reads as
        // year.month.day.
        SimpleDateFormat format = new SimpleDateFormat("yyy.MM.dd");
        //时间戳为秒，需转为毫秒
        String startTime = format.format(Long.valueOf(item.getStart_time()) * 1000L);
        String endTime = format.format(Long.valueOf(item.getEnd_time()) * 1000L);
        // The amount is truncated, not rounded: "99.90" parses to 99.9 and is shown as 99. A
        // non-numeric string throws NumberFormatException.
        helper.setData(R.id.tv_price, "" + (int) (Double.parseDouble(item.getMoney())));
        helper.setData(R.id.tvid, item.getCard_number());
        helper.setData(R.id.tvtiem, "期限: " + startTime + "-" + endTime);
        // A new listener is attached on each bind, so a click returns the card currently shown in
        // that row view.
        helper.getConvertView().setOnClickListener(new MyOnClickListener(item));


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mycard;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity entity) {

    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void doworkuser(boolean isshow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("user_id", UserinfoUtils.getUserId());
        // Type 1 is sent on every call; the request carries the user id and no paging fields.
        params.addBodyParameter("type", "1");

        NetManager.doNetWork(getActivity(), "member.card.list", MyCardEntity.class, params, this, tag, isshow);

    }


    @Override
    public void getResult(BaseEntity entity) {

        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();

                // The body arrives as a raw JSON string and is mapped here with Gson instead of
                // through the entity class.
                MycardBean mycardBean = GsonUtil.parseJsonToBean(mData, MycardBean.class);
                MycardBean.DataBeanX data = mycardBean.getData();
                int errorcode = mycardBean.getErrorcode();
                String msg = mycardBean.getMsg();
                // The payload's own error code and message go to isErrorcode, whose result gates
                // the update; this check is separate from the head return code tested above.
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    ///成功
                    if (data != null) {
                        lists.clear();
                        MycardBean.DataBeanX.ListBean list = data.getList();
                        List<MycardBean.DataBeanX.ListBean.DataBean> data1 = list.getData();
                        lists.addAll(data1);
                        if (lists != null) {

                            adapter.UpDate(lists);
                        }
                        // Set to disabled again after each load so the pull gesture cannot start a
                        // fetch here.
                        common_pull_listView.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                }
            }
        }

    }

    class MyOnClickListener implements View.OnClickListener {
        MycardBean.DataBeanX.ListBean.DataBean item;

        public MyOnClickListener(MycardBean.DataBeanX.ListBean.DataBean item) {

            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Opened to browse (from Mine, not for a result), a tap picks nothing.
            if (getActivity().getCallingActivity() == null) return;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", item);
            intent.putExtras(bundle);
            // Returns result code 102 with the card under the "info" key, then closes the host
            // activity.
            getActivity().setResult(102, intent);
            getActivity().finish();

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any returning child activity triggers a reload, whatever its request or result code.
        refresh();
    }


}
