/*
 * Groups a list of GoodInfo under a single long Date value; Goods is package-private and null
 * until setGoods runs, while Date defaults to 0.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.entity.classify.GoodInfo;

import java.util.List;

public class NewInfo {

    private long Date = 0;
    List<GoodInfo> Goods = null;

    public long getDate() {
        return Date;
    }

    public void setDate(long date) {
        Date = date;
    }

    public List<GoodInfo> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodInfo> goods) {
        Goods = goods;
    }
}
