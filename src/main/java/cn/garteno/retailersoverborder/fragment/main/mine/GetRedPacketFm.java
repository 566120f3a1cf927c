/*
 * Lists red packets the user can claim, loading them ten at a time from
 * RedPacket/getRedPacketLists and sending the id of the last loaded packet as a cursor. Each row
 * is bound by an inner helper that also handles the claim button, which posts to
 * RedPacket/pickRedPacket. Both requests report to getResult, which tells them apart by entity
 * class. A list reply replaces or extends the list, while a claim reply shows the server message
 * and reloads from the first page.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.GetRedpachetModel;
import cn.garteno.retailersoverborder.entity.mine.GetRedpacketEntity;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取红包
 */

public class GetRedPacketFm extends BaseListFragment<GetRedpachetModel> implements BaseCallResult {
    /**
     * Paging cursor: empty for the first page, otherwise the id of the last packet held in the
     * list.
     */
    String LastId = "";

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void doWork(boolean isShow, int tag) {
        dowork(isShow, tag);

    }

    @Override
    public void converts(ViewHolder helper, GetRedpachetModel item, int position) {

        // A fresh helper is made for each bound row, so the click listener keeps that row's
        // packet.
        new MyItemAdapter(helper, item, position).invoik();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_redpacket;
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

    }

    /**
     * Binds one row and serves as its claim button's listener, holding the row's item so that a
     * tap claims that packet.
     */
    class MyItemAdapter implements View.OnClickListener {
        ViewHolder helper;
        GetRedpachetModel item;
        int position;
        private LinearLayout linearLayout;
        private String state;
        private LinearLayout ll_getredpacket;
        private ImageView iv_image;

        public MyItemAdapter(ViewHolder helper, GetRedpachetModel item, int position) {
            this.helper = helper;
            this.item = item;
            this.position = position;
            // Read once here; the row's look in invoik depends on this value.
            state = item.getIsReceived();
        }

        private void invoik() {
            linearLayout = (LinearLayout) helper.getView(R.id.ll_item_layout);
            ll_getredpacket = (LinearLayout) helper.getView(R.id.ll_getredpacket);
            iv_image = (ImageView) helper.getView(R.id.iv_image);
            helper.setData(R.id.tvprice, item.getRedpacket_t_price());
            helper.setData(R.id.tvname, item.getRedpacket_t_title());
            helper.setData(R.id.tvuser, "满" + item.getRedpacket_t_orderlimit() + "可用");
            // Each date string is cut at its first space, so only the part before any time of day
            // is shown; a value without a space is kept whole.
            helper.setData(R.id.textView19, "有效期:" + item.getRedpacket_t_start_date().split(" ")[0] + "-" + item.getRedpacket_t_end_date().split(" ")[0]);
            helper.getView(R.id.ll_getredpacket).setOnClickListener(this);


            // Only the exact value 未领取 gives the claimable look with the button shown; any other
            // value shows the claimed look with the image.
            if (state.equals("未领取")) {
                unUseState();
            } else {
                useState();
            }
        }

        private void unUseState() {
            iv_image.setVisibility(View.GONE);
            ll_getredpacket.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.redpacket1);

        }

        private void useState() {
            iv_image.setVisibility(View.VISIBLE);
            ll_getredpacket.setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.redpacket2);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_getredpacket:
                    // Tag 3 marks the claim request, but getResult routes the reply by its
                    // PublicEntity class rather than by this tag.
                    doworkgetredpacket(true, 3, item.getRedpacket_t_id());
                    break;
            }
        }
    }

    private void doworkgetredpacket(boolean isshow, int tag, String redpacked_t_id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("redpacked_t_id", redpacked_t_id);
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        NetManager.doNetWork(getActivity(), "RedPacket/pickRedPacket", PublicEntity.class, params, this, tag, isshow);

    }

    private void dowork(boolean isshow, int tag) {

        // Tag 1 means a fresh load, so the cursor is cleared to ask for the first page; other tags
        // continue from the last id.
        if (tag == 1) {
            LastId = "";
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Limit", "10");
        params.addBodyParameter("LastId", "" + LastId);
        NetManager.doNetWork(getActivity(), "RedPacket/getRedPacketLists", GetRedpacketEntity.class, params, this, tag, isshow);
    }

    @Override
    public void getResult(BaseEntity entity) {

        if (entity.getHead().getRetCode() == 200) {

            if (entity instanceof GetRedpacketEntity) {

                List<GetRedpachetModel> lists = ((GetRedpacketEntity) entity).getBody();

                // A tag-1 reply starts a new list; other tags append the page to the rows already
                // held.
                if (entity.getTag() == 1) {

                    list = new ArrayList<>();
                }
                list.addAll(lists);
                adapter.UpDate(list);
                // The cursor moves to the last id in the whole list, so the next page starts after
                // it. An empty list gives an empty cursor, which means the first page.
                LastId = getid(list);
                setRefreshComplete(common_pull_listView, true);

            }
            if (entity instanceof PublicEntity) {


                showToast(((PublicEntity) entity).getBody().getMsg());

                // After a claim, the whole list is fetched again from the first page with the
                // progress indicator shown, and it replaces the rows.
                dowork(true, 1);

            }
        } else {
            showToast(entity.getHead().getRetMessage());
            // Only a failed list request needs the refresh indicator stopped; a failed claim just
            // shows the message.
            if (entity instanceof GetRedpacketEntity) {
                setRefreshComplete(common_pull_listView, true);
            }

        }

    }

    /**
     * Returns the id of the last element, or an empty string for a null or empty list; for a list
     * of three packets it returns the third one's id.
     */
    private String getid(List<GetRedpachetModel> lists) {
        if (lists != null && lists.size() > 0) {
            int size = lists.size();
            GetRedpachetModel model = lists.get(size - 1);
            return model.getRedpacket_t_id();
        }

        return "";
    }

}
