/*
 * Holds nine snake_case strings, from groupbuy_id to remaining_time, all empty by default, each
 * read and written through an unchecked getter and setter.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class GroupInfo implements Serializable {

    private String groupbuy_id = "";

    private String goods_id = "";
    private String shop_id = "";

    private String groupbuy_image = "";

    /**
     * groupbuy_buyer_count and groupbuy_rebate are text, so numeric use needs parsing, and an
     * unset record yields "", which Integer.parseInt rejects with NumberFormatException.
     */
    private String groupbuy_buyer_count = "";

    private String groupbuy_rebate = "";

    /**
     * The start and end times are plain strings with no format enforced here, so comparing them as
     * times depends on whatever format the setter was given.
     */
    private String groupbuy_starttime = "";

    private String groupbuy_endtime = "";

    /**
     * remaining_time is stored on its own: setting groupbuy_starttime or groupbuy_endtime does not
     * recompute it, so a caller changing the times must update it as well to keep the three
     * consistent.
     */
    private String remaining_time = "";

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGroupbuy_id() {
        return groupbuy_id;
    }

    public void setGroupbuy_id(String groupbuy_id) {
        this.groupbuy_id = groupbuy_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGroupbuy_image() {
        return groupbuy_image;
    }

    public void setGroupbuy_image(String groupbuy_image) {
        this.groupbuy_image = groupbuy_image;
    }

    public String getGroupbuy_buyer_count() {
        return groupbuy_buyer_count;
    }

    public void setGroupbuy_buyer_count(String groupbuy_buyer_count) {
        this.groupbuy_buyer_count = groupbuy_buyer_count;
    }

    public String getGroupbuy_rebate() {
        return groupbuy_rebate;
    }

    public void setGroupbuy_rebate(String groupbuy_rebate) {
        this.groupbuy_rebate = groupbuy_rebate;
    }

    public String getGroupbuy_starttime() {
        return groupbuy_starttime;
    }

    public void setGroupbuy_starttime(String groupbuy_starttime) {
        this.groupbuy_starttime = groupbuy_starttime;
    }

    public String getGroupbuy_endtime() {
        return groupbuy_endtime;
    }

    public void setGroupbuy_endtime(String groupbuy_endtime) {
        this.groupbuy_endtime = groupbuy_endtime;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }
}
