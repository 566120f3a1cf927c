/*
 * Runs the checkout screen. It asks the server for the checked-out cart, lists the checked items,
 * and shows the address, freight and amount to pay. The user can pick a red packet, card or coupon
 * in other screens before the trade is created and PaymentActivity opens. Every server call goes
 * through NetManager.doNetWork with this activity as the callback, and getResult branches on the
 * integer tag: 3 for cart.checkout, 1 for trade.create and 4 for the coupon cancel reply, with
 * FreightEntity replies matched by type. Picker screens answer in onActivityResult under request
 * codes 100 to 104, and each answer updates shared deduction fields that feed the recalculated
 * amount to pay.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.InputPayPswActivity;
import cn.garteno.retailersoverborder.activity.accout.AddressManagerActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCardActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCouponActivity;
import cn.garteno.retailersoverborder.activity.mine.MyEedPacketActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.FreightEntity;
import cn.garteno.retailersoverborder.entity.FreightInfo;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.mine.GoPayBean;
import cn.garteno.retailersoverborder.entity.mine.GoPayEntity;
import cn.garteno.retailersoverborder.entity.mine.MyCouponBean;
import cn.garteno.retailersoverborder.entity.mine.MyRedBean;
import cn.garteno.retailersoverborder.entity.mine.MycardBean;
import cn.garteno.retailersoverborder.entity.mine.address.AddressListBean;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCartCheckBean;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCartCheckEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.CreateDialog;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.MathUtils;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.AccountsHelp;
import cn.garteno.retailersoverborder.widget.dialog.AttestationDialog;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class AccountsActivity extends BaseActivity implements OnItemClickListener, BaseCallResult {

    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_phone)
    TextView tvUserPhone;
    @Bind(R.id.tv_user_address)
    TextView tvUserAddress;
    @Bind(R.id.ll_address_layout)
    LinearLayout llAddressLayout;
    @Bind(R.id.tv_onclick)
    TextView tvOnclick;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.ll_item_layout)
    LinearLayout ll_item_layout;
    @Bind(R.id.tv_red_content)
    TextView tvRedContent;
    @Bind(R.id.tv_voucher_content)
    TextView tvVoucherContent;
    @Bind(R.id.tv_card_content)
    TextView tvCardContent;
    @Bind(R.id.tv_details)
    TextView tv_details;
    @Bind(R.id.tv_tatolprice)
    TextView tv_tatolprice;
    @Bind(R.id.tv_freight)
    TextView tv_freight;
    /**
     * Built in onCreateDialog. Commit shows it when type is 1, and its item clicks are reported
     * back to this activity.
     */
    private CreateDialog createDialog;
    /**
     * Sum of the quantities of checked items, accumulated in init and shown in the amount-to-pay
     * texts.
     */
    private int goodsCount = 0;
    /**
     * Delivery address. It is null until the checkout reply carries a default address or the
     * address picker returns one, and Commit refuses to go on while it is null.
     */
    private AddressListBean.DataBean.ListBean addressMode;
    /**
     * Comes from the launching intent, defaulting to "cart". It is sent with the checkout, trade
     * and coupon cancel requests and passed to the coupon picker.
     */
    private String mode;
    /**
     * Goods total of the checked items (price times quantity), summed in init. It is the base of
     * every later amount-to-pay calculation, together with freightParice.
     */
    double tatolPrice = 0.0;
    /**
     * In init it mirrors the goods total. coupon, redPacket, card and the freight branch overwrite
     * it with the sum of the four deduction amounts.
     */
    double factTatolPrice = 0.0;

    /**
     * Read from the intent extras, default 1. Commit only shows the dialog for 1 and otherwise
     * goes on toward payment.
     */
    private int type;

    /**
     * Per-shop cart groups from the checkout reply. Within each group, the is_checked flag selects
     * which items count.
     */
    private List<ShopCartCheckBean.DataBean.CartInfoBean.ResultCartDataBean> list;
    /**
     * GoodsId and GoodsNum are built in init by prepending each checked item with a comma after
     * it, so they end with a comma. For example, sku ids 7 then 9 give "9,7,".
     */
    private String GoodsId = "";
    private String GoodsNum = "";
    /**
     * Value returned by the checkout reply and sent back unchanged with trade.create.
     */
    private String md5_cart_info = "";
    /**
     * Payment type taken from the checkout reply and sent as payment_type.
     */
    private String pay_type = "";
    /**
     * Filled from the password screen's result (request 104) and forwarded to PaymentActivity.
     */
    private String payPsw = "";
    /**
     * cart_id is prepended like GoodsId and keeps a trailing comma. shop_id puts later shops in
     * front with no trailing comma, so shops 5 then 6 give "6,5".
     */
    String cart_id = "";
    String shop_id = "";
    /**
     * JSON array made from shippings in init and sent as shipping_type. It stays empty when there
     * are no shop groups.
     */
    String shipping_type = "";
    String shipping = "";
    /**
     * One JSON object per shop group, collected in init; shipping holds only the last one built.
     */
    List<String> shippings = new ArrayList<>();

    /**
     * Id of the chosen card, set by card(). It is sent as voucher_id and forwarded to payment as
     * cardId.
     */
    private String voucher_id = "";
    /**
     * Id of the chosen red packet. Commit creates the trade directly while this is empty and asks
     * for the payment password otherwise.
     */
    private String rpt = "";
    /**
     * Shop id of the chosen coupon. While it is non-empty, onDestroy sends a coupon cancel; a
     * successful trade or cancel reply clears it.
     */
    private String coupons = "";
    /**
     * Deduction amounts set by the pickers. Their sum is subtracted from tatolPrice plus
     * freightParice and the result is floored at zero.
     */
    private double redPrice = 0.0;
    private double cardParice = 0.0;
    private double couponParice = 0.0;
    private double fareParice = 0.0;
    /**
     * Freight taken from the checkout reply's post fee or from a freight reply, and added to the
     * goods total before deductions.
     */
    private double freightParice = 0.0;


    @Override
    protected int setViewLayout() {
        return R.layout.ac_accountsa;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("结算");
        // Reads the intent and sends the checkout request, whose tag 3 reply fills the screen.
        initData();
        onCreateDialog();
    }

    /**
     * Sends promotion.coupon.cancel with the chosen coupon's shop id as shop_id. The reply returns
     * to getResult with the given tag, and onDestroy passes 4.
     */
    private void couponCancel(int tag, String coupons) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("shop_id", coupons);
        params.addBodyParameter("mode", mode);
        NetManager.doNetWork(this, "promotion.coupon.cancel", CommonEntity.class, params, this, tag, false);
    }

    /**
     * Rebuilds the item rows from list and accumulates the id strings, totals and shipping
     * entries. None of these fields is reset here, so a second run would add to the first run's
     * values.
     */
    private void init() {
        ll_item_layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ShopCartCheckBean.DataBean.CartInfoBean.ResultCartDataBean mShopCarGoods = list.get(i);
            // The first shop id starts the list and each later one is prefixed with a comma.
            if (shop_id.equals("")) {
                shop_id = String.valueOf(mShopCarGoods.getShop_id());
            } else {
                shop_id = mShopCarGoods.getShop_id() + "," + shop_id;
            }
            // Builds one JSON object per shop. For example, shop 5 with type "a" gives
            // {"shop_id":"5","type":"a"}.
            shipping = "{\"shop_id\":\"" + mShopCarGoods.getShop_id() + "\",\"type\":\"" + mShopCarGoods.getShipping().getShipping_type() + "\"}";
            shippings.add(shipping);
            List<ShopCartCheckBean.DataBean.CartInfoBean.ResultCartDataBean.ItemsBean> goods = mShopCarGoods.getItems();
            for (int j = 0; j < goods.size(); j++) {
                ShopCartCheckBean.DataBean.CartInfoBean.ResultCartDataBean.ItemsBean info = goods.get(j);
                // Only items with is_checked == 1 count toward the ids, the totals and the
                // displayed rows.
                if (info.getIs_checked() == 1) {
                    GoodsId = info.getSku_id() + "," + GoodsId;
                    GoodsNum = info.getQuantity() + "," + GoodsNum;
                    cart_id = info.getCart_id() + "," + cart_id;
                    // The price arrives as a string. For example, "12.50" with quantity 2 adds
                    // 25.0 to the total, while a non-numeric price throws NumberFormatException.
                    double newPrice = Double.parseDouble(info.getPrice().getPrice()) * info.getQuantity();
                    tatolPrice = MathUtils.add(tatolPrice, newPrice);
                    factTatolPrice = tatolPrice;
                    goodsCount += info.getQuantity();
                    ll_item_layout.addView(getView(info));
                }
            }
        }
        // Join the per-shop shipping entries into a JSON array
        if (shippings.size() > 0) {
            shipping_type = "[";
            for (int i = 0; i < shippings.size(); i++) {
                shipping_type = shipping_type + shippings.get(i) + ",";
            }
            // Drops the comma left by the loop, so "[{a},{b}," becomes "[{a},{b}" before the
            // closing bracket is added.
            int length = shipping_type.length();
            shipping_type = shipping_type.substring(0, length - 1);
            shipping_type = shipping_type + "]";
        }
        // These texts show the goods total only. getResult overwrites textView8 right after this
        // with the server's all-cost fee.
        tv_details.setText("共" + goodsCount + "件商品  实付款：¥" + tatolPrice);
        textView8.setText("共" + goodsCount + "件商品  实付款：¥" + tatolPrice);
        tv_tatolprice.setText("¥" + tatolPrice);
    }

    private View getView(ShopCartCheckBean.DataBean.CartInfoBean.ResultCartDataBean.ItemsBean info) {
        AccountsHelp accountsHelp = new AccountsHelp(info, this);
        View view = accountsHelp.getView();
        return view;
    }

    /**
     * getExtras returns null when the intent carries no extras, so the launching screen must
     * supply at least one or bundle.getInt throws NullPointerException.
     */
    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        type = bundle.getInt("type", 1);
        mode = bundle.getString("mode", "cart");
        getCartInfo();
    }

    /**
     * Requests the checkout data for mode; the reply arrives in getResult under tag 3.
     */
    private void getCartInfo() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("mode", mode);
        NetManager.doNetWork(this, "cart.checkout", ShopCartCheckEntity.class, params, this, 3, false);
    }

    /**
     * The wrapper shows an AttestationDialog and reports its item clicks back to this activity
     * through OnItemClickListener.
     */
    private void onCreateDialog() {
        createDialog = new CreateDialog(this);
        createDialog.setDialog(new AttestationDialog(this));
        createDialog.setOnItemClickListener(this);
    }

    /**
     * Only the address row and the commit button have a case, so a click on textView8 does nothing
     * here.
     */
    @OnClick({R.id.ll_address, R.id.textView8, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                inputAddressManagerActivity();
                break;
            case R.id.tv_commit:
                Commit();
                break;
        }
    }

    /**
     * Requires an address first. With type 1 it only shows the dialog. Otherwise an empty rpt
     * creates the trade directly, while a chosen red packet first opens the password screen
     * (request 104), whose result then calls doWork.
     */
    private void Commit() {
        if (addressMode != null) {
            if (type == 1) {
                createDialog.showDialog();
            } else {
                if (rpt.equals("")) {
                    doWork(cart_id, shop_id, voucher_id, rpt, coupons);
                } else {
                    skip(InputPayPswActivity.class, new Bundle(), 104);
                }
            }
        } else {
            showToast("请填写收货地址");
        }
    }

    /**
     * onActivityResult expects both request and result code 100, with the picked address under the
     * "info" extra.
     */
    private void inputAddressManagerActivity() {
        Intent intent = new Intent(this, AddressManagerActivity.class);
        intent.setAction("获取地址");
        startActivityForResult(intent, 100);
    }

    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
    }

    /**
     * Hides the prompt text and shows the address block. addressMode must be non-null when this is
     * called.
     */
    private void setAddress() {
        tvOnclick.setVisibility(View.GONE);
        llAddressLayout.setVisibility(View.VISIBLE);
        tvUserName.setText(addressMode.getName());
        tvUserPhone.setText(addressMode.getMobile());
        tvUserAddress.setText(addressMode.getArea() + " " + addressMode.getAddr());
    }

    @OnClick({R.id.ll_voucher_layout, R.id.ll_card_layout, R.id.ll_red_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_voucher_layout:
                GoToActivityVoucher();
                break;
            case R.id.ll_card_layout:
                GoToActivityCard();
                break;
            case R.id.ll_red_layout:
                GoToActivity();
                break;
        }
    }

    /**
     * The chosen coupon comes back to coupon() under request 103.
     */
    private void GoToActivityVoucher() {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        bundle.putString("GoodsId", GoodsId);
        bundle.putString("GoodsNum", GoodsNum);
        bundle.putString("shop_id", shop_id);
        skip(MyCouponActivity.class, bundle, 103);
    }

    /**
     * The chosen card comes back to card() under request 102.
     */
    private void GoToActivityCard() {
        skip(MyCardActivity.class, new Bundle(), 102);
    }

    /**
     * The chosen red packet comes back to redPacket() under request 101.
     */
    private void GoToActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("GoodsId", GoodsId);
        bundle.putString("GoodsNum", GoodsNum);
        skip(MyEedPacketActivity.class, bundle, 101);
    }

    /**
     * Creates the trade from the current checkout state. The last character of cart_id and shop_id
     * is cut off, so "9,7," becomes "9,7", and an empty string there throws
     * StringIndexOutOfBoundsException.
     */
    public void doWork(String cart_id, String shop_id, String voucher_id, String rpt, String coupons) {
        cart_id = cart_id.substring(0, cart_id.length() - 1);
        shop_id = shop_id.substring(0, shop_id.length() - 1);
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("mode", mode);
        params.addBodyParameter("md5_cart_info", md5_cart_info);
        params.addBodyParameter("addr_id", addressMode.getAddr_id() + "");
        params.addBodyParameter("payment_type", pay_type);
        params.addBodyParameter("source_from", "app");
        params.addBodyParameter("shipping_type", shipping_type);
        params.addBodyParameter("mark", "");
        params.addBodyParameter("invoice_type", "notuse");
        params.addBodyParameter("invoice_content", "");
        params.addBodyParameter("use_points", "");
        // 礼品卡和红包, 与 Order/addVirtualOrder 同名
        params.addBodyParameter("voucher_id", voucher_id);
        params.addBodyParameter("rpt", rpt);
        // The reply returns under tag 1 and, on success, opens the payment screen.
        NetManager.doNetWork(this, "trade.create", GoPayEntity.class, params, this, 1, true);
    }

    /**
     * Requests freight for an address and a cart. The last character of CartId is cut first, so it
     * must be non-empty, and the FreightEntity reply is matched by type in getResult.
     */
    private void dowork(boolean isshow, int tag, String AddressId, String CartId) {
        CartId = CartId.substring(0, CartId.length() - 1);
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("AddressId", AddressId);
        params.addBodyParameter("CartId", CartId);
        Log.e("CartId===", CartId + "********");
        NetManager.doNetWork(this, "Disc/getFreight", FreightEntity.class, params, this, tag, isshow);
    }

    /**
     * Handles every network reply. The tag 1 and FreightEntity branches run only when the head
     * code is 200. Tags 3 and 4 are checked regardless and succeed only when isErrorcode accepts
     * the body's own error code and message.
     */
    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {

            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                // The body is JSON in mData; success is whatever isErrorcode returns for its
                // errorcode and msg.
                GoPayBean goPayBean = GsonUtil.parseJsonToBean(mData, GoPayBean.class);
                GoPayBean.DataBean data = goPayBean.getData();
                int errorcode = goPayBean.getErrorcode();
                String msg = goPayBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        // Sets the app-wide PayWay value to "1" before leaving for payment.
                        MainApp.PayWay = "1";
                        String payment_id = data.getPayment_id();
                        data.getPayment_type();
                        Bundle bundle = new Bundle();
                        bundle.putString("cardId", voucher_id);
                        bundle.putString("redId", rpt);
                        bundle.putString("payPsw", payPsw);
                        bundle.putString("orderNumber", payment_id);
                        // Clearing coupons keeps onDestroy from sending a coupon cancel once the
                        // trade has been created.
                        coupons = "";
                        skip(PaymentActivity.class, bundle);
                    }
                }
            }
            // The amount to pay is goods plus freight minus all deductions, floored at 0. For
            // example, 100 + 10 − (20 + 5) gives 85.0, and deductions of 120 give 0.0.
            if (entity instanceof FreightEntity) {
                List<FreightInfo> list = ((FreightEntity) entity).getBody();
                freightParice = getFreightParice(list);
                tv_freight.setText("¥+" + freightParice);
                double price = MathUtils.add(tatolPrice, freightParice);
                factTatolPrice = redPrice + cardParice + couponParice + fareParice;
                price = MathUtils.sub(price, factTatolPrice);
                Log.e("price==", price + "  tatolPrice==" + tatolPrice
                        + "  freightParice==" + freightParice);
                if (price <= 0) {
                    price = 0.0;
                }
                textView8.setText("共" + goodsCount + "件商品  实付款：¥" + price);
            }
        }
        if (entity.getTag() == 3) {
            String mData = entity.getmData();
            ShopCartCheckBean shopCartCheckBean = GsonUtil.parseJsonToBean(mData, ShopCartCheckBean.class);
            ShopCartCheckBean.DataBean data = shopCartCheckBean.getData();
            int errorcode = shopCartCheckBean.getErrorcode();
            String msg = shopCartCheckBean.getMsg();
            boolean success = isErrorcode(String.valueOf(errorcode), msg);
            if (success) {
                if (data != null) {
                    // The cart groups replace list, and init draws them only when there is at
                    // least one.
                    list = data.getCartInfo().getResultCartData();
                    int totalItems = 0;
                    if (list != null && list.size() > 0) {
                        init();
                        // The count shown here sums each group's total-item field. The deduction
                        // recalculations elsewhere show goodsCount from init instead.
                        for (int i = 0; i < list.size(); i++) {
                            int totalItem = list.get(i).getTotalItem();
                            totalItems += totalItem;
                        }
                    }
                    ShopCartCheckBean.DataBean.TotalBean total = data.getTotal();
                    String allPostfee = total.getAllPostfee();
                    // Without a post fee the text shows zero and freightParice keeps its previous
                    // value.
                    if (allPostfee != null) {
                        tv_freight.setText("¥" + total.getAllPostfee());
                        // Kept so the payable after a discount still includes the freight.
                        freightParice = Double.parseDouble(allPostfee);
                    } else {
                        tv_freight.setText("¥0.0");
                    }
                    // Shows the server's all-cost fee in place of the goods-only total written by
                    // init.
                    textView8.setText("共" + totalItems + "件商品  实付款：¥" + total.getAllCostFee());
                    md5_cart_info = data.getMd5_cart_info();
                    pay_type = data.getPayType().getPay_type();
                    ShopCartCheckBean.DataBean.DefaultAddressBean default_address = data.getDefault_address();
                    // A default address is copied field by field into an address-list item, stored
                    // through UserinfoUtils, read back as addressMode and shown. Commit can then
                    // go on without the user picking an address.
                    if (default_address != null) {
                        AddressListBean.DataBean.ListBean add = new AddressListBean.DataBean.ListBean();
                        add.setAddr(default_address.getAddr());
                        add.setAddr_id(default_address.getAddr_id());
                        add.setMobile(default_address.getMobile());
                        add.setName(default_address.getName());
                        add.setArea(default_address.getArea());
                        add.setRegion_id(default_address.getArea_id());
                        add.setUser_id(default_address.getUser_id());
                        UserinfoUtils.setAddress(add);
                        addressMode = UserinfoUtils.getAddress();
                        setAddress();
                    }
                }
            }

        }
        // On the coupon cancel reply, status "success" forgets the held coupon and closes the
        // screen.
        if (entity.getTag() == 4) {
            String mData = entity.getmData();
            CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
            CommonBean.DataBean data = commonBean.getData();
            int errorcode = commonBean.getErrorcode();
            String msg = commonBean.getMsg();
            boolean success = isErrorcode(String.valueOf(errorcode), msg);
            if (success) {
                if (data != null) {
                    String status = data.getStatus();
                    if (status.equals("success")) {
                        coupons = "";
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Sums each entry's getConst with MathUtils.add. A null or empty list gives 0.0, and entries
     * of 6 and 4 give 10.0.
     */
    private double getFreightParice(List<FreightInfo> list) {
        double freight = 0.0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FreightInfo freightInfo = list.get(i);
                double aConst = freightInfo.getConst();
                freight = MathUtils.add(freight, aConst);
            }
        }
        return freight;
    }

    /**
     * Each picker must be started with, and answer with, the same code. Any other combination,
     * including a cancelled picker, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            if (data != null) {
                // The picked address replaces any default address taken from the checkout reply.
                addressMode = (AddressListBean.DataBean.ListBean) data.getExtras().getSerializable("info");
                setAddress();
            }
        }
        if (requestCode == 101 && resultCode == 101) {
            redPacket(data);
        }
        if (requestCode == 102 && resultCode == 102) {
            card(data);
        }
        if (requestCode == 103 && resultCode == 103) {
            coupon(data);
        }
        if (requestCode == 104 && resultCode == 104) {
            // The entered password is kept for PaymentActivity and the trade is created right
            // away.
            payPsw = data.getExtras().getString("info");
            doWork(cart_id, shop_id, voucher_id, rpt, coupons);
        }

    }

    /**
     * Stores the chosen coupon's shop id and deduction, then recomputes the amount to pay from all
     * four deduction fields. Choosing again therefore replaces the previous coupon's amount
     * instead of adding to it.
     */
    private void coupon(Intent data) {
        MyCouponBean.DataBean.ListBean item = (MyCouponBean.DataBean.ListBean) data.getExtras().getSerializable("info");
        coupons = String.valueOf(item.getShop_id());
        String cardMoney = String.valueOf(item.getDeduct_money());
        couponParice = Double.parseDouble(cardMoney);
        factTatolPrice = redPrice + cardParice + couponParice + fareParice;
        tvVoucherContent.setText("¥-" + couponParice + " ");
        double price = MathUtils.add(tatolPrice, freightParice);
        price = MathUtils.sub(price, factTatolPrice);
        if (price <= 0) {
            price = 0.0;
        }
        textView8.setText("共" + goodsCount + "件商品  实付款：¥" + price);
    }

    /**
     * Does the same recalculation for a red packet. Setting rpt to a non-empty id makes Commit ask
     * for the password before creating the trade.
     */
    private void redPacket(Intent data) {
        MyRedBean.DataBean.ListBean item = (MyRedBean.DataBean.ListBean) data.getExtras().getSerializable("info");
        rpt = String.valueOf(item.getHongbao_id());
        String redPacketPrice = StringUtils.getFloatDotStr(item.getMoney());
        redPrice = Double.parseDouble(redPacketPrice);
        factTatolPrice = redPrice + cardParice + couponParice + fareParice;
        tvRedContent.setText("¥-" + redPacketPrice + " ");
        double price = MathUtils.add(tatolPrice, freightParice);
        price = MathUtils.sub(price, factTatolPrice);
        if (price <= 0) {
            price = 0.0;
        }
        textView8.setText("共" + goodsCount + "件商品  实付款：¥" + price);
    }

    /**
     * Does the same recalculation for a card. The card's money string is parsed directly, so a
     * non-numeric value throws NumberFormatException.
     */
    private void card(Intent data) {
        MycardBean.DataBeanX.ListBean.DataBean item = (MycardBean.DataBeanX.ListBean.DataBean) data.getExtras().getSerializable("info");
        voucher_id = String.valueOf(item.getId());
        String redPacketPrice = item.getMoney();
        cardParice = Double.parseDouble(redPacketPrice);
        factTatolPrice = redPrice + cardParice + couponParice + fareParice;
        tvCardContent.setText("¥-" + redPacketPrice + " ");
        double price = MathUtils.add(tatolPrice, freightParice);
        price = MathUtils.sub(price, factTatolPrice);
        if (price <= 0) {
            price = 0.0;
        }
        textView8.setText("共" + goodsCount + "件商品  实付款：¥" + price);
    }

    /**
     * A coupon still held when the screen closes is released on the server with tag 4, and the
     * request is sent before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (!coupons.equals("")) {
            couponCancel(4, coupons);
        }
        super.onDestroy();
    }
}
