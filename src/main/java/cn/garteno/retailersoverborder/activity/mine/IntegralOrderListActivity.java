/*
 * Lists the user's points orders in a pull-to-refresh list, ten per request, and opens the detail
 * screen for a tapped row. ListViewHelp is given this activity as its IListView, whose getLayout
 * and convert supply item_integral_order rows. initAdapter calls doWork with tag 1 for the first
 * load. getResult passes each response to ListViewHelp, then moves the LastId cursor to the id of
 * the last item that list now holds, which the next doWork sends.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.IntegralOrderListEnttiy;
import cn.garteno.retailersoverborder.entity.classify.Pointsgoodinfo;
import cn.garteno.retailersoverborder.entity.classify.PointsgoodsInfo;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.IListView;
import cn.garteno.retailersoverborder.viewutils.ListViewHelp;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class IntegralOrderListActivity extends BaseActivity implements IListView<PointsgoodsInfo>, BaseCallResult {
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    private ListViewHelp mListViewHelp;
    /**
     * Paging cursor sent as LastId; "0" starts from the beginning, and getResult replaces it after
     * each response.
     */
    private String LastId = "0";
    @Override
    protected int setViewLayout() {
        return R.layout.common_pull_listview;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("全部订单");
        initAdapter();
    }
    private void initAdapter() {
        mListViewHelp = new ListViewHelp<>(this);
        mListViewHelp.setListView(pullRefreshList, this);
        doWork(1);
    }

    @Override
    public int getLayout() {
        return R.layout.item_integral_order;
    }

    @Override
    public void convert(ViewHolder helper, final PointsgoodsInfo item, int position) {
        final Pointsgoodinfo potints = item.getPoints_goodinfo();
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        TextView tv_jifen = (TextView) helper.getView(R.id.tv_jifen);
        ImageView tv_image  = (ImageView) helper.getView(R.id.tv_image);
        TextView tv_orderid = (TextView) helper.getView(R.id.tv_orderid);
        TextView tv_order_state = (TextView) helper.getView(R.id.tv_order_state);
        GlideUtil.loadToImage(this,potints.getPoints_goodsimage(),tv_image);
        tv_name.setText(potints.getPoints_goodsname());
        tv_content.setText(potints.getPoints_goods_description());
        tv_jifen.setText(potints.getPoints_goodspoints()+"积分");
        tv_orderid.setText("订单号："+item.getPoints_order_rid());
        String points_orderstate = item.getPoints_orderstate_label();
        tv_order_state.setText(points_orderstate);
        helper.getConvertView().setOnClickListener(
                view->{
                    Bundle data = new Bundle();
                    data.putSerializable("info",item);
                    skip(IntegralOrderDetailActivity.class,data);
                }
        );
    }

    @Override
    public void doWork(int tag) {
        // Tag 1 resets the cursor so the request starts over; any other tag keeps the cursor from
        // the last response.
        if (tag == 1) {
            LastId = "0";
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("LastId", LastId);
        params.addBodyParameter("Limit","10");
        // The tag is passed on so the returned entity carries it; the final false sits where
        // EvaluateActivity passes its isshow flag.
        NetManager.doNetWork(this, "Score/getOwnOrders", IntegralOrderListEnttiy.class,
                params, this, tag, false);
    }
    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {
            if (entity instanceof IntegralOrderListEnttiy) {
                List<PointsgoodsInfo> mlist  = ((IntegralOrderListEnttiy) entity).getBody();
                // New items go to ListViewHelp before the cursor is read, so the cursor follows
                // its list after the update.
                mListViewHelp.UpDate(mlist);
                List<PointsgoodsInfo> list = mListViewHelp.getList();
                LastId = getListId(list);
            }
        } else {
            // Any other return code only shows the server message; the cursor stays unchanged.
            showToast(head.getRetMessage());
        }
    }
    /**
     * Returns the id of the last item, e.g. ids 3, 7, 12 give "12"; a null or empty list gives an
     * empty string.
     */
    private String getListId(List<PointsgoodsInfo> list) {
        String id = "";
        if (list != null && list.size() > 0) {
            PointsgoodsInfo info = list.get(list.size() - 1);
            id = info.getId();
        }
        return id;
    }

}
