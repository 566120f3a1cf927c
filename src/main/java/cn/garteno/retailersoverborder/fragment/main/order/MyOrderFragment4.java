/*
 * Requests the signed-in user's orders from "Order/getOwnOrders" and lists them through the
 * inherited list. doWork passes to dowor, which posts UserId, Token, the page number, a limit of
 * 10 and OrderStatus "0". getResult gives the OrdersModel body to setList on code 200 and shows
 * the server message as a toast otherwise. The raw BaseListFragment parent means converts receives
 * items as Object.
 */
package cn.garteno.retailersoverborder.fragment.main.order;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.OrdersEntity;
import cn.garteno.retailersoverborder.entity.mine.OrdersModel;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class MyOrderFragment4 extends BaseListFragment implements BaseCallResult {
    /**
     * Shared page counter: a tag-1 load sets it to 1, and dowor's post-increment sends 1 and then
     * holds 2 for the next request.
     */
    int page = 0;

    @Override
    public void initView() {


        super.initView();
    }

    @Override
    public void doWork(boolean isShow, int tag) {
        dowor(isShow,tag);

    }

    @Override
    public void converts(ViewHolder helper, Object item, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity entity) {
    }

    private void dowor(boolean isshow, int tag) {

        if (tag == 1) {
            page = 1;
        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("Page", page++ + "");
        params.addBodyParameter("Limit", "10");
        params.addBodyParameter("OrderStatus", "0");
        NetManager.doNetWork(getActivity(), "Order/getOwnOrders", OrdersEntity.class, params, this, tag, isshow);

    }

    @Override
    public void getResult(BaseEntity entity) {

        if (entity.getHead().getRetCode() == 200) {
            // A successful response of another entity type is skipped silently.
            if (entity instanceof OrdersEntity) {
                List<OrdersModel> model = ((OrdersEntity) entity).getBody();
                // False here means no further page is flagged, even if 10 orders come back.
                setList(entity, model, false);
            }

        } else {
            showToast(entity.getHead().getRetMessage());
        }
    }


}
