/*
 * Serializable flat record of one shop held in fourteen String fields, all defaulting to the empty
 * string. Every getter returns its field and every setter stores the argument unchanged, so values
 * keep whatever format the code that filled them used. Several field names also appear in
 * RushGoodsInfo, but nothing here ties the two classes together.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class WordShopsInfo implements Serializable {
    private String ShopId = "";
    private String ShopName = "";
    private String ShopGradeId = "";
    private String ShopClassId = "";
    private String ShopSelfSupport = "";
    /**
     * Creation time is kept as text and nothing here parses it, so ordering shops by it only works
     * if the string format sorts the same way as the times.
     */
    private String ShopCreateTime = "";
    private String ShopLogo = "";
    private String ShopBanner = "";
    private String ShopWorkingtime = "";
    private String ShopAddress = "";
    private String ShopQq = "";
    private String ShopWw = "";
    /**
     * Contact fields are plain strings with no format checks; a setter given null stores null,
     * replacing the empty default.
     */
    private String ShopTel = "";
    /**
     * ShopType, like ShopSelfSupport, is a string code; this class does not define which values
     * are valid.
     */
    private String ShopType = "";

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        // Field and parameter differ only in the case of the first letter, which is what lets the
        // assignment reach the field without this.
        ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopGradeId() {
        return ShopGradeId;
    }

    public void setShopGradeId(String shopGradeId) {
        ShopGradeId = shopGradeId;
    }

    public String getShopClassId() {
        return ShopClassId;
    }

    public void setShopClassId(String shopClassId) {
        ShopClassId = shopClassId;
    }

    public String getShopSelfSupport() {
        return ShopSelfSupport;
    }

    public void setShopSelfSupport(String shopSelfSupport) {
        ShopSelfSupport = shopSelfSupport;
    }

    public String getShopCreateTime() {
        return ShopCreateTime;
    }

    public void setShopCreateTime(String shopCreateTime) {
        ShopCreateTime = shopCreateTime;
    }

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String shopLogo) {
        ShopLogo = shopLogo;
    }

    public String getShopBanner() {
        return ShopBanner;
    }

    public void setShopBanner(String shopBanner) {
        ShopBanner = shopBanner;
    }

    public String getShopWorkingtime() {
        return ShopWorkingtime;
    }

    public void setShopWorkingtime(String shopWorkingtime) {
        ShopWorkingtime = shopWorkingtime;
    }

    public String getShopAddress() {
        return ShopAddress;
    }

    public void setShopAddress(String shopAddress) {
        ShopAddress = shopAddress;
    }

    public String getShopQq() {
        return ShopQq;
    }

    public void setShopQq(String shopQq) {
        ShopQq = shopQq;
    }

    public String getShopWw() {
        return ShopWw;
    }

    public void setShopWw(String shopWw) {
        ShopWw = shopWw;
    }

    public String getShopTel() {
        return ShopTel;
    }

    public void setShopTel(String shopTel) {
        ShopTel = shopTel;
    }

    public String getShopType() {
        return ShopType;
    }

    public void setShopType(String shopType) {
        ShopType = shopType;
    }
}
