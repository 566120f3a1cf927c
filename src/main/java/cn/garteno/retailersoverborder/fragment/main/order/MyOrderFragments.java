/*
 * Shows the signed-in user's orders for one status filter and runs the per-order actions (confirm
 * receipt, cancel, delete, pay) that the row adapter reports back. Every request goes through
 * NetManager with this fragment as the callback and a numeric tag, and getResult dispatches on
 * that tag. After a successful cancel, confirm or delete, the list is reloaded from page 1.
 * Cancelling takes two steps: cancelOrder stores the order id and opens CauseActivity, and the
 * request is only sent from onActivityResult once a non-empty reason comes back.
 */
package cn.garteno.retailersoverborder.fragment.main.order;

import android.content.Intent;
import android.os.Bundle;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.PaymentActivity;
import cn.garteno.retailersoverborder.activity.mine.CauseActivity;
import cn.garteno.retailersoverborder.adapter.item.MyItemAdapter;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.CancelOrderBean;
import cn.garteno.retailersoverborder.entity.CancelOrderEntity;
import cn.garteno.retailersoverborder.entity.CreatePayBean;
import cn.garteno.retailersoverborder.entity.CreatePayEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.entity.mine.TradeListBean;
import cn.garteno.retailersoverborder.entity.mine.TradeListEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * Order list screen. MyItemAdapter calls back here for delete, confirm, cancel and pay. Every
 * network reply comes back to getResult, which picks its branch by the tag passed with the
 * request: 1 list, 2 cancel, 3 confirm, 4 pay, 5 next page, 6 delete.
 */
public class MyOrderFragments extends BaseListFragment<TradeListBean.DataBean.ListBean> implements BaseCallResult, MyItemAdapter.OrderOnclickListener {


    /**
     * order_id keeps the order picked in cancelOrder until CauseActivity returns, because the
     * activity result does not carry the order id.
     */
    private String cancel_reason;
    private String order_id="";
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void doWork(boolean isShow, int tag) {
        dowor(isShow,tag==2?5:tag);// 上拉用 tag 5, tag 2 是取消订单的回复
    }

    @Override
    public void converts(ViewHolder helper, TradeListBean.DataBean.ListBean item, int position) {
       // A new MyItemAdapter is built on each bind; it fills the row and sends that row's button
       // clicks back to this fragment.
       MyItemAdapter myItemAdapter=new MyItemAdapter(getActivity(),helper,item,position);
        myItemAdapter.invork();
        myItemAdapter.setOrderOnclickListener(this);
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
    public void setResult(BaseEntity e) {
    }

    /**
     * Reset to "0" on refresh (tag 1) and set to the last loaded order's tid after each list
     * reply.
     */
    String LastId="0";
    private void dowor(boolean isshow, int tag) {
        if(tag==1){//刷新
            LastId="0";
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // The status filter comes from the selected tab index through getStatus; index 0 sends an
        // empty status.
        params.addBodyParameter("status", getStatus(getSelectsss()));
        // For a load-more, the next page is derived from the rows already held: 20 rows gives
        // 20/10+1 = page 3, and 25 rows also gives page 3, because integer division drops the
        // remainder.
        params.addBodyParameter("page_no", tag==1 ? "1" : String.valueOf(list.size()/10+1));
        params.addBodyParameter("page_size", "10");
        params.addBodyParameter("fields", "");
        NetManager.doNetWork(getActivity(), "trade.list", TradeListEntity.class, params, this, tag, isshow);
    }

    /**
     * Maps a tab index to the server's trade status string; 0 and any unknown index map to "", the
     * all-orders case.
     */
    private String getStatus(int selectType) {
        //0 代表全部订单
//        1代表待付款
//        2 代表待发货
//        3代表待收货
//        4代表待评价
        String s;
        switch (selectType) {
            case 0:
                s = "";
                break;
            case 1:
                s = "WAIT_BUYER_PAY";
                break;
            case 2:
                s = "WAIT_SELLER_SEND_GOODS";
                break;
            case 3:
                s = "WAIT_BUYER_CONFIRM_GOODS";
                break;
            case 4:
                s = "WAIT_RATE";
                break;
            default:
                s = "";
                break;
        }
        return s;
    }

    /**
     * delete passes tag 6, so the reply goes to the tag-6 branch of getResult.
     */
    private void doworkdelete(boolean isshow, int tag, String OrderId, String url) {
        // Unlike the other calls, this one sends UserId, OrderId and Token, and its reply is
        // parsed as PublicEntity.
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("OrderId",  OrderId);
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        NetManager.doNetWork(getActivity(), url, PublicEntity.class, params, this, tag, isshow);
    }
    private void doworkdcomplete(boolean isshow, int tag, String OrderId, String url) {
        //确认收货
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("tid",  OrderId);
        // The order id goes in as "tid"; the reply is handled by the tag-3 branch, which needs
        // data.status equal to "success".
        NetManager.doNetWork(getActivity(), url, CommonEntity.class, params, this, tag, isshow);
    }

    private void doworkcancel(boolean isshow, int tag, String OrderId, String CancelCause) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken",UserinfoUtils.getAccessToken());
        params.addBodyParameter("tid",  OrderId);
        params.addBodyParameter("cancel_reason",  CancelCause);
        // The reply is parsed as CancelOrderEntity and handled by the tag-2 branch.
        NetManager.doNetWork(getActivity(),"trade.cancel.create" , CancelOrderEntity.class, params, this, tag, isshow);
    }


    @Override
    public void getResult(BaseEntity entity) {


        // Replies whose head code is not 200 fall through with no toast or refresh.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1 || entity.getTag() == 5) {
                String mData = entity.getmData();
                 TradeListBean tradeListBean= GsonUtil.parseJsonToBean(mData,TradeListBean.class);
                 TradeListBean.DataBean data=tradeListBean.getData();
                int errorcode=tradeListBean.getErrorcode();
                String msg=tradeListBean.getMsg();
                // A branch acts only when isErrorcode passes and the parsed data is non-null.
                boolean  success=isErrorcode(String.valueOf(errorcode), msg);
                 if (success&&data!=null){
                     List<TradeListBean.DataBean.ListBean> model= data.getList();
                     // The last argument is true only when exactly 10 rows came back, a full page
                     // at page_size 10; a short or null page gives false.
                     setList(entity, model, model!=null&&model.size()==10);
                     LastId = getListId(list);
                 }

            }
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                CancelOrderBean  cancelOrderBean= GsonUtil.parseJsonToBean(mData,CancelOrderBean.class);
                CancelOrderBean.DataBean  data=cancelOrderBean.getData();
                int errorcode=cancelOrderBean.getErrorcode();
                String msg=cancelOrderBean.getMsg();
                boolean  success=isErrorcode(String.valueOf(errorcode), msg);
                if (success&&data!=null){
                   CancelOrderBean.DataBean.TidBean  tid=data.getTid();
                    // Success reloads from page 1 with tag 1, so the order is shown again under
                    // its new status.
                    if (tid!=null&&!tid.equals("")){
                         showToast("取消订单成功");
                        dowor(true, 1);
                    }
                }

            }
            if (entity.getTag() == 3) {
                String mData = entity.getmData();
                CommonBean  commonBean= GsonUtil.parseJsonToBean(mData,CommonBean.class);
                CommonBean.DataBean data=commonBean.getData();
                int errorcode=commonBean.getErrorcode();
                String msg=commonBean.getMsg();
                boolean  success=isErrorcode(String.valueOf(errorcode), msg);
                if (success&&data!=null){
                    String  status=data.getStatus();
                    if (status!=null&&status.equals("success")){
                        showToast("确认收货成功");
                        dowor(true, 1);
                    }
                }

            }

            if (entity.getTag() == 6) {
                // Delete replies are not parsed; any 200 reply reloads the list.
                dowor(true, 1);
            }

            if (entity.getTag() == 4) {
                String mData = entity.getmData();
                //跳转支付流程
                CreatePayBean createPayBean= GsonUtil.parseJsonToBean(mData,CreatePayBean.class);
                CreatePayBean.DataBean data=createPayBean.getData();
                int errorcode=createPayBean.getErrorcode();
                String msg=createPayBean.getMsg();
                boolean  success=isErrorcode(String.valueOf(errorcode), msg);
                if (success&&data!=null){
                    String paymentId=data.getPayment_id();
                    if (paymentId!=null&&!paymentId.equals("")){
                        // The global PayWay is set to "2" before PaymentActivity starts, and the
                        // payment id is passed under the key "orderNumber".
                        MainApp.PayWay="2";
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNumber", paymentId);
                        Intent intent = new Intent(getActivity(), PaymentActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

            }
        }

    }

/**
 * Returns the last element's tid as text, or "" when the list is null or empty.
 */
private String getListId(List<TradeListBean.DataBean.ListBean> model){
    String id="";
   if (model!=null&&model.size()>0){
        id=String.valueOf(model.get(model.size()-1).getTid());
   }
    return  id;
}
    @Override
    public void delete(String orderId) {
    doworkdelete(true, 6, orderId, "Order/removeOrder");
    }

    @Override
    public void complete(String orderId) {
    doworkdcomplete(true, 3, orderId, "trade.confirm");
    }

    @Override
    public void cancelOrder(String orderId, String CancelCause) {
        // The CancelCause argument is not used; the reason is always taken from CauseActivity's
        // result.
        cancel_reason="";
        order_id=orderId;
        Intent intent=new Intent(getActivity(), CauseActivity.class);
        // Request code 102 is the one onActivityResult checks for.
        startActivityForResult(intent,102);
      }

    @Override
    public void goodWorm(String orderId) {
    }
    @Override
    public void refund(String orderId) {
    }

    @Override
    public void gotoPay(String orderId) {
        createPay(orderId,4);
    }

    private void createPay(String orderId, int tag) {
        //支付生成单号
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("tid", orderId);
        // "merge" is sent as "false", so the payment is created for this single tid only.
        params.addBodyParameter("merge", "false");
        NetManager.doNetWork(getActivity(), "payment.pay.create", CreatePayEntity.class, params, this, tag, true);

    }


    public int getSelectsss() {
        return selectsss;
    }

    public void setSelectsss(int selectsss) {
        this.selectsss = selectsss;
    }

    /**
     * Index of the selected status tab, read by dowor through getStatus; it defaults to 0, all
     * orders.
     */
    int selectsss=0;

    public void Update(){
        // Starts the pull-to-refresh list's refreshing state, for callers outside this fragment.
        common_pull_listView.setRefreshing();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel request is sent only for request 102 with result code 101 and a non-empty
        // cancel_reason.
        if (requestCode==102&&resultCode==101){
            cancel_reason =data.getStringExtra("cancel_reason");
            if (cancel_reason!=null&&!cancel_reason.equals("")){
                doworkcancel(true, 2, order_id,cancel_reason);
            }
        }
    }
}
