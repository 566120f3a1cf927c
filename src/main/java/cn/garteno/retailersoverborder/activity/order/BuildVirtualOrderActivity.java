/*
 * Confirms an order for virtual goods and hands it to payment. initView fills the summary from
 * intent extras. Each discount row opens a picker with its own request code, and onActivityResult
 * stores the chosen id and shows the deduction. The pay button checks the phone number and posts
 * the order with whichever discount ids are set at that moment. getResult, the BaseCallResult
 * callback, then opens the payment screen with the returned order number.
 */
package cn.garteno.retailersoverborder.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.PaymentActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCardActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCouponActivity;
import cn.garteno.retailersoverborder.activity.mine.MyEedPacketActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.SubmitOrderEntity;
import cn.garteno.retailersoverborder.entity.mine.MyCouponBean;
import cn.garteno.retailersoverborder.entity.mine.MyRedBean;
import cn.garteno.retailersoverborder.entity.mine.MycardBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

public class BuildVirtualOrderActivity extends BaseActivity implements BaseCallResult {


    @Bind(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_voucher_content)
    TextView tvVoucherContent;
    @Bind(R.id.tv_card_content)
    TextView tvCardContent;
    @Bind(R.id.tv_red_content)
    TextView tvRedContent;

    /**
     * Initialised empty so the isEmpty checks in addVirtualOrder leave out discounts never picked.
     * good_id and good_num are replaced from extras in initView.
     */
    String good_id = "";
    String good_num = "";
    String voucher_id = "";
    String coupons_id = "";
    String rpt = "";
    String orderId = "";


    @Override
    protected int setViewLayout() {
        return R.layout.ac_build_virtual_order;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("确认订单");
        // The launching intent must carry extras, since getExtras is dereferenced directly on
        // every line of this method.
        good_id = getIntent().getExtras().getString("good_id");
        good_num = getIntent().getExtras().getString("good_num");
        GlideUtil.loadToImage(this, getIntent().getExtras().getString("good_image"), ivImage);
        tvName.setText(getIntent().getExtras().getString("good_title"));
        // The raw price string is formatted by getFloatDotStr and prefixed with a yen sign. The
        // count shows as, for example, "x2" when good_num is "2".
        tvPrice.setText("¥" + StringUtils.getFloatDotStr(getIntent().getExtras().getString("good_price")));
        tvCount.setText("x" + good_num);

    }


    /**
     * The coupon and red packet pickers receive the goods id and count; the card picker gets an
     * empty bundle. The request codes 103, 102 and 101 are what onActivityResult matches on.
     */
    @OnClick({R.id.tv_go_pay, R.id.ll_voucher_layout, R.id.ll_card_layout, R.id.ll_red_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_voucher_layout://优惠券
                Bundle bundle = new Bundle();
                bundle.putString("GoodsId",good_id);
                bundle.putString("GoodsNum",good_num);
                skip(MyCouponActivity.class,bundle,103);
                break;
            case R.id.ll_card_layout://礼品卡
                skip(MyCardActivity.class,new Bundle(),102);
                break;
            case R.id.ll_red_layout://红包
                Bundle bundlle = new Bundle();
                bundlle.putString("GoodsId",good_id);
                bundlle.putString("GoodsNum",good_num);
                skip(MyEedPacketActivity.class,bundlle,101);
                break;
            case R.id.tv_go_pay:
                checkInput();
                break;
        }
    }

    /**
     * Only the phone number is validated. The empty check comes first so a blank field gets its
     * own message rather than the format error. The request is sent only once isMobileNO accepts
     * the number.
     */
    private void checkInput() {
        if(TextUtils.isEmpty(edtPhoneNumber.getText().toString())){
            showToast("请输入手机号码");
        }else if(!StringUtils.isMobileNO(edtPhoneNumber.getText().toString())){
            showToast("手机号格式不正确");
        }else{
            addVirtualOrder();
        }

    }

    private void addVirtualOrder() {
        // User id and token identify the caller. Goods id, count and buyer phone are always sent;
        // the remaining fields are optional.
        RequestParams params = new RequestParams();
        params.addBodyParameter("user_id", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("goods_id",good_id);
        params.addBodyParameter("goods_num",good_num);
        params.addBodyParameter("buyer_phone",edtPhoneNumber.getText().toString());

        // The remark is trimmed before both the check and the send, so a remark of only spaces is
        // left out.
        if(!TextUtils.isEmpty(edtRemark.getText().toString().trim())){
            params.addBodyParameter("remarks",edtRemark.getText().toString().trim());
        }
        // voucher_id is filled by the card picker and coupons_id by the coupon picker, so each
        // travels under its own parameter name.
        if(!TextUtils.isEmpty(voucher_id)){
            params.addBodyParameter("voucher_id",voucher_id);
        }
        if(!TextUtils.isEmpty(coupons_id)){
            params.addBodyParameter("coupons_id",coupons_id);
        }
        if(!TextUtils.isEmpty(rpt)){
            params.addBodyParameter("rpt",rpt);
        }

        // SubmitOrderEntity.class is the type the response is parsed into, and this activity
        // receives it through getResult.
        NetManager.doNetWork(BuildVirtualOrderActivity.this, "Order/addVirtualOrder", SubmitOrderEntity.class, params,
                BuildVirtualOrderActivity.this, 1, true);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // A non-200 code shows the server's message. A 200 code with any other entity type does
        // nothing.
        if(entity.getHead().getRetCode()==200){
            if(entity instanceof SubmitOrderEntity){
                orderId = ((SubmitOrderEntity)entity).getBody().getUorder();
                // The shared app-wide PayWay value is set before the payment screen opens, so that
                // screen sees it on start.
                MainApp.PayWay = "1";
                Bundle bundle = new Bundle();
                bundle.putString("orderNumber",orderId);
                skip(PaymentActivity.class,bundle);
            }
        }else{
            showToast(entity.getHead().getRetMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker returns its entry under "info" with its request code as result code:
        // 103 coupon (coupons_id), 102 card (voucher_id), 101 red packet (rpt).
        if (requestCode == 103 && resultCode == 103) {
            // The cast must match the type the coupon picker stores under "info". The coupon code,
            // not an id, becomes coupons_id.
            MyCouponBean.DataBean.ListBean coupon = (MyCouponBean.DataBean.ListBean) data.getSerializableExtra("info");
            coupons_id = coupon.getCoupon_code();
            // Shows a deduction label such as "¥-" followed by the formatted price and a trailing
            // space. The card branch below shows getMoney without formatting.
            tvVoucherContent.setText("¥-" + StringUtils.getFloatDotStr(coupon.getPrice()) + " ");
        }
        if (requestCode == 102 && resultCode == 102) {
            MycardBean.DataBeanX.ListBean.DataBean card = (MycardBean.DataBeanX.ListBean.DataBean) data.getSerializableExtra("info");
            // The card's id is turned into text so it can be sent as a body parameter.
            voucher_id = String.valueOf(card.getId());
            tvCardContent.setText("¥-" + card.getMoney() + " ");
        }
        if (requestCode == 101 && resultCode == 101) {
            MyRedBean.DataBean.ListBean red = (MyRedBean.DataBean.ListBean) data.getSerializableExtra("info");
            // The red packet's hongbao id becomes rpt, which addVirtualOrder sends only when it is
            // non-empty.
            rpt = String.valueOf(red.getHongbao_id());
            tvRedContent.setText("¥-" + StringUtils.getFloatDotStr(red.getMoney()) + " ");
        }
    }
}
