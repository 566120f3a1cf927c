/*
 * Holds a title, from and to times as untyped strings, and the list of RushGoodsInfo entries that
 * belong to it.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 抢购
 */

public class RushInfo implements Serializable {
    private String RushTitle = "";
    private String RushFromTime = "";
    private String RushToTime = "";

    public String getRushTitle() {
        return RushTitle;
    }

    public void setRushTitle(String rushTitle) {
        RushTitle = rushTitle;
    }

    public String getRushFromTime() {
        return RushFromTime;
    }

    public void setRushFromTime(String rushFromTime) {
        RushFromTime = rushFromTime;
    }

    public String getRushToTime() {
        return RushToTime;
    }

    public void setRushToTime(String rushToTime) {
        RushToTime = rushToTime;
    }

    public List<RushGoodsInfo> getRushGoods() {
        return RushGoods;
    }

    public void setRushGoods(List<RushGoodsInfo> rushGoods) {
        RushGoods = rushGoods;
    }

    /**
     * Defaults to null, not an empty list; setRushGoods stores the given list itself, so the
     * caller's later edits appear here.
     */
    private List<RushGoodsInfo> RushGoods = null;
}
