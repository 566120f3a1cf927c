/*
 * Holds one delivery address attached to a points order as a plain serializable bean of ten string
 * fields, each read and written through its own getter and setter with no logic in between. Every
 * field starts as the empty string, so a freshly built instance never returns null. Setters store
 * whatever they receive, null included, without trimming or validation. PointsgoodsInfo reaches
 * this object through its points_goodaddress field, which holds a reference rather than a copy.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.io.Serializable;

public class Pointsgoodaddress implements Serializable{
    /**
     * Kept alongside points_orderid; nothing here checks that either is non-empty or that they
     * agree with the order id on a Pointsgoodinfo.
     */
    private String points_oaid="";
    private String points_orderid="";
    private String points_truename="";
    private String points_areaid="";
    private String points_areainfo="";
    private String points_address="";
    private String points_zipcode="";
    /**
     * The two phone fields are stored separately and neither is required; empty strings in both
     * are a valid state for this class.
     */
    private String points_telphone="";
    private String points_mobphone="";
    private String id="";

    public String getPoints_oaid() {
        return points_oaid;
    }

    public void setPoints_oaid(String points_oaid) {
        this.points_oaid = points_oaid;
    }

    public String getPoints_orderid() {
        return points_orderid;
    }

    public void setPoints_orderid(String points_orderid) {
        this.points_orderid = points_orderid;
    }

    public String getPoints_truename() {
        return points_truename;
    }

    public void setPoints_truename(String points_truename) {
        this.points_truename = points_truename;
    }

    public String getPoints_areaid() {
        return points_areaid;
    }

    public void setPoints_areaid(String points_areaid) {
        this.points_areaid = points_areaid;
    }

    public String getPoints_areainfo() {
        return points_areainfo;
    }

    public void setPoints_areainfo(String points_areainfo) {
        this.points_areainfo = points_areainfo;
    }

    public String getPoints_address() {
        return points_address;
    }

    public void setPoints_address(String points_address) {
        this.points_address = points_address;
    }

    public String getPoints_zipcode() {
        return points_zipcode;
    }

    public void setPoints_zipcode(String points_zipcode) {
        this.points_zipcode = points_zipcode;
    }

    public String getPoints_telphone() {
        return points_telphone;
    }

    public void setPoints_telphone(String points_telphone) {
        this.points_telphone = points_telphone;
    }

    public String getPoints_mobphone() {
        return points_mobphone;
    }

    public void setPoints_mobphone(String points_mobphone) {
        this.points_mobphone = points_mobphone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
