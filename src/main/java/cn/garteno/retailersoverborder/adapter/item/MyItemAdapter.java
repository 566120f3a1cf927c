/*
 * Binds one trade (a shop's order and its goods lines) into a list row held by a ViewHolder, and
 * turns the row's text buttons into actions that depend on the trade status. invork fills the
 * header texts and wires the clicks. It then calls logic(1) to label the buttons and hands the
 * goods lines to AddGoodsView. logic picks a per-status helper and passes it a mode: 1 labels the
 * buttons, 2 runs the tvone action and 3 runs the tvtwo action, so clicks reuse the same switch.
 * Some actions start another screen directly; others go through OrderOnclickListener and do
 * nothing until a listener is set.
 */
package cn.garteno.retailersoverborder.adapter.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.PaymentActivity;
import cn.garteno.retailersoverborder.activity.mine.EvaluateActivity;
import cn.garteno.retailersoverborder.activity.mine.LogisticsWenAc;
import cn.garteno.retailersoverborder.activity.order.DrawbackDetailsActivity;
import cn.garteno.retailersoverborder.activity.order.OrderDetailsActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.mine.TradeListBean;

import java.util.List;

public class MyItemAdapter implements View.OnClickListener{
    /**
     * Goods lines of the trade, taken from item in invork; its size is the count shown in tvnum.
     */
    private List<TradeListBean.DataBean.ListBean.OrderBean> list;
    private TextView tvone,tvthree,tvtwo;
    private LinearLayout ll_goods;
    Context context;
    ViewHolder helper;

    /**
     * The trade this row shows; it is also the Serializable payload handed to the details, refund
     * and evaluation screens.
     */
    TradeListBean.DataBean.ListBean item;

    int position;

    /**
     * The field has the same name as its interface type; in expressions a variable name wins over
     * a type name, so calls such as OrderOnclickListener.gotoPay go to this instance.
     */
    OrderOnclickListener OrderOnclickListener;
    public MyItemAdapter(Context context, ViewHolder helper,
                         TradeListBean.DataBean.ListBean item, int position){
        this.context=context;
        this.helper=helper;
        this.item=item;
        this.position=position;
    }


    /**
     * Must run before any click, because the status helpers and onClick use tvone, tvtwo and
     * tvthree, which are only looked up here; the lookups also come before logic(1) for the same
     * reason.
     */
    public void invork(){
         list=item.getOrder();
        helper.setData(R.id.tvname,item.getShopname());
        helper.setData(R.id.tvstatus,item.getStatus_desc());
        helper.setData(R.id.tvprice,"实付款：￥"+item.getPayment());
        // Counts order lines, not pieces: a trade with two lines of 3 pieces each shows 2.
        helper.setData(R.id.tvnum,"共"+list.size()+"商品");
        tvone=(TextView)helper.getView(R.id.tvone);
        tvtwo=(TextView)helper.getView(R.id.tvtwo);
        tvthree=(TextView)helper.getView(R.id.tvthree);
         ll_goods=(LinearLayout)helper.getView(R.id.ll_goods);
        // The whole row opens the order details; the three buttons all route through onClick,
        // which has cases only for tvone and tvtwo.
        helper.getView(R.id.llall).setOnClickListener(this);
        tvone.setOnClickListener(this);
        tvtwo.setOnClickListener(this);
        tvthree.setOnClickListener(this);

        logic(1);
       new AddGoodsView(context,ll_goods,item,list).invork();

    }
    /**
     * Maps numeric status codes to labels; codes not listed, such as "10", give null, and a null
     * code makes the string switch throw a NullPointerException.
     */
    private String getorderstatue(String st){
        String str=null;
        switch (st){
            case "1":
                str="待付款";
                break;
            case "2":
                str="待配货";
                break;
            case "3":
                str="待发货";
                break;
            case "4":
                str="已发货";
                break;
            case "5":
                str="已签收";
                break;
            case "6":
                str="已完成";
                break;
            case "7":
                str="已取消";
                break;
            case "8":
                str="退款中";
                break;
            case "9":
                str="已退款";
                break;
            case "11":
                str="待自提";
                break;
        }
        return str;
    }

    /**
     * Modes: 1 labels the buttons, 2 handles a tvone click, 3 handles a tvtwo click. A status not
     * listed falls to default and leaves the buttons as they were last set.
     */
    private void logic(int i){
        switch (item.getStatus()) {
            case "WAIT_BUYER_PAY":
//            待付款
                paymoney(i);
                break;
            case "WAIT_SELLER_SEND_GOODS":
//            待发货
                sendgoods(i);
                break;
            case "WAIT_BUYER_CONFIRM_GOODS":
                getgoods(i);
//                等待确定收货
                break;
            case "WAIT_RATE":
//                待评价
                evaluate(i);
                break;
            case "TRADE_FINISHED":
//                判断退没退货
                if(item.getOrder().get(0).getComplaints_status().equals("NOT_COMPLAINTS")) {
                    evaluate(i);
                }
                else {
                    // Always passes 1, whatever the mode, so clicks on closed rows just re-apply
                    // the closed view.
                    deleteOrder(1);
                }
                break;
            case "TRADE_CLOSED":
                deleteOrder(1);
                break;
            case "TRADE_CLOSED_BY_SYSTEM":
                deleteOrder(1);
                break;
            default:
                break;
        }
    }
//已关闭或已结束的订单：只显示“已完成”
    private void deleteOrder(int i){
        // Leaves tvtwo as the only button; its visibility is not changed here.
        tvone.setVisibility(View.GONE);
        tvthree.setVisibility(View.GONE);
        tvtwo.setText("已完成");
        switch (i){
            case 1:
                if(null!=OrderOnclickListener) {
                }
                break;
                case 2:
                break;
            case 3:
                break;
        }
    }
//代付款
    private void paymoney(int i){
        // Mode 2 cancels through the listener with the trade id and an empty second argument; mode
        // 3 asks the listener to pay for the trade id.
        tvthree.setVisibility(View.GONE);
        switch (i){
            case 1:
                str("取消订单","付款");
                break;
            case 2:
                if(null!=OrderOnclickListener)
                OrderOnclickListener.cancelOrder(String.valueOf(item.getTid()),"");
                break;
            case 3:
                if(null!=OrderOnclickListener) {
                    OrderOnclickListener.gotoPay(item.getTid());
                }
                break;

        }
    }
    private void GoToPayActivity(){
        // Sets the app-wide pay-way flag before the payment screen starts; the screen gets the
        // trade id under "orderNumber".
        MainApp.PayWay="2";
        //        支付订单号
        String uorder=String.valueOf(item.getTid());
        //        传递支付订单号到支付页
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", uorder);
        Intent intent=new Intent(context, PaymentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
//    发货
    private void sendgoods(int i){
        // Only "退款" stays visible. There is no mode 2 case, so a tvone click does nothing here;
        // mode 3 opens the refund screen with the whole trade as "data".
        tvthree.setVisibility(View.GONE);
        switch (i){
            case 1:
                str("提醒发货","退款");
                // Must follow str, because str makes tvone visible again.
                tvone.setVisibility(View.GONE);
                break;
            case 3:
                Intent intent=new Intent(context, DrawbackDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                intent.putExtras(bundle);
               context.startActivity(intent);
                break;
        }
    }
//    获取货物
    private void getgoods(int i){
        tvthree.setVisibility(View.GONE);
        switch (i){
            case 1:
                str("查看物流","确认收货");
                break;
            case 2:
                // Carrier code, tracking number and carrier name from the delivery record go to
                // the logistics screen; a trade without a delivery record throws here.
                String corp_code=item.getDelivery().getCorp_code();
                String logi_no= item.getDelivery().getLogi_no();
                String logi_name=item.getDelivery().getLogi_name();
                Bundle bundle=new Bundle();
                bundle.putString("corp_code",corp_code);
                bundle.putString("logi_no",logi_no);
                bundle.putString("logi_name",logi_name);
                go2Activity(LogisticsWenAc.class,bundle);
                break;
            case 3:
                // Shows a short toast, then reports the trade id to the listener as completed.
                Toast.makeText(context,"确认收货",Toast.LENGTH_SHORT).show();
                if(null!=OrderOnclickListener)
                    OrderOnclickListener.complete(String.valueOf(item.getTid()));
                break;
        }
    }
    //    退款或评价
    private void evaluate(int i){
        tvthree.setVisibility(View.GONE);
        switch (i){
            case 1:
                str("退款","评价");
                break;
            case 2:
                item.setOrder(item.getOrder());
                Intent intent=new Intent(context, DrawbackDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Passes the whole trade with all its goods lines; OrderItemAdapterss narrows the
                // trade to a single line before opening the same screen.
                bundle.putSerializable("data", item);
                intent.putExtras(bundle);
                context.startActivity(intent);
//               跳入退款界面
                break;
            case 3:
                Bundle bundle1 = new Bundle();
                // The evaluation screen receives the trade under the key "info", not "data".
                bundle1.putSerializable("info", item);
                Intent intent1=new Intent(context, EvaluateActivity.class);
                intent1.putExtras(bundle1);
                context.startActivity(intent1);
//                跳入评价界面
                break;
        }
    }


    /**
     * Sets both buttons visible and labels them; the empty-string concatenation turns a null label
     * into the text "null".
     */
    private void str(String ones,String twos){
        tvone.setVisibility(View.VISIBLE);
        tvtwo.setVisibility(View.VISIBLE);
        tvone.setText(ones);
        tvtwo.setText(""+twos);
    }
    /**
     * The context is cast to BaseActivity, so any other context type throws a ClassCastException;
     * a null bundle just means no extras.
     */
    private void go2Activity(Class<?> cls, Bundle bd) {
        Intent intent = new Intent(context, cls);
        if (bd != null)
            intent.putExtras(bd);
        ((BaseActivity) context).startActivity(intent);
    }
 @Override
 public void onClick(View v) {
     switch (v.getId()){
         case R.id.llall:
             Bundle bundle = new Bundle();
             bundle.putSerializable("item", item);
             // The row passes the trade under "item" and its id under "orderid";
             // OrderItemAdapterss reads "item" back from its hosting activity's intent.
             bundle.putString("orderid", item.getTid());
             Intent intent = new Intent(context, OrderDetailsActivity.class);
             intent.putExtras(bundle);
             context.startActivity(intent);
             break;
         case R.id.tvone:
             // tvone runs mode 2 and tvtwo runs mode 3 for the trade's current status.
             logic(2);
             break;
         case R.id.tvtwo:
             logic(3);
             break;
     }

 }
    public OrderOnclickListener getOrderOnclickListener() {
        return OrderOnclickListener;
    }
    public void setOrderOnclickListener(OrderOnclickListener orderOnclickListener)
    {
        OrderOnclickListener = orderOnclickListener;
    }
    /**
     * Of these callbacks, the shown code calls only gotoPay, cancelOrder and complete.
     */
    public interface OrderOnclickListener{
        void gotoPay(String orderid);
        void cancelOrder(String orderid,String string);
        void goodWorm(String orderid);
        void complete(String orderid);
        void refund(String orderid);
        void delete(String orderid);
    }
}
