/*
 * Describes one redeemed item inside a points order as a serializable bean of ten string fields,
 * with one getter and one setter each and no other behaviour. Each field defaults to the empty
 * string, and every setter assigns its argument directly, so a null passed in is returned
 * unchanged later. PointsgoodsInfo holds an instance of this class in points_goodinfo.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.io.Serializable;

public class Pointsgoodinfo implements Serializable{
    private String points_goodsname="";// 商品名称
    /**
     * Points cost and quantity are text, so arithmetic needs parsing first. Integer.parseInt on
     * the default empty string throws NumberFormatException, so check for emptiness before
     * converting.
     */
    private String points_goodspoints="";// 兑换所需积分
    private String points_goodsnum="";// 兑换商品数量
    private String points_goodsimage="";// 兑换商品图片
    private String id="";
    private String points_recid="";
    private String points_orderid="";
    private String points_goodsid="";// 兑换商品id
    /**
     * These two fields share their names with fields on PointsgoodsInfo, but they are separate
     * storage: setting one never updates the other, so a caller filling both must copy the values
     * itself.
     */
    private String points_goods_price="";// 兑换商品价格
    private String points_goods_description="";// 兑换商品描述

    public String getPoints_goodsname() {
        return points_goodsname;
    }

    public void setPoints_goodsname(String points_goodsname) {
        this.points_goodsname = points_goodsname;
    }

    public String getPoints_goodspoints() {
        return points_goodspoints;
    }

    public void setPoints_goodspoints(String points_goodspoints) {
        this.points_goodspoints = points_goodspoints;
    }

    public String getPoints_goodsnum() {
        return points_goodsnum;
    }

    public void setPoints_goodsnum(String points_goodsnum) {
        this.points_goodsnum = points_goodsnum;
    }

    public String getPoints_goodsimage() {
        return points_goodsimage;
    }

    public void setPoints_goodsimage(String points_goodsimage) {
        this.points_goodsimage = points_goodsimage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoints_recid() {
        return points_recid;
    }

    public void setPoints_recid(String points_recid) {
        this.points_recid = points_recid;
    }

    public String getPoints_orderid() {
        return points_orderid;
    }

    public void setPoints_orderid(String points_orderid) {
        this.points_orderid = points_orderid;
    }

    public String getPoints_goodsid() {
        return points_goodsid;
    }

    public void setPoints_goodsid(String points_goodsid) {
        this.points_goodsid = points_goodsid;
    }

    public String getPoints_goods_price() {
        return points_goods_price;
    }

    public void setPoints_goods_price(String points_goods_price) {
        this.points_goods_price = points_goods_price;
    }

    public String getPoints_goods_description() {
        return points_goods_description;
    }

    public void setPoints_goods_description(String points_goods_description) {
        this.points_goods_description = points_goods_description;
    }
}
