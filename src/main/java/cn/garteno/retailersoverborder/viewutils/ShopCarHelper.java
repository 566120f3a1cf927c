/*
 * Builds the cart block for one shop: a header with the shop name and a shop-wide check mark, then
 * one item row for every cart item in every promotion group of that shop. Item rows change the
 * quantity, toggle selection or ask the hosting ShoppingCartActivity to delete the item, while the
 * header checks or clears all items at once. Each change is written into the item beans in place
 * and sent to the server, as "cart.update" or, in "fastbuy" mode, as a put-to-cart request.
 * getResult asks the activity to reload when the server reports success. Callers construct the
 * helper, call inoke once to fill the list and the layout, and then attach getView.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.ShoppingCartActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.UpdateCartEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCartBean;
import cn.garteno.retailersoverborder.entity.shopcar.UpdateCartBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ToastUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCarHelper implements IViewHelp, BaseCallResult {
    private final View view;
    private Context context;
    private final LinearLayout ll_item_layout;
    private final TextView tv_shop_name;
    private final ImageView ll_all_shop_check;
    private ShopCartBean.DataBean.CartlistBean info;
    /**
     * All items from all promotion groups in display order. They are the same bean objects that
     * info holds, so a toggle made on a row is seen by isAllSelect and by the batch update.
     */
    private List<ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean> cartitemlists = new ArrayList<>();
    private List<ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean> goods;
    private ImageView iv_check;
    /**
     * Only "cart" and "fastbuy" change behaviour. Selection, deletion and the shop check work only
     * in "cart" mode, and quantity changes pick their request by mode. The value is also sent with
     * every request.
     */
    private String mode = "cart";
    private ShoppingCartActivity shoppingCartActivity;

    /**
     * The context must be a ShoppingCartActivity, because it is cast here and is later called for
     * totals, deletion and reloads; any other context fails with a ClassCastException. The layout
     * is inflated without a parent, so the caller attaches getView().
     */
    public ShopCarHelper(Context context, ShopCartBean.DataBean.CartlistBean info, String mode) {
        this.context = context;
        this.shoppingCartActivity = (ShoppingCartActivity) context;
        this.info = info;
        this.mode = mode;
        view = LayoutInflater.from(context).inflate(R.layout.item_shopcart, null);
        ll_all_shop_check = (ImageView) view.findViewById(R.id.ll_all_shop_check);

        tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
        ll_item_layout = (LinearLayout) view.findViewById(R.id.ll_item_layout);

    }

    /**
     * Wires the shop check, shows the shop name and builds the item rows. It must run before
     * isAllSelect is useful, because setGoodsView fills the list that isAllSelect scans.
     */
    @Override
    public IViewHelp inoke() {


        ll_all_shop_check.setOnClickListener(this);
        tv_shop_name.setText(info.getShop_name());
        goods = info.getPromotion_cartitems();
        setGoodsView(goods);
        // The shop mark starts in the state its items are in.
        ll_all_shop_check.setImageResource(isAllSelect() ? R.drawable.ic_selectlist_true : R.drawable.ic_selectlist_false);
        return this;
    }

    /**
     * Flattens every group's items into cartitemlists and then adds one row per item, so rows
     * follow group order and then item order. The list is appended to and never cleared, so each
     * call adds another full set of entries and rows.
     */
    public void setGoodsView(List<ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean> goodsView) {

        for (int i = 0; i < goodsView.size(); i++) {
            ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean promotionCartitemsBean = goodsView.get(i);
            for (int j = 0; j < promotionCartitemsBean.getCartitemlist().size(); j++) {
                ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean cartitemlistBean = promotionCartitemsBean.getCartitemlist().get(j);

                cartitemlists.add(cartitemlistBean);
            }

        }

        for (int i = 0; i < cartitemlists.size(); i++) {
            ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean shopCarInfo = cartitemlists.get(i);
            View v = getItemView(shopCarInfo);
            ll_item_layout.addView(v);
        }
    }

    /**
     * Checks every item of this shop when flag is true and clears them when it is false; upDate
     * takes the inverted flag. No server request is sent. The activity then recomputes its total.
     */
    public void ShopGoodsSelect(boolean flag) {
        upDate(ll_all_shop_check, !flag);
        ((ShoppingCartActivity) context).setTotalPrice();
    }

    /**
     * Inflates one item row and binds its image, title, spec, price and quantity. All four
     * controls get a listener that holds this item's bean and its number and price views. The bean
     * is stored as the view tag so that upDataChidView can recover it.
     */
    private View getItemView(
            final ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean info) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shapping_swipemenul, null);
        Button button = (Button) view.findViewById(R.id.btnDelete);
        ImageView iv_check = (ImageView) view.findViewById(R.id.iv_check);
        final ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        final TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        final TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        final TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        final TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        final TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
        TextView tv_minute = (TextView) view.findViewById(R.id.tv_minute);

        GlideUtil.loadToImage(context, info.getImage_default_id(), iv_image);


        tv_name.setText(info.getTitle());
        tv_content.setText(info.getSpec_info());
        // Shows the total_price field from the bean's price. The quantity buttons re-read this
        // same field and never compute a new price.
        tv_price.setText("￥" + info.getPrice().getTotal_price());

        tv_number.setText(String.valueOf(info.getQuantity()));

        tv_add.setOnClickListener(new MyClickListener(info, tv_number, tv_price));
        tv_minute.setOnClickListener(new MyClickListener(info, tv_number, tv_price));
        iv_check.setOnClickListener(new MyClickListener(info, tv_number, tv_price));
        button.setOnClickListener(new MyClickListener(info, tv_number, tv_price));
        view.setTag(info);
        // Any is_checked value other than "1" draws the row as unchecked.
        if (info.getIs_checked().equals("1")) {
            iv_check.setImageResource(R.drawable.ic_selectlist_true);
        } else {
            iv_check.setImageResource(R.drawable.ic_selectlist_false);
        }
        return view;
    }

    /**
     * Handles clicks on one item row. infos is the same object held in cartitemlists, so changes
     * made here are what isAllSelect and the batch update read later.
     */
    public class MyClickListener implements View.OnClickListener {
        ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean infos;
        TextView tv_number;
        TextView tv_price;

        public MyClickListener(
                ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean info,
                TextView tv_number, TextView tv_price) {
            this.infos = info;
            this.tv_number = tv_number;
            this.tv_price = tv_price;
        }

        @Override

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_add:
                    add();
                    break;
                case R.id.btnDelete:
                    // Deletion is handed to the activity, and only in "cart" mode.
                    if (mode.equals("cart")) {
                        ((ShoppingCartActivity) context).setUpdate(infos);
                    }
                    break;
                case R.id.tv_minute:
                    minute();
                    break;
                case R.id.iv_check:
                    if (mode.equals("cart")) {
                        // Flips the item between "0" and "1". Any value other than "0" is treated
                        // like "1" and becomes "0".
                        if (infos.getIs_checked().equals("0")) {
                            ((ImageView) v).setImageResource(R.drawable.ic_selectlist_true);
                            infos.setIs_checked("1");
                        } else {
                            ((ImageView) v).setImageResource(R.drawable.ic_selectlist_false);
                            infos.setIs_checked("0");
                        }
                        // The shop mark follows the items: it turns on only when every item is now
                        // checked.
                        boolean flag = isAllSelect();
                        if (flag) {
                            ll_all_shop_check.setImageResource(R.drawable.ic_selectlist_true);
                        } else {
                            ll_all_shop_check.setImageResource(R.drawable.ic_selectlist_false);
                        }
                        // The quantity is read from the number on screen, not from the bean, and
                        // is sent together with the new check state as a tag 1 request.
                        int currentNumber = Integer.parseInt(tv_number.getText().toString().trim());

                        String is_checked = infos.getIs_checked();
                        String obj_type = infos.getObj_type();
                        String selected_promotion = String.valueOf(infos.getSelected_promotion());
                        doWork(is_checked, obj_type, selected_promotion, currentNumber + "", String.valueOf(infos.getCart_id()), 1);
                    }
                    break;
            }
        }

        /**
         * Raises the quantity by one, stores it on the bean and shows it; for example a shown "2"
         * becomes 3 and the request carries "3". In "fastbuy" mode the change goes to the
         * put-to-cart call with the sku id (tag 3), and in "cart" mode to cart.update with the
         * cart id (tag 1). Other modes only change the display.
         */
        private void add() {
            int currentNumber = Integer.parseInt(tv_number.getText().toString().trim());
            currentNumber++;
            infos.setQuantity(currentNumber);
            tv_number.setText(infos.getQuantity() + "");
            tv_price.setText("￥" + infos.getPrice().getTotal_price());
            String is_checked = infos.getIs_checked();
            String obj_type = infos.getObj_type();
            String selected_promotion = String.valueOf(infos.getSelected_promotion());
            if (mode.equals("fastbuy")) {
                doWork1(obj_type, currentNumber + "", infos.getSku_id(), 3);
            } else if (mode.equals("cart")) {
                doWork(is_checked, obj_type, selected_promotion, currentNumber + "", String.valueOf(infos.getCart_id()), 1);
            }

        }

        /**
         * Lowers the quantity by one but never below 1. A shown "1" changes nothing and sends
         * nothing; a shown "3" becomes 2 and is sent the same way add sends it.
         */
        private void minute() {
            int currentNumber = Integer.parseInt(tv_number.getText().toString().trim());
            if (currentNumber > 1) {
                currentNumber--;
                infos.setQuantity(currentNumber);
                tv_number.setText(infos.getQuantity() + "");
                tv_price.setText("￥" + infos.getPrice().getTotal_price());
                String is_checked = infos.getIs_checked();
                String obj_type = infos.getObj_type();
                String selected_promotion = String.valueOf(infos.getSelected_promotion());
                if (mode.equals("fastbuy")) {
                    doWork1(obj_type, currentNumber + "", infos.getSku_id(), 3);
                } else if (mode.equals("cart")) {
                    doWork(is_checked, obj_type, selected_promotion, currentNumber + "", String.valueOf(infos.getCart_id()), 1);
                }
            }

        }
    }

    /**
     * Sends the new quantity for a sku to the put-to-cart endpoint with empty package fields. The
     * parameter named cart_id carries the value sent as sku_id. The reply comes back to getResult
     * as a CommonEntity under the given tag.
     */
    private void doWork1(final String obj_type, final String GoodsNum, final String cart_id, final int tag) {

        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());

        params.addBodyParameter("quantity", GoodsNum);
        params.addBodyParameter("sku_id", cart_id);

        params.addBodyParameter("package_sku_ids", "");
        params.addBodyParameter("package_id", "");
        params.addBodyParameter("obj_type", obj_type);
        params.addBodyParameter("mode", mode);


        NetManager.doNetWork(context, Urls.PUT_TO_CART, CommonEntity.class, params, this, tag, false);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Handles only the shop check mark, and only in "cart" mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all_shop_check:
                if (mode.equals("cart")) {
                    shopCheck((ImageView) v);
                }
                break;
        }
    }

    /**
     * Toggles the whole shop. When every item is checked, it sends "0" for all and clears them;
     * otherwise it sends "1" for all and checks them. The request is built before upDate changes
     * the beans, but it carries isCheck explicitly, so that order does not change what is sent.
     * The activity then recomputes its total.
     */
    private void shopCheck(ImageView v) {
        boolean flag = isAllSelect();
        if (flag) {
            doWork3("0", 1);
        } else {
            doWork3("1", 1);
        }
        upDate(v, flag);
        ((ShoppingCartActivity) context).setTotalPrice();
    }

    /**
     * Builds one cart_params entry per item across all promotion groups. Each entry has the same
     * is_checked value plus the item's own quantity and promotion; for example, groups of 2 and 1
     * items give a three-entry array. With a null or empty group list the array is empty and the
     * request is still sent, with obj_type empty.
     */
    private void doWork3(final String isCheck, final int tag) {
        RequestParams params = new RequestParams();
        JSONArray jsonArray = new JSONArray();

        List<ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean> promotion_cartitems = info.getPromotion_cartitems();
        if (promotion_cartitems != null && promotion_cartitems.size() > 0) {
            for (int i = 0; i < promotion_cartitems.size(); i++) {
                ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean promotionCartitemsBean = promotion_cartitems.get(i);
                List<ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean> cartitemlist = promotionCartitemsBean.getCartitemlist();
                for (int count = 0; count < cartitemlist.size(); count++) {
                    ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean cartitemlistBean = cartitemlist.get(count);
                    JSONObject jsonObject = new JSONObject();
                    try {

                        jsonObject.put("cart_id", cartitemlistBean.getCart_id());
                        jsonObject.put("is_checked", isCheck);
                        jsonObject.put("selected_promotion", cartitemlistBean.getSelected_promotion());
                        jsonObject.put("totalQuantity", cartitemlistBean.getQuantity());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonObject.toString();

                    jsonArray.put(jsonObject);

                }
            }
        }

        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("obj_type", "");
        params.addBodyParameter("mode", mode);

        params.addBodyParameter("cart_params", jsonArray.toString());
        NetManager.doNetWork(context, "cart.update", UpdateCartEntity.class, params, this, tag, false);
    }

    /**
     * A true flag means the items were all checked and now become unchecked; false checks them
     * all. The shop mark and every row change together.
     */
    private void upDate(ImageView v, boolean flag) {

        if (flag) {
            v.setImageResource(R.drawable.ic_selectlist_false);
            upDataChidView(false);
        } else {
            v.setImageResource(R.drawable.ic_selectlist_true);
            upDataChidView(true);
        }
    }

    /**
     * Returns true only when the list is non-empty and every item's is_checked is "1", and it
     * stops at the first other value. For example, "1","0","1" gives false at the second item, and
     * a shop with no items gives false.
     */
    public boolean isAllSelect() {
        boolean check;
        boolean flag = false;
        for (int i = 0; i < cartitemlists.size(); i++) {
            ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean shopCarInfo = cartitemlists.get(i);
            if (shopCarInfo.getIs_checked().equals("1")) {
                check = true;
            } else {
                check = false;
            }
            if (!check) {
                flag = false;
                break;
            } else
                flag = true;
        }
        return flag;
    }

    /**
     * Walks the displayed rows, not cartitemlists, recovering each bean from the row's tag and
     * setting both its is_checked and its check image. This relies on every child of
     * ll_item_layout coming from getItemView.
     */
    private void upDataChidView(boolean flag) {
        int count = ll_item_layout.getChildCount();
        for (int i = 0; i < count; i++) {
            View chidView = ll_item_layout.getChildAt(i);
            ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean shopCarInfo = (ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean) chidView.getTag();
            ImageView iv_cjeck = (ImageView) chidView.findViewById(R.id.iv_check);
            if (!flag) {
                shopCarInfo.setIs_checked("0");
                iv_cjeck.setImageResource(R.drawable.ic_selectlist_false);
            } else {
                shopCarInfo.setIs_checked("1");
                iv_cjeck.setImageResource(R.drawable.ic_selectlist_true);
            }
        }
    }

    /**
     * Sends cart.update for a single item as a one-entry cart_params array. The reply arrives in
     * getResult under the given tag, which every caller here sets to 1.
     */
    private void doWork(final String is_checked, final String obj_type,
                        final String selected_promotion,
                        final String GoodsNum,
                        final String cart_id,
                        final int tag) {
        RequestParams params = new RequestParams();
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("cart_id", cart_id);
            jsonObject.put("is_checked", is_checked);
            jsonObject.put("selected_promotion", selected_promotion);
            jsonObject.put("totalQuantity", GoodsNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        jsonObject.toString();

        jsonArray.put(jsonObject);

        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("obj_type", obj_type);
        params.addBodyParameter("mode", mode);
        params.addBodyParameter("cart_params", jsonArray.toString());
        NetManager.doNetWork(context, "cart.update", UpdateCartEntity.class, params, this, tag, false);
    }

    /**
     * Routes replies by tag; any reply whose head code is not 200 is ignored.
     */
    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {
            // Tag 3 is the put-to-cart reply. The activity reloads only when errorcode is 0 and
            // data reports status "success"; a non-zero errorcode shows the server message.
            if (entity.getTag() == 3) {
                String data1 = entity.getmData();
                CommonBean commonBean =GsonUtil.parseJsonToBean(data1,CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                String errorcode =String.valueOf(commonBean.getErrorcode());
                String msg = commonBean.getMsg();
                if (errorcode.equals("0")){
                    if (data!=null&&data.getStatus().equals("success")) {
                        shoppingCartActivity.update();
                    }
                }else {
                    ToastUtil.show(context, msg);
                }
            }
            // Tag 1 is the cart.update reply, whose data field may be a list or an object.
            if (entity.getTag() == 1) {

                String data = entity.getmData();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject data_object = jsonObject.optJSONObject("data");

                    if (data_object==null){  // "data" is not an object, so it is parsed as a list
                        UpdateCartBean updateCartBean = GsonUtil.parseJsonToBean(data, UpdateCartBean.class);
                        List<UpdateCartBean.DataBean> data1 = updateCartBean.getData();
                        String errorcode =String.valueOf(updateCartBean.getErrorcode());
                        String msg = updateCartBean.getMsg();
                        // The list form reloads the activity only when errorcode is 0 and the list
                        // has entries; a non-zero errorcode shows msg instead.
                        if (errorcode.equals("0")){
                            if (data1 !=null&&data1.size()>0){
                                shoppingCartActivity.update();
                            }
                        }else {
                            ToastUtil.show(context, msg);
                        }
                    }else if (data_object!=null){

                            // The object form never reloads and only shows msg for a non-zero
                            // errorcode. getString throws if either key is missing, and that
                            // exception lands in the catch below.
                            String errorcode = jsonObject.getString("errorcode");
                            String errorMsg = jsonObject.getString("msg");
                            if (!errorcode.equals("0")) {
                                ToastUtil.show(context, errorMsg);
                            }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
