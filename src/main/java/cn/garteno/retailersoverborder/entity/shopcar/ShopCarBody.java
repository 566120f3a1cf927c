/*
 * Splits a cart's shop entries into two public lists of ShopCarGoods, kept apart as the inline
 * notes describe. Both lists start null, so each needs a null check before it is iterated.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import java.util.List;

public class ShopCarBody {
    public List<ShopCarGoods> OverseasGoods = null;//跨境或购物车
    public List<ShopCarGoods> Goods = null;//普通商品

    public List<ShopCarGoods> getOverseasGoods() {
        return OverseasGoods;
    }

    public void setOverseasGoods(List<ShopCarGoods> overseasGoods) {
        OverseasGoods = overseasGoods;
    }

    public List<ShopCarGoods> getGoods() {
        return Goods;
    }

    public void setGoods(List<ShopCarGoods> goods) {
        Goods = goods;
    }
}
