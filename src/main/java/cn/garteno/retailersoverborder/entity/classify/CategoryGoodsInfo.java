/*
 * Holds a category id as text and its list of GoodInfo entries; the id starts as "", but the list
 * starts as null until it is set.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.util.List;

/**
 * 分类商品：InegralEntity 的 Body。
 */
public class CategoryGoodsInfo {
    private String CatId = "";
    private List<GoodInfo> Goods;

    public String getCatId() {
        return CatId;
    }

    public void setCatId(String catId) {
        CatId = catId;
    }

    public List<GoodInfo> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodInfo> goods) {
        Goods = goods;
    }
}
