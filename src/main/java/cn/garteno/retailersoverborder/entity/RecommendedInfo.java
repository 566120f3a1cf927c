/*
 * Serializable pair of one ImgesInfo and a list of GoodsFreeInfo, both null until set; any value
 * that is set must itself be serializable for the pair to serialize.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendedInfo implements Serializable {

    private ImgesInfo Imges = null;
    private List<GoodsFreeInfo> Goods = null;

    public ImgesInfo getImges() {
        return Imges;
    }

    public void setImges(ImgesInfo imges) {
        Imges = imges;
    }

    public List<GoodsFreeInfo> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsFreeInfo> goods) {
        Goods = goods;
    }
}
