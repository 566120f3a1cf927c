/*
 * Holds a cart item's price as a string that starts empty and a selection flag that starts false.
 * The class is Serializable, so it can go through Java serialization whole.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import java.io.Serializable;

/**
 * 购物车内的一件商品，flag 表示是否选中。
 */
public class ShopCarInfo implements Serializable {
    private String GoodsPrice = "";
    private boolean flag;

    public String getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
