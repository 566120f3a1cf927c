/*
 * Shows one trade and offers actions on it that depend on its status. initView reads the
 * serialized list item and the order id from the launching intent, and every onResume requests the
 * trade again. getResult turns each accepted reply into screen content or a next step: filling the
 * labels, closing after a cancel, opening payment, or reloading after receipt is confirmed.
 * setdata stores the status string in tvdata's tag. logic reads that tag to set the two bottom
 * labels (mode 1) and to run the left (mode 2) or right (mode 3) action. Cancel, pay and confirm
 * use the tid from the loaded model. Logistics, refund and evaluation use the intent's list item.
 */
package cn.garteno.retailersoverborder.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.PaymentActivity;
import cn.garteno.retailersoverborder.activity.mine.CauseActivity;
import cn.garteno.retailersoverborder.activity.mine.EvaluateActivity;
import cn.garteno.retailersoverborder.activity.mine.LogisticsWenAc;
import cn.garteno.retailersoverborder.adapter.item.AddGoodsAdapter;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.CancelOrderBean;
import cn.garteno.retailersoverborder.entity.CancelOrderEntity;
import cn.garteno.retailersoverborder.entity.CreatePayBean;
import cn.garteno.retailersoverborder.entity.CreatePayEntity;
import cn.garteno.retailersoverborder.entity.TradeGetBean;
import cn.garteno.retailersoverborder.entity.TradeGetEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.entity.mine.TradeListBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;

/**
 * Order detail screen. It loads one trade by id and fills the labels. The two bottom buttons
 * change meaning with the order status. Network replies come back through getResult and are sorted
 * by request tag: 1 is detail, 2 is cancel, 3 is create payment, 4 is confirm receipt.
 */
public class OrderDetailsActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.tvorderstauas)
    TextView tvorderstauas;       //订单状态
    @Bind(R.id.tvdata)
    TextView tvdata;              //时间
    @Bind(R.id.tvname)
    TextView tvname;              //收货人
    @Bind(R.id.tvphone)
    TextView tvphone;             //电话号码
    @Bind(R.id.tvaddress)
    TextView tvaddress;           //地址
    @Bind(R.id.tvstorename)
    TextView tvstorename;         //店铺名称
    @Bind(R.id.tvorderstauts)
    TextView tvorderstauts;       //配送状态
    @Bind(R.id.tvgoodsprice)
    TextView tvgoodsprice;        //商品价格
    @Bind(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;     //优惠券
    @Bind(R.id.tvkaquan)
    TextView tvkaquan;         //卡劵
    @Bind(R.id.tv_hongbao)
    TextView tvHongbao;        //红包
    @Bind(R.id.tvyunfei)
    TextView tvyunfei;            //运费
    @Bind(R.id.tvshuifei)
    TextView tvshuifei;           //税费
    @Bind(R.id.tvstoreprice)
    TextView tvstoreprice;        //实付金额
    @Bind(R.id.tvcallshop)
    Button tvcallshop;
    @Bind(R.id.tvorder)
    TextView tvorder;
    @Bind(R.id.tvzf)
    TextView tvzf;
    @Bind(R.id.tvtime)
    TextView tvtime;

    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_searchloglist)
    TextView tvSearchloglist;
    @Bind(R.id.tv_searchloglist1)
    TextView tvSearchloglist1;
    @Bind(R.id.ll_layout)
    LinearLayout ll_layout;
    @Bind(R.id.iv_order_satate)
    ImageView iv_order_satate;
    /**
     * Filled from the "orderid" extra and sent as tid on every detail request, including the
     * reload after receipt is confirmed.
     */
    private String orderid = "";
    /**
     * The list row passed in as the "item" extra. Detail replies never refresh it, so logistics,
     * refund and evaluation see the state the list had when this screen opened.
     */
    private TradeListBean.DataBean.ListBean item;
    /**
     * Set on every detail reply that isErrorcode accepts. Cancel and pay read the tid
     * from here, so they need a loaded detail first.
     */
    private TradeGetBean.DataBean model;
    /**
     * Reset to empty before CauseActivity opens and filled from that screen's result. It is sent
     * unchanged with the cancel request.
     */
    private String cancel_reason;    //取消订单原因
    private SimpleDateFormat simpleDateFormat;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_orderdetails;
    }

    /**
     * Points to the same object as model once setdata has run. logic reads the complaints status
     * from here for finished trades.
     */
    TradeGetBean.DataBean data;

    @Override
    protected void initView() {
        getTitleHelp().setTitle("订单详情");
        // INVISIBLE keeps the layout's space but hides the content until getResult accepts the
        // first detail reply.
        ll_layout.setVisibility(View.INVISIBLE);
        // The caller must supply both the "item" and the "orderid" extras.
        Bundle extras = getIntent().getExtras();
        item = (TradeListBean.DataBean.ListBean) extras.getSerializable("item");
        orderid = extras.getString("orderid");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after initView on first start and again whenever the user comes back, for
        // example from payment or evaluation. The status, the goods rows and the button labels are
        // therefore fetched again each time.
        dowork(true, 1, orderid);     //获取数据
    }

    /**
     * Left tap is mode 2 and right tap is mode 3. logic passes the mode to the handler for the
     * current status.
     */
    @OnClick({R.id.tv_searchloglist, R.id.tv_searchloglist1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_searchloglist:
                logic(2);
                break;
            case R.id.tv_searchloglist1:
                logic(3);
                break;
            default:
                break;
        }
    }

    /********************************************************************** 取消订单*/

    private void doworkcancel(boolean isshow, int tag, String OrderId) {
        // Only onActivityResult calls this, and only with a non-empty reason. The reply comes back
        // under tag 2.
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("tid", OrderId);
        params.addBodyParameter("cancel_reason", cancel_reason);
        NetManager.doNetWork(this, "trade.cancel.create", CancelOrderEntity.class, params, this, tag, isshow);
    }

    /********************************************************************** 订单详情*/

    private void dowork(boolean isshow, int tag, String OrderId) {
        // Sends the "trade.get" method. The reply is parsed into TradeGetEntity and handled by the
        // tag 1 branch of getResult.
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("tid", OrderId);
        NetManager.doNetWork(this, "trade.get", TradeGetEntity.class, params, this, tag, isshow);
    }

    /********************************************************************** 删除订单*/

    private void doworkdelete(boolean isshow, int tag, String OrderId, String url) {
        // Unlike the other requests, this one sends UserId, OrderId and Token keys, and the caller
        // supplies the method name.
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("OrderId", OrderId);
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        NetManager.doNetWork(this, url, PublicEntity.class, params, this, tag, isshow);
    }

    /********************************************************************** 完成订单*/

    private void doworkdcomplete(boolean isshow, int tag, String OrderId, String url) {
        // The caller supplies the method name. getgoods passes "trade.confirm" with tag 4.
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("tid", OrderId);
        NetManager.doNetWork(this, url, CommonEntity.class, params, this, tag, isshow);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // A reply whose head code is not 200 falls through with no change on screen. Each tag is
        // tested separately, and only the branch matching the request's tag acts.
        int retCode = entity.getHead().getRetCode();
        if (retCode == 200) {
            //订单详情
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                TradeGetBean tradeGetBean = GsonUtil.parseJsonToBean(mData, TradeGetBean.class);
                //是否请求成功
                int errorcode = tradeGetBean.getErrorcode();
                String msg = tradeGetBean.getMsg();
                // BaseActivity's isErrorcode decides from the error code and message whether the
                // reply counts as success.
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    // Assigned only after the error check, so a failed reply keeps the old model.
                    model = tradeGetBean.getData();
                    setdata(model);
                    // The content is revealed only here, so the user never sees the placeholder
                    // labels from the layout.
                    ll_layout.setVisibility(View.VISIBLE);
                }
            }
            //取消订单
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                CancelOrderBean cancelOrderBean = GsonUtil.parseJsonToBean(mData, CancelOrderBean.class);
                // data may be null, so it is checked before its tid is read.
                CancelOrderBean.DataBean data = cancelOrderBean.getData();
                //是否请求成功
                int errorcode = cancelOrderBean.getErrorcode();
                String msg = cancelOrderBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        CancelOrderBean.DataBean.TidBean tid = data.getTid();
                        // Only a reply that carries a tid counts as a completed cancel. The screen
                        // then closes and returns to the one that opened it.
                        if (tid != null && !tid.equals("")) {
                            showToast("取消订单成功!");
                            finish();
                        }
                    }
                }
            }
            //创建支付
            if (entity.getTag() == 3) {
                String mData = entity.getmData();
                CreatePayBean createPayBean = GsonUtil.parseJsonToBean(mData, CreatePayBean.class);
                CreatePayBean.DataBean data = createPayBean.getData();
                //是否请求成功
                int errorcode = createPayBean.getErrorcode();
                String msg = createPayBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        // If the payment id is missing or empty, the user stays on this screen and
                        // this branch shows nothing.
                        String paymentId = data.getPayment_id();
                        if (paymentId != null && !paymentId.equals("")) {
                            //成功跳转支付
                            MainApp.PayWay = "2";
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNumber", paymentId);
                            Intent intent = new Intent(OrderDetailsActivity.this, PaymentActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }
            //确认收货
            if (entity.getTag() == 4) {
                CommonBean commonBean = GsonUtil.parseJsonToBean(entity.getmData(), CommonBean.class);
                if (isErrorcode(String.valueOf(commonBean.getErrorcode()), commonBean.getMsg())) {
                    showToast("确认收货成功");
                    // The trade is requested again so that the new status redraws the labels and
                    // the icon.
                    dowork(true, 1, orderid);
                }
            }
        }
    }

    public void setdata(TradeGetBean.DataBean data) {
        if (data != null) {
            this.data = data;
            //订单状态
            iv_order_satate.setImageResource(getOrderSatate(data.getStatus()));
            tvorderstauas.setText("订单状态:" + data.getStatus_desc());
            // Shows the order time as tvtime does. Its tag also carries the status that logic reads.
            tvdata.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(data.getCreated_time() * 1000L));        //时间
            tvname.setText(data.getReceiver_name());             //收货人
            tvphone.setText(data.getReceiver_mobile());          //电话号码
            tvaddress.setText(data.getReceiver_address());       //地址
            tvstorename.setText(data.getShopname() + " ");        //店铺名称
            tvorderstauts.setText(data.getStatus_desc());        //配送状态

            //商品
            AddGoodsAdapter addGoodsAdapter = new AddGoodsAdapter(this, ll, data, data.getOrders());
            addGoodsAdapter.invork();

            tvgoodsprice.setText("￥" + data.getTotal_fee());          //商品价格
            tvYouhuiquan.setText("￥" + data.getDiscount_fee());       //优惠券
            tvkaquan.setText("￥" + data.getPoints_fee());               //卡劵
            tvHongbao.setText("￥" + data.getHongbao_fee());            //红包
            tvyunfei.setText("￥" + data.getPost_fee());              //运费
            tvstoreprice.setText("￥" + data.getPayment());          //实付金额
            tvzf.setText("支付方式:" + data.getPay_type());                 //支付方式
            tvorder.setText("订单号：" + data.getTid());

            //下单时间（秒转毫秒）
            String format = "yyyy-MM-dd HH:mm:ss";
            simpleDateFormat = new SimpleDateFormat(format);
            // Multiplying by 1000L does the arithmetic in long. A seconds value such as 1500000000
            // becomes 1500000000000 ms without overflowing int. The default time zone of the
            // device applies.
            String createTime = simpleDateFormat.format(Long.valueOf(data.getCreated_time() * 1000L));
            tvtime.setText("下单时间：" + createTime);

            //订单状态存入tag，供左右按钮逻辑使用
            tvdata.setTag(data.getStatus());

            //左右button
            logic(1);
        }
    }

    //左右逻辑
    private void logic(int i) {
        // The status is read from the view tag, not from the model. Statuses not listed below
        // leave the labels as they were.
        String orderstatus = (String) tvdata.getTag();
        switch (orderstatus) {
            case "WAIT_BUYER_PAY":
                paymoney(i);
                break;
            case "WAIT_SELLER_SEND_GOODS":
                sendgoods(i);
                break;
            case "WAIT_BUYER_CONFIRM_GOODS":
                getgoods(i);
                break;
            case "WAIT_RATE":
                evaluate(i);
                break;
            case "TRADE_CLOSED":
            case "TRADE_CLOSED_BY_SYSTEM":
                canceled(i);
                break;
            case "TRADE_FINISHED":
                //退款状态判断
                if (data.getComplaints_status().equals("NOT_COMPLAINTS")) { //NOT_COMPLAINTS  不存在投诉
                    evaluate(i);
                } else {
                    canceled(1);
                }
                break;
        }
    }

    //已完成
    private void canceled(int i) {
        // Only mode 1 does anything, so taps on a closed or completed trade change nothing.
        switch (i) {
            case 1:
                str("", "已完成");
                // This must come after str, because str makes the left label visible again.
                tvSearchloglist.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 待付款-订单详情
     */
    private void paymoney(int i) {
        switch (i) {
            case 1:
                str("取消订单", "付款");   //取消
                break;
            case 2:
                // Cleared first so a reason left from an earlier pick cannot be sent.
                // onActivityResult sends nothing while the reason is empty.
                cancel_reason = "";
                Intent intent = new Intent(this, CauseActivity.class);
                // onActivityResult acts on request code 102 only when the result code is 101.
                startActivityForResult(intent, 102);
                break;
            case 3:
                //付款
                createPay(String.valueOf(model.getTid()), 3);
                break;
        }
    }

    //创建支付单
    private void createPay(String orderId, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("tid", orderId);
        // The string "false" is sent as the merge parameter, and the reply comes back under tag 3.
        params.addBodyParameter("merge", "false");
        NetManager.doNetWork(this, "payment.pay.create", CreatePayEntity.class, params, this, tag, true);
    }

    /**
     * 待发货-订单详情
     */
    private void sendgoods(int i) {
        switch (i) {
            case 1:
                str("提醒发货", "退款");//提醒----退款
                // The left label is hidden after str has made it visible. Swapping these two lines
                // would leave it showing.
                tvSearchloglist.setVisibility(View.GONE);
                break;
            case 2:
                // Only shows a local toast; no request is sent.
                Toast.makeText(this,"提醒发货",Toast.LENGTH_SHORT).show();
                break;
            case 3:
                gotoDrawBack();
                break;
        }
    }

    /**
     * 待收货-订单详情
     */
    private void getgoods(int i) {
        switch (i) {
            case 1:
                str("查看物流", "确认收货");    //物流-- 确认
                break;
            case 2:
                // The delivery details come from the intent's list item, not from the freshly
                // loaded model. getDelivery must therefore return a value for a trade in this
                // status.
                String corp_code = item.getDelivery().getCorp_code();
                String logi_no = item.getDelivery().getLogi_no();
                String logi_name = item.getDelivery().getLogi_name();

                Bundle bundle = new Bundle();
                bundle.putString("corp_code", corp_code);
                bundle.putString("logi_no", logi_no);
                bundle.putString("logi_name", logi_name);
                skip(LogisticsWenAc.class, bundle);
                break;
            case 3:
                // The tag 4 reply shows a toast and requests the trade again.
                doworkdcomplete(true, 4, String.valueOf(model.getTid()), "trade.confirm");
                break;
        }
    }

    /**
     * 待评价/已完成-订单详情
     */
    private void evaluate(int i) {
        switch (i) {
            case 1:
                str("退款", "评价");
                break;
            case 2:
                gotoDrawBack();
                break;
            case 3:
                Bundle bundle = new Bundle();
                // The evaluation screen receives the list item under the "info" key, while the
                // refund screen uses the "data" key.
                bundle.putSerializable("info", item);
                Intent intent = new Intent(this, EvaluateActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    //退款
    private void gotoDrawBack() {
        Intent intent = new Intent(OrderDetailsActivity.this, DrawbackDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //setText
    private void str(String ones, String twos) {
        // Sets both texts but makes only the left label visible. The right label keeps whatever
        // visibility the layout gave it.
        tvSearchloglist.setText(ones);
        tvSearchloglist.setVisibility(View.VISIBLE);
        tvSearchloglist1.setText(twos);
    }

    @OnClick(R.id.tvcallshop)
    public void onClick() {
    }

    /**
     * Returns 0 for TRADE_CLOSED_BY_SYSTEM and for any status not listed, and setImageResource
     * treats 0 as no image. WAIT_RATE and TRADE_FINISHED share one drawable.
     */
    private int getOrderSatate(String st) {
        int str = 0;
        switch (st) {
            case "WAIT_BUYER_PAY":
                str = R.drawable.ic_oder1;
                break;
            case "WAIT_SELLER_SEND_GOODS":
                str = R.drawable.ic_oder2;
                break;
            case "WAIT_BUYER_CONFIRM_GOODS":
                str = R.drawable.ic_oder3;
                break;
            case "WAIT_RATE":
                str = R.drawable.ic_oder4;
                break;
            case "TRADE_FINISHED":
                str = R.drawable.ic_oder4;
                break;
            case "TRADE_CLOSED":
                str = R.drawable.ic_oder5;
                break;
            case "TRADE_CLOSED_BY_SYSTEM":
                break;
        }
        return str;
    }

    /**
     * Maps the code strings "1" to "9" and "11" to labels. Any other code, including "10", gives
     * null.
     */
    private String getorderstatue(String st) {
        String str = null;
        switch (st) {
            case "1":
                str = "待付款";
                break;
            case "2":
                str = "待配货";
                break;
            case "3":
                str = "待发货";
                break;
            case "4":
                str = "已发货";
                break;
            case "5":
                str = "已签收";
                break;
            case "6":
                str = "已完成";
                break;
            case "7":
                str = "已取消";
                break;
            case "8":
                str = "退款中";
                break;
            case "9":
                str = "已退款";
                break;
            case "11":
                str = "待自提";
                break;
        }
        return str;
    }

    /**
     * Runs the same launch steps as the tag 3 branch of getResult, with the caller's value sent as
     * "orderNumber".
     */
    private void GoToPayActivity(String uorder) {
        MainApp.PayWay = "2";
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", uorder);
        Intent intent = new Intent(OrderDetailsActivity.this, PaymentActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == 101) {
            cancel_reason = data.getStringExtra("cancel_reason");
            if (cancel_reason != null && !cancel_reason.equals("")) {
                // The tid comes from model, so a detail reply must already have been accepted. The
                // reply is handled under tag 2.
                doworkcancel(true, 2, String.valueOf(model.getTid()));
            }
        }
    }
}
