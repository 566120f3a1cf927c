/*
 * Pairs one BannerInfo image with a list of GoodsInfo; both start as null, so readers must check
 * each before use.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

/**
 * 专题
 */

public class SpecialInfo {
    private BannerInfo Img = null;

    public BannerInfo getImg() {
        return Img;
    }

    public void setImg(BannerInfo img) {
        Img = img;
    }

    public List<GoodsInfo> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsInfo> goods) {
        Goods = goods;
    }

    private List<GoodsInfo> Goods = null;
}
