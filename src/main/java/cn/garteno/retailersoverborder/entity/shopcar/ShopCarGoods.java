/*
 * Represents one shop's block in the cart: shop identity strings, a shop-level selection flag,
 * promotion and rebate text, and the list of ShopCarInfo items. getShop_total_price walks that
 * list and adds each flagged item's price through MathUtils.add. It then formats the sum to two
 * decimals. That total depends on setGoods having supplied a list whose prices parse as doubles.
 * shop_flag is stored apart from the item flags, and nothing in this class keeps the two in step.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import cn.garteno.retailersoverborder.utils.MathUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 购物车内 店铺商品实体类
 */
public class ShopCarGoods implements Serializable {
    private String shop_id = "";
    private String shop_name = "";
    private String shop_user_id = "";
    private String shop_user_name = "";
    private String district_id = "";
    private String shop_self_support = "";//0于 非自营，1于自营店铺
    private boolean shop_flag = false;//判断该店铺是否选中
    private String sprice = "";//行业促销信息
    private String commission = "";//返利信息（目标返利 ）
    private List<ShopCarInfo> goods = null;//商品信息

    /**
     * 计算选中商品的总价
     */
    public String  getShop_total_price(){
        // Starts at 0, so a shop with no flagged items totals 0.
        double shop_total_price = 0;
        List<ShopCarInfo> goodsList = getGoods();
        // goods has no list until setGoods runs. With its null default, size() throws
        // NullPointerException, so setGoods must come first.
        for(int j = 0;j < goodsList.size();j++){
            ShopCarInfo bean = goodsList.get(j);
            // Only flagged items count. For example, an item at 12.5 that is flagged and one at 3
            // that is not give a total of 12.5.
            if(bean.isFlag()){
                // The price string is parsed on every call. An empty or non-numeric price throws
                // NumberFormatException and a null price throws NullPointerException, and either
                // aborts the whole total.
                shop_total_price = MathUtils.add(shop_total_price,Double.parseDouble(bean.getGoodsPrice()));
            }
        }
        // The pattern always gives two decimals and a leading zero. For example, 12.5 + 3 gives
        // "15.50", 0.5 gives "0.50", and no flagged items gives "0.00".
        DecimalFormat df = new DecimalFormat("0.00");
        // DecimalFormat rounds HALF_EVEN by default, so exact sums of 0.125 and 0.375 give "0.12"
        // and "0.38". The pattern picks up the default locale's symbols, so the separator may be a
        // comma.
        String d = df.format(shop_total_price);
        return ""+d;
    }



    /**
     * Independent of the per-item flags. getShop_total_price never reads it and looks only at each
     * item's flag.
     */
    public boolean isShop_flag() {
        return shop_flag;
    }

    public void setShop_flag(boolean shop_flag) {
        this.shop_flag = shop_flag;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_user_id() {
        return shop_user_id;
    }

    public void setShop_user_id(String shop_user_id) {
        this.shop_user_id = shop_user_id;
    }

    public String getShop_user_name() {
        return shop_user_name;
    }

    public void setShop_user_name(String shop_user_name) {
        this.shop_user_name = shop_user_name;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getShop_self_support() {
        return shop_self_support;
    }

    public void setShop_self_support(String shop_self_support) {
        this.shop_self_support = shop_self_support;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public List<ShopCarInfo> getGoods() {
        return goods;
    }

    public void setGoods(List<ShopCarInfo> goods) {
        this.goods = goods;
    }
}
