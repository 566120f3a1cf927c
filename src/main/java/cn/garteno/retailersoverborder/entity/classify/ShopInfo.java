/*
 * Describes a shop for display: identity, grade and class ids, contact details, collection state,
 * goods counters and a list of banner entries, each exposed by a plain getter and setter. Unlike
 * the points entities, almost every field starts null; only BackgroudImg defaults to the empty
 * string, so callers must null-check the rest before using them. The class is not Serializable.
 * Its nested banner type is an inner class, so each banner instance is tied to an enclosing
 * ShopInfo.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.util.List;

public class ShopInfo{
    private String ShopId;//店铺ID
    private String ShopName;//店铺名称
    private String ShopGradeId;//店铺等级ID
    private String ShopClassId;//店铺分类ID
    /**
     * Flags such as self-support and collection state are strings. Compare them with
     * "1".equals(getShopSelfSupport()), which returns false for null instead of throwing.
     */
    private String ShopSelfSupport;//是否是自营店铺 1是，0否
    private String ShopCreateTime;//店铺创建时间
    private String ShopLogo;//店铺Logo图片
    private String ShopWorkingtime;//工作时间
    private String ShopAddress;//店铺地址
    private String ShopQq;   //QQ
    private String ShopWw;
    private String ShopTel;
    private String ShopType;    //店铺类型
    private String ShopIsCollect;    // 是否收藏 1已收藏 0未收藏
    /**
     * Counts such as ShopCollect and the three goods figures are strings too. Their default is
     * null, and Integer.parseInt(null) throws NumberFormatException.
     */
    private String ShopCollect;    // 店铺收藏量
    private String ShopGooodsAll;    // 全部商品
    private String ShopGooodsNews;    // 最新上架
    private String ShopGooodsHot;    // 商品热销
    /**
     * The field and its element type share the name ShopBanner; inside the generic the name
     * resolves to the nested type, because Java keeps type and variable names apart. The setter
     * stores the caller's list itself, so later additions to that list appear here.
     */
    private List<ShopBanner> ShopBanner;    // 轮播图
    /**
     * The only field with a non-null default, so getBackgroudImg never returns null unless null is
     * set explicitly.
     */
    private String BackgroudImg="";

    public String getBackgroudImg() {
        return BackgroudImg;
    }

    public void setBackgroudImg(String backgroudImg) {
        BackgroudImg = backgroudImg;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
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

    public String getShopIsCollect() {
        return ShopIsCollect;
    }

    public void setShopIsCollect(String shopIsCollect) {
        ShopIsCollect = shopIsCollect;
    }

    public String getShopCollect() {
        return ShopCollect;
    }

    public void setShopCollect(String shopCollect) {
        ShopCollect = shopCollect;
    }

    public String getShopGooodsAll() {
        return ShopGooodsAll;
    }

    public void setShopGooodsAll(String shopGooodsAll) {
        ShopGooodsAll = shopGooodsAll;
    }

    public String getShopGooodsNews() {
        return ShopGooodsNews;
    }

    public void setShopGooodsNews(String shopGooodsNews) {
        ShopGooodsNews = shopGooodsNews;
    }

    public String getShopGooodsHot() {
        return ShopGooodsHot;
    }

    public void setShopGooodsHot(String shopGooodsHot) {
        ShopGooodsHot = shopGooodsHot;
    }

    public List<ShopBanner> getShopBanner() {
        return ShopBanner;
    }

    public void setShopBanner(List<ShopBanner> shopBanner) {
        ShopBanner = shopBanner;
    }

    /**
     * Because ShopBanner is a non-static inner class, it can only be created with an enclosing
     * ShopInfo, as in info.new ShopBanner(), and each instance keeps a hidden reference to that
     * outer object.
     */
    public class ShopBanner{
        /**
         * Img and Url start null and are set independently; neither is checked for format.
         */
        private String Img;
        private String Url;

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
