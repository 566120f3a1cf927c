/*
 * Shows the user's cart and drives checkout. Fetching (cart.get), deleting (cart.del) and bulk
 * check-state updates (cart.update) all go through NetManager with this activity as callback, and
 * getResult tells the replies apart by tag 1, 2 or 3. Successful delete and update replies trigger
 * a fresh fetch, so the screen is rebuilt from server data. Each shop row is built by a
 * ShopCarHelper stored as its view's tag, which the select-all logic reads back. The mode field,
 * set once in initView, is sent with every request.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.UpdateCartEntity;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCarDelBean;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCarDelEntity;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCarGoods;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCartBean;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCartEntity;
import cn.garteno.retailersoverborder.entity.shopcar.UpdateCartBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.CreateDialog;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.MathUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.ShopCarHelper;
import cn.garteno.retailersoverborder.widget.dialog.AccountsDialig;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity implements OnItemClickListener,BaseCallResult{

    @Bind(R.id.ll_common_layout)
    LinearLayout ll_common_layout;
    @Bind(R.id.ll_abroad_layout)
    LinearLayout ll_abroad_layout;
    @Bind(R.id.ll_part1)
    LinearLayout ll_part1;
    @Bind(R.id.ll_part2)
    LinearLayout ll_part2;
    @Bind(R.id.iv_totalprice)
    ImageView iv_totalprice;
    @Bind(R.id.tv_totalprice)
    TextView tv_totalprice;
    private CreateDialog dialog;

    /**
     * Cart-wide totals from the last cart.get reply; replaced on every successful fetch.
     */
    private ShopCartBean.DataBean.TotalCartBean totalCart;
    /**
     * Cross-border shop groups. The total and selection checks treat null as empty, and
     * getGoodsCount is only reached for this list after isSelectGoods has found a checked item in
     * it.
     */
    private List<ShopCartBean.DataBean.CartlistBean> overseasGoods;
    private List<ShopCarGoods> goodses;

    /**
     * Either "cart" or "fastbuy"; it is sent with every request and passed on to each row helper
     * and to checkout.
     */
    private String mode = "cart";// 购物车类型
    /**
     * Holds the helper of the last row built; each row's own helper lives in that row view's tag.
     */
    private ShopCarHelper helper;
    /**
     * Regular shop groups from the last fetch; starts empty so the click handlers can read its
     * size before the first reply.
     */
    private List<ShopCartBean.DataBean.CartlistBean> cartlist = new ArrayList<>();


    @Override
    protected int setViewLayout() {
        return R.layout.ac_shoppingcart;
    }

    @Override
    public void initView() {
        getTitleHelp().setTitle("购物车");
        dialog = new CreateDialog(null);
        dialog.setDialog(new AccountsDialig(this));
        dialog.setOnItemClickListener(this);
        // Any mode extra other than exactly "fastbuy", including none, keeps the default "cart".
        String fastbuy = getIntent().getExtras().getString("mode");
        if(fastbuy!=null && fastbuy.equals("fastbuy")){
            mode = "fastbuy";
        }
        getCartInfo();
    }

    /**
     * 获取购物车信息
     */
    private void getCartInfo() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("mode", mode);// mode为fastbuy：立即购买；mode为cart：购物车
        params.addBodyParameter("platform", "app");
        // Tag 1 routes the reply to the display branch of getResult.
        NetManager.doNetWork(this, "cart.get", ShopCartEntity.class, params, this, 1, false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetch on return to the screen so the cart reflects changes made while it was in the
        // background.
        getCartInfo();
    }

    /**
     * Despite its name, asks the server to delete the given item by cart_id; the tag 2 reply
     * refetches the cart when it carries a cart_id.
     */
    public void setUpdate(ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean update) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("cart_id", String.valueOf(update.getCart_id()));
        params.addBodyParameter("mode", mode);
        NetManager.doNetWork(this, "cart.del", ShopCarDelEntity.class, params, this, 2, true);
    }

    @Override
    public void getResult(BaseEntity entity) {

        ResponseHead head = entity.getHead();
        // Replies with any other head code are ignored entirely, leaving the screen unchanged.
        if (head.getRetCode() == 200) {
            /**显示数据**/
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                ShopCartBean shopCartBean = GsonUtil.parseJsonToBean(mData, ShopCartBean.class);
                ShopCartBean.DataBean data = shopCartBean.getData();

                int errorcode = shopCartBean.getErrorcode();
                String msg = shopCartBean.getMsg();
                // isErrorcode takes the body's error code as a string together with its message
                // and decides success.
                boolean success = isErrorcode(errorcode + "", msg);
                if (success && data != null) {
                    /**设置全局的数据***/
                    cartlist = data.getCartlist();
                    totalCart = data.getTotalCart();
                    // Both containers are cleared before rebuilding, otherwise each refetch would
                    // append a second copy of every shop row.
                    ll_abroad_layout.removeAllViews();
                    ll_common_layout.removeAllViews();
                    // ll_part1 is hidden on every successful load; only ll_part2 is toggled by
                    // whether regular groups exist.
                    ll_part1.setVisibility(View.GONE);
                    if (cartlist != null && cartlist.size() > 0) {
                        ll_part2.setVisibility(View.VISIBLE);
                        setResultView(cartlist, ll_common_layout);
                    } else {
                        ll_part2.setVisibility(View.GONE);
                    }
                    // Runs even for an empty cart, so the total resets to ¥0.0 and the select-all
                    // icon shows unselected for the empty layouts.
                    setTotalPrice();
                }
            }
            /*删除购物车**/
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                ShopCarDelBean shopCarDelBean = GsonUtil.parseJsonToBean(mData, ShopCarDelBean.class);
                ShopCarDelBean.DataBean data = shopCarDelBean.getData();
                int errorcode = shopCarDelBean.getErrorcode();
                String msg = shopCarDelBean.getMsg();
                boolean success = isErrorcode(errorcode + "", msg);
                if (success && data != null) {
                    String cart_id = data.getCart_id();
                    // A success reply without a cart_id shows no toast and leaves the cart as it
                    // is.
                    if (cart_id != null) {
                        showToast("删除成功!");
                        //需要更新购物车
                        getCartInfo();
                    }
                }
            }


            /**更新购物车服务器**/
            if (entity.getTag() == 3) {
                String mData = entity.getmData();
                UpdateCartBean updateCartBean = GsonUtil.parseJsonToBean(mData, UpdateCartBean.class);
                List<UpdateCartBean.DataBean> data = updateCartBean.getData();
                String errorcode = updateCartBean.getErrorcode() + "";
                String msg = updateCartBean.getMsg();
                boolean success = isErrorcode(errorcode, msg);

                // An empty data list is not treated as success, so the screen keeps its local
                // selection without refetching.
                if (success && data != null && data.size() > 0) {
                    getCartInfo();
                }
            }
        }
    }


    /**
     * 计算商品的总价
     *
     * @param list
     * @return
     */
    private double getShopTatolPrice(List<ShopCartBean.DataBean.CartlistBean> list) {
        double tatolPrice = 0.00;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ShopCartBean.DataBean.CartlistBean shopCarGoods = list.get(i);
                // total_fee goes through String.valueOf and parseDouble, so text that does not
                // parse as a number throws NumberFormatException; MathUtils.add accumulates the
                // running sum.
                tatolPrice = MathUtils.add(tatolPrice, Double.parseDouble(String.valueOf(shopCarGoods.getCartCount().getTotal_fee())));
                Log.e("tatolPrice==", tatolPrice + "");
            }
        }
        return tatolPrice;

    }

    /**
     * Sums regular and cross-border totals, a null list contributing 0. Example: regular groups
     * with total_fee 12.5 and 7.5 and no cross-border groups give 20.0.
     */
    public double TotalPrice() {

        double commonPrice = getShopTatolPrice(cartlist);
        double abroadPrice = getShopTatolPrice(overseasGoods);
        double newPrice = MathUtils.add(commonPrice, abroadPrice);
        return newPrice;
    }

    /**
     * 计算总价格
     */
    public void setTotalPrice() {
        // The double is concatenated as is, so 20.0 shows as "¥20.0" with no fixed two decimals.
        // Refreshing the select-all icon here keeps it in step with each reload.
        tv_totalprice.setText("¥" + TotalPrice());
        isSelectCarBtn(iv_totalprice);
    }

    /*********填充数据**************/
    public void setResultView(List<ShopCartBean.DataBean.CartlistBean> list, LinearLayout parant) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ShopCartBean.DataBean.CartlistBean info = list.get(i);
                // Each row gets its own helper built from its group and the current mode; the
                // helper field ends up pointing at the last one.
                helper = new ShopCarHelper(this, info,mode);
                View view = helper.inoke().getView();
                // The tag must be the helper: isSelectCar and ShopTatolSelect cast every child's
                // tag back to ShopCarHelper.
                view.setTag(helper);
                parant.addView(view);
            }
        }
    }


    @OnClick({R.id.iv_totalprice, R.id.tv_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_totalprice:
                //点击全选
                boolean isSelectCar = isSelectCarBtn((ImageView) view);
                //拼接 选中状态 最后一个参数为请求标识 tag----3
                if(cartlist!=null && cartlist.size()>0){
                // If everything is selected the request unchecks all items (is_checked "0"),
                // otherwise it checks all ("1"); the tag 3 reply triggers a refetch.
                if (isSelectCar) {
                    ischeckUpdate("0", 3);
                } else {
                    ischeckUpdate("1", 3);
                }
                }
                // Local rows flip to the opposite state at once, before the server answers; only
                // the regular layout is toggled.
                AllSelect(!isSelectCar);
                break;
            case R.id.tv_account:
                //跳转支付
                balance();
                break;
            default:
                break;
        }
    }

    /**
     * 拼接购物车信息
     */
    private void ischeckUpdate(String isCheck, int tag) {
        RequestParams params = new RequestParams();
        // json数据内容
        JSONArray jsonArray = new JSONArray();
        // Builds one JSON object per cart item by walking shop groups, then promotion blocks, then
        // items, so 2 groups holding 3 items each yield 6 entries, all with the same is_checked
        // value.
        for(int i = 0;i<cartlist.size();i++){
            ShopCartBean.DataBean.CartlistBean cartlistBean = cartlist.get(i);
            List<ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean> promotion_cartitems = cartlistBean.getPromotion_cartitems();
            for(int j = 0;j<promotion_cartitems.size();j++){
                List<ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean> cartitemlist = promotion_cartitems.get(j).getCartitemlist();
                for(int k = 0;k<cartitemlist.size();k++){
                    // 每一项json数据
                    JSONObject jsonObject = new JSONObject();
                    ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean cartitemlistBean = cartitemlist.get(k);
                    try {
                        jsonObject.put("cart_id",cartitemlistBean.getCart_id());
                        jsonObject.put("is_checked",isCheck);
                        jsonObject.put("selected_promotion",cartitemlistBean.getSelected_promotion());
                        jsonObject.put("totalQuantity",cartitemlistBean.getQuantity());
                    } catch (JSONException e) {
                        // A failed put leaves that object partial, but it is still added to the
                        // array.
                        e.printStackTrace();
                    }
                    jsonObject.toString();
                    // 赋值
                    jsonArray.put(jsonObject);
                }
            }
        }
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // obj_type is always sent empty.
        params.addBodyParameter("obj_type", "");
        params.addBodyParameter("mode",mode);
        params.addBodyParameter("cart_params", jsonArray.toString());// json数据内容
        // The caller's tag (3 from onClick) decides which getResult branch handles the reply.
        NetManager.doNetWork(this, "cart.update", UpdateCartEntity.class, params, this, tag, false);
    }

    /**
     * 结算
     */
    private void balance() {
        // Each check is true only if its list holds at least one item whose is_checked is "1".
        boolean isGoodes = isSelectGoods(cartlist, ll_common_layout);
        boolean isOversasGoods = isSelectGoods(overseasGoods, ll_abroad_layout);
        // With both kinds selected the user chooses through the dialog, which gets each kind's
        // checked-item count; for example 3 regular and 1 cross-border checked items put
        // "common"="3" and "abroad"="1" in its arguments.
        if (isGoodes && isOversasGoods) {
            int count = getGoodsCount(cartlist);
            int overcount = getGoodsCount(overseasGoods);
            Bundle bundle = new Bundle();
            bundle.putString("abroad", overcount + "");
            bundle.putString("common", count + "");
            dialog.setArguments(bundle);
            dialog.showDialog();
        } else if (isGoodes && !isOversasGoods) {
            // Type 2 is regular checkout and type 1 cross-border, as documented on goActivity.
            goActivity(cartlist, 2);
        } else if (!isGoodes && isOversasGoods) {
            goActivity(overseasGoods, 1);
        } else {
            showToast("请选择购买的产品");
        }
    }

    /**
     * 获取数量
     *
     * @return
     */
    private int getGoodsCount(List<ShopCartBean.DataBean.CartlistBean> goodses) {
        // Counts checked items, not quantities: an item with quantity 5 and is_checked "1" adds 1.
        // The list must be non-null, which balance ensures by calling this only after
        // isSelectGoods returned true for it.
        int count = 0;
        for (int i = 0; i < goodses.size(); i++) {
            ShopCartBean.DataBean.CartlistBean mShopCarGoods = goodses.get(i);
            List<ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean> mlist = mShopCarGoods.getPromotion_cartitems();
            for (int j = 0; j < mlist.size(); j++) {
                ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean info = mlist.get(j);
                for (int i1 = 0; i1 < info.getCartitemlist().size(); i1++) {
                    // Only the exact string "1" counts as checked; a null is_checked would throw a
                    // NullPointerException here.
                    boolean flag = info.getCartitemlist().get(i1).getIs_checked().equals("1");
                    if (flag) {
                        count++;
                    }
                }
            }

        }
        return count;
    }

    /**
     * 判断是否有产品购买
     *
     * @param goodses
     * @return
     */
    private boolean isSelectGoods(List<ShopCartBean.DataBean.CartlistBean> goodses, LinearLayout layout) {

        boolean isSelect = false;
        if (goodses != null && goodses.size() > 0) {
            for (int i = 0; i < goodses.size(); i++) {
                ShopCartBean.DataBean.CartlistBean goods = goodses.get(i);
                List<ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean> mlist = goods.getPromotion_cartitems();
                for (int j = 0; j < mlist.size(); j++) {
                    ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean promotionCartitemsBean = mlist.get(j);
                    for (int i1 = 0; i1 < promotionCartitemsBean.getCartitemlist().size(); i1++) {
                        ShopCartBean.DataBean.CartlistBean.PromotionCartitemsBean.CartitemlistBean info = promotionCartitemsBean.getCartitemlist().get(i1);
                        if (info.getIs_checked().equals("1")) {
                            isSelect = true;
                            // The break leaves only the innermost loop; the outer loops keep
                            // scanning, but isSelect stays true once set.
                            break;
                        }
                    }
                }
            }
        }
        return isSelect;
    }


    /**
     * 选中购物衣车
     */
    private boolean isSelectCarBtn(ImageView view) {
        boolean isSelectCar = isSelectCar(ll_common_layout, ll_abroad_layout);
        if (!isSelectCar) {
            view.setImageResource(R.drawable.ic_selectlist_w_false);
        } else {
            view.setImageResource(R.drawable.ic_selectlist_true);
        }
        return isSelectCar;
    }

    /**
     * 遍历商家
     */

    public boolean isSelectCar(LinearLayout layout, LinearLayout layout1) {
        // Returns false when both layouts are empty. Otherwise each layout is scanned until a row
        // reports not all selected, and the value from the last row examined is returned, so the
        // second layout's result, when it has rows, replaces the first's.
        int count = layout.getChildCount();
        int count1 = layout1.getChildCount();
        boolean bl = false;
        for (int i = 0; i < count; i++) {
            View chilid = layout.getChildAt(i);
            ShopCarHelper helper = (ShopCarHelper) chilid.getTag();
            bl = helper.isAllSelect();
            if (!bl) {
                break;
            }
        }

        for (int i = 0; i < count1; i++) {
            View chilid = layout1.getChildAt(i);
            ShopCarHelper helper = (ShopCarHelper) chilid.getTag();
            bl = helper.isAllSelect();
            if (!bl) {
                break;
            }
        }

        return bl;
    }

    /**
     * 全选
     */
    public void AllSelect(boolean flag) {
        // Only regular rows are toggled; the cross-border layout is left unchanged.
        ShopTatolSelect(ll_common_layout, flag);
    }


    private void ShopTatolSelect(LinearLayout layout, boolean flag) {
        int count = layout.getChildCount();
        for (int i = 0; i < count; i++) {

            View chilid = layout.getChildAt(i);
            ShopCarHelper helper = (ShopCarHelper) chilid.getTag();
            // Each helper applies the selection to its own shop's goods.
            helper.ShopGoodsSelect(flag);
        }

    }


    /**********
     *对话框回调
     ***************/
    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        // Only the dialog's bt_button2 proceeds; any other view does nothing here.
        switch (v.getId()) {
            case R.id.bt_button2:
                // The bundle's position picks the checkout type: 1 sends cross-border goods, any
                // other value regular ones.
                if (bundle.getInt("position") == 1) {
                    goActivity(overseasGoods, bundle.getInt("position"));
                } else {
                    goActivity(cartlist, bundle.getInt("position"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param list
     * @param position 1：表示进行跨境商品结算 2：表示常规商品结算
     */
    private void goActivity(List<ShopCartBean.DataBean.CartlistBean> list, int position) {
        // The bundle holds just the mode and the checkout type for the next screen.
        Bundle data = new Bundle();
        data.putString("mode",mode);
        data.putInt("type", position);
        skip(AccountsActivity.class, data);
    }


    /**
     * 删除购物车商品后需要更新购物车
     */
    public void update() {
        // Public hook that simply refetches; the rebuilt rows replace the current ones.
        getCartInfo();
    }

}
