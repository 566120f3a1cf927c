/*
 * Confirms a points exchange for one item. On start it sends a fast-buy checkout request and an
 * item detail request, then shows the item and any default address. Tapping commit creates a trade
 * and moves to the payment screen. All replies come back through getResult and are told apart by
 * tag: 1 is the checkout, 2 is the item and 3 is trade creation. The checkout reply fills
 * md5_cart_info, shipping_type and possibly addressMode, and doStoreGoods(int) sends whatever
 * these hold at the moment of the tap. The user can also replace the address by picking one in
 * AddressManagerActivity.
 */
package cn.garteno.retailersoverborder.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.accout.AddressManagerActivity;
import cn.garteno.retailersoverborder.activity.home.PaymentActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.DefaultEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodInfoEntity;
import cn.garteno.retailersoverborder.entity.classify.ItemDetailBean;
import cn.garteno.retailersoverborder.entity.mine.GoPayBean;
import cn.garteno.retailersoverborder.entity.mine.GoPayEntity;
import cn.garteno.retailersoverborder.entity.mine.address.AddressListBean;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCartCheckBean;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCartCheckEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:确认兑换
 */


public class ConfirmChangeActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_jifen)
    TextView tvJifen;
    @Bind(R.id.iv_reality)
    TextView ivReality;
    @Bind(R.id.iv_commite)
    TextView ivCommite;
    @Bind(R.id.ll_address_layout)
    LinearLayout llAddressLayout;
    @Bind(R.id.tv_onclick)
    TextView tvOnclick;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_phone)
    TextView tvUserPhone;
    @Bind(R.id.tv_user_address)
    TextView tvUserAddress;
    /**
     * Holds the item id taken from the "info" extra; it becomes item_id in the detail request and
     * must be non-null for commit to go ahead.
     */
    private String info;//接收数据
    /**
     * Selected delivery address; it stays null until the checkout reply carries a default address
     * or the user picks one, and commit refuses to continue while it is null.
     */
    private AddressListBean.DataBean.ListBean addressMode;
    /**
     * Token from the checkout reply that is echoed back in trade.create; it stays empty if no
     * successful checkout reply has arrived.
     */
    private String md5_cart_info = "";//购物车信息md5

    @Override
    protected int setViewLayout() {
        return R.layout.ac_confirmchange;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("确认兑换");
        Intent intent = getIntent();
        // The launching intent must carry an extras bundle, or getExtras() returns null and this
        // line throws.
        info = intent.getExtras().getString("info");

        // Both requests go out together with tags 1 and 2, so their replies can arrive in either
        // order; getResult handles each one on its own.
        getCartInfo();
        getItemDetail(info,2);


    }


    /**
     * 获取商品详情数据
     */
    private void getItemDetail(String good_id,int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", good_id);
        params.addBodyParameter("fields", "");
        NetManager.doNetWork(this, Urls.GET_ONE_GOOD, GoodInfoEntity.class, params, this, tag, true);
    }

    private void getCartInfo() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // Uses the same "fastbuy" mode that doStoreGoods(int) later sends with trade.create.
        params.addBodyParameter("mode", "fastbuy");
        NetManager.doNetWork(this, "cart.checkout", ShopCartCheckEntity.class, params, this, 1, false);
    }


    /**
     * Sets only the image, the name and the two price labels; both labels show the same point
     * price followed by the price formatted by StringUtils.getFloatDotStr, and ivReality adds a
     * leading prefix.
     */
    private void init(ItemDetailBean.DataBean.ItemBean item, ItemDetailBean.DataBean.ShopBean shop) {
        GlideUtil.loadToImage(this, item.getImage_default_id(), ivImage);
        tvName.setText(item.getTitle());
        tvJifen.setText(item.getPoint_price() + "积分" + StringUtils.getFloatDotStr(item.getPrice()) + "元");
        ivReality.setText("实付款 " + item.getPoint_price() + "积分" + StringUtils.getFloatDotStr(item.getPrice()) + "元");
    }


    /**
     * These are built from the checkout reply in getResult; of them, only shipping_type is sent
     * with the trade.
     */
    String cart_id = "";       //传改变成字符串的购物车中商品ID，例如：304585,304138
    String shop_id = "";     //每个商品按照店铺ID归类，例如：188,189
    String shipping_type = ""; //店铺物流方式，例如：[{"shop_id":"188","type":"tab"},{"shop_id":"189","type":"tab"}]
    String shipping = "";       //店铺物流方式
    /**
     * Holds one JSON object string per checkout entry; it is cleared on each checkout reply and
     * then joined into shipping_type.
     */
    List<String> shippings = new ArrayList<>();

    private List<ShopCartCheckBean.DataBean.CartInfoBean.ResultCartDataBean> list;


    /**
     * Handles both bound views. Commit needs an item id and an address: with no address it shows a
     * toast and stays, and with no item id it shows a toast and closes the screen.
     */
    @OnClick({R.id.ll_address, R.id.iv_commite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address://收货地址
                inputAddressManagerActivity();
                break;
            case R.id.iv_commite://确认兑换
                if (info != null) {

                    if (addressMode != null) {
                        doStoreGoods(3);
                    } else {
                        showToast("请选择地址");
                    }
                } else {
                    showToast("获取失败");
                    finish();
                }
                break;
        }

    }

    /**
     * 订单的创建
     *
     * @param tag
     */
    private void doStoreGoods(int tag) {
        // Posts trade.create with the token, the checkout md5, the chosen address id and the
        // shipping array; tag 3 sends the reply to the payment branch of getResult. The remark,
        // invoice content and points fields are sent empty.
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("mode", "fastbuy");
        params.addBodyParameter("md5_cart_info", md5_cart_info);
        // addressMode cannot be null here, because onClick calls this method only after checking
        // it.
        params.addBodyParameter("addr_id", String.valueOf(addressMode.getAddr_id()));
        params.addBodyParameter("payment_type", "online");
        params.addBodyParameter("source_from", "app");
        params.addBodyParameter("shipping_type", shipping_type);
        params.addBodyParameter("mark", "");
        params.addBodyParameter("invoice_type", "notuse");
        params.addBodyParameter("invoice_content", "");
        params.addBodyParameter("use_points", "");
        NetManager.doNetWork(this, "trade.create", GoPayEntity.class, params, this, tag, true);
    }


    /**
     * Request code 100 must match the check in onActivityResult, which also requires result code
     * 100.
     */
    private void inputAddressManagerActivity() {
        Intent intent = new Intent(this, AddressManagerActivity.class);
        intent.setAction("获取地址");
        startActivityForResult(intent, 100);
    }

    /**
     * Another way to submit: it sends the points item id, a remark and the receiver's name,
     * address and phone under the user id and token to Score/addScoreCart, and parses the reply as
     * DefaultEntity.
     */
    private void doStoreGoods(int tag, String points_goods_id, String remark, String receiver_name, String receiver_address, String receiver_phone) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("points_goods_id", points_goods_id);
        params.addBodyParameter("remark", remark);
        params.addBodyParameter("receiver_name", receiver_name);
        params.addBodyParameter("receiver_address", receiver_address);
        params.addBodyParameter("receiver_phone", receiver_phone);
        NetManager.doNetWork(this, "Score/addScoreCart", DefaultEntity.class, params, this, tag, true);
    }


    @Override
    public void getResult(BaseEntity entity) {

        ResponseHead head = entity.getHead();
        // Only replies with head code 200 are handled, and anything else is dropped without
        // notice. Each branch below also needs isErrorcode to return true and a non-null data
        // object.
        if (head.getRetCode() == 200) {

            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                ShopCartCheckBean shopCartCheckBean = GsonUtil.parseJsonToBean(mData, ShopCartCheckBean.class);
                ShopCartCheckBean.DataBean data = shopCartCheckBean.getData();
                int errorcode = shopCartCheckBean.getErrorcode();
                String msg = shopCartCheckBean.getMsg();
                boolean isErrorcode = isErrorcode(String.valueOf(errorcode), msg);
                if (isErrorcode && data != null) {

                    md5_cart_info = data.getMd5_cart_info();

                    list = data.getCartInfo().getResultCartData();

                    // shippings is cleared, but shop_id keeps its earlier value and each new id is
                    // added to the front: starting from empty, ids 188 then 189 give "188" and
                    // then "189,188".
                    shippings.clear();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            ShopCartCheckBean.DataBean.CartInfoBean.ResultCartDataBean mShopCarGoods = list.get(i);
                            if (shop_id.equals("")) {
                                shop_id = mShopCarGoods.getShop_id() + "";
                            } else {
                                shop_id = mShopCarGoods.getShop_id() + "," + shop_id;
                            }
                            // For example, shop 188 with shipping type "tab" gives
                            // {"shop_id":"188","type":"tab"}.
                            shipping = "{\"shop_id\":\"" + mShopCarGoods.getShop_id() + "\",\"type\":\"" + mShopCarGoods.getShipping().getShipping_type() + "\"}";
                            shippings.add(shipping);
                        }
                        // Adds a comma after every entry, then cuts the last one: with entries a
                        // and b this builds "[a,b," and ends as "[a,b]". The list is non-empty
                        // here, so there is always a comma to remove.
                        if (shippings.size() > 0) {
                            shipping_type = "[";
                            for (int i = 0; i < shippings.size(); i++) {
                                shipping_type = shipping_type + shippings.get(i) + ",";
                            }
                            int length = shipping_type.length();
                            shipping_type = shipping_type.substring(0, length - 1);
                            shipping_type = shipping_type + "]";
                        }
                    }
                    // Copies the default address into a ListBean, stores it through UserinfoUtils
                    // and reads it back. An address the user picked before this reply arrived is
                    // overwritten.
                    ShopCartCheckBean.DataBean.DefaultAddressBean default_address = data.getDefault_address();//获取默认地址

                    if(default_address!=null){
                        AddressListBean.DataBean.ListBean add=new AddressListBean.DataBean.ListBean();

                        add.setAddr(default_address.getAddr());
                        add.setAddr_id(default_address.getAddr_id());
                        add.setMobile(default_address.getMobile());
                        add.setName(default_address.getName());
                        add.setArea(default_address.getArea());
                        add.setRegion_id(default_address.getArea_id());
                        add.setUser_id(default_address.getUser_id());

                        UserinfoUtils.setAddress(add);

                        addressMode=UserinfoUtils.getAddress();
                        setAddress();
                    }
                }

            }
            // Shows the item details once the reply for tag 2 arrives.
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                ItemDetailBean itemDetailBean = GsonUtil.parseJsonToBean(mData, ItemDetailBean.class);
                ItemDetailBean.DataBean data = itemDetailBean.getData();
                int errorcode = itemDetailBean.getErrorcode();
                String msg = itemDetailBean.getMsg();
                boolean isErrorcode = isErrorcode(String.valueOf(errorcode), msg);
                if (isErrorcode && data != null) {
                    ItemDetailBean.DataBean.ItemBean item = data.getItem();
                    ItemDetailBean.DataBean.ShopBean shop = data.getShop();
                    init(item,shop);
                }
            }

            // When the trade is created, MainApp.PayWay is set before switching screens, and the
            // payment id is passed to PaymentActivity as "orderNumber".
            if (entity.getTag() == 3) {
                String mData = entity.getmData();
                GoPayBean goPayBean = GsonUtil.parseJsonToBean(mData, GoPayBean.class);
                GoPayBean.DataBean data = goPayBean.getData();
                int errorcode = goPayBean.getErrorcode();
                String msg = goPayBean.getMsg();
                boolean isErrorcode = isErrorcode(String.valueOf(errorcode), msg);
                if (isErrorcode && data != null) {
                    MainApp.PayWay = "1";
                    String payment_id = data.getPayment_id();//流水号
                    String payment_type = data.getPayment_type();//支付方式
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNumber", payment_id);
                    skip(PaymentActivity.class, bundle);



                }

            }


        }
    }

    /**
     * Swaps the "choose address" prompt for the address block; addressMode must be non-null. The
     * shown address is the area and the street address joined by a space.
     */
    private void setAddress() {
        tvOnclick.setVisibility(View.GONE);
        llAddressLayout.setVisibility(View.VISIBLE);
        tvUserName.setText(addressMode.getName());
        tvUserPhone.setText(addressMode.getMobile());
        tvUserAddress.setText(addressMode.getArea() + " " + addressMode.getAddr());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, any other result code or a missing intent leaves the current address
        // unchanged.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            // The picked address arrives as a Serializable under "info". This is the same key as
            // the item id extra, but it is read from the returned intent.
            addressMode = (AddressListBean.DataBean.ListBean) data.getExtras().getSerializable("info");

            setAddress();
        }
    }
}
