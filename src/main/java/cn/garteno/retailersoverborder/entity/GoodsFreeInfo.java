/*
 * Holds the fields of one goods record as twenty-one strings, each starting empty, with a plain
 * getter and setter per field that store and return the value unchanged. Fields such as GoodsPrice
 * and GoodsStock are Strings too, so any arithmetic or ordering on them is left to callers, who
 * must parse first.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class GoodsFreeInfo implements Serializable {
    /**
     * GoodId, CommonId, ShopId, CatId, BrandId and GoodsParentId are strings compared with equals,
     * so "07" and "7" count as different values.
     */
    private String GoodId="";

    private String CommonId="";

    private String ShopId="";

    private String ShopName="";

    private String GoodName="";

    private String GoodsPromotionTips="";

    private String CatId="";

    private String BrandId="";

    private String GoodsSpec="";

    /**
     * GoodsPrice and GoodsMarketPrice are text, so compareTo orders them by characters, not
     * amount: "10.5".compareTo("9.9") is negative because '1' sorts before '9'. Parse both before
     * comparing, and handle "", which makes Double.parseDouble throw NumberFormatException.
     */
    private String GoodsPrice="";

    private String GoodsMarketPrice="";

    /**
     * GoodsStock is text as well; a caller checking it against a wanted quantity must parse it
     * first, and "" from an unset record does not parse as a number.
     */
    private String GoodsStock="";

    private String GoodsBarcode="";

    /**
     * GoodsIsRecommend is a string rather than a boolean, so a caller tests its exact text; an
     * unset record holds "".
     */
    private String GoodsIsRecommend="";

    /**
     * GoodsClick, GoodsSalenum, GoodsCollect and GoodsEvaluationCount are stored as strings;
     * adding them with + concatenates, so "3" + "4" gives "34", and they must be converted before
     * summing.
     */
    private String GoodsClick="";

    private String GoodsSalenum="";

    private String GoodsCollect="";

    private String GoodsImage="";

    private String GoodsEvaluationCount="";

    private String GoodsMaxSale="";

    private String GoodsParentId="";

    /**
     * Each getter returns the field as stored; since every field starts as "", a getter returns
     * null only after its matching setter was passed null.
     */
    public String getGoodId() {
        return GoodId;
    }

    public void setGoodId(String goodId) {
        GoodId = goodId;
    }

    public String getCommonId() {
        return CommonId;
    }

    public void setCommonId(String commonId) {
        CommonId = commonId;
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

    public String getGoodName() {
        return GoodName;
    }

    public void setGoodName(String goodName) {
        GoodName = goodName;
    }

    public String getGoodsPromotionTips() {
        return GoodsPromotionTips;
    }

    public void setGoodsPromotionTips(String goodsPromotionTips) {
        GoodsPromotionTips = goodsPromotionTips;
    }

    public String getCatId() {
        return CatId;
    }

    public void setCatId(String catId) {
        CatId = catId;
    }

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getGoodsSpec() {
        return GoodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        GoodsSpec = goodsSpec;
    }

    public String getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    public String getGoodsMarketPrice() {
        return GoodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        GoodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsStock() {
        return GoodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        GoodsStock = goodsStock;
    }

    public String getGoodsBarcode() {
        return GoodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        GoodsBarcode = goodsBarcode;
    }

    public String getGoodsIsRecommend() {
        return GoodsIsRecommend;
    }

    public void setGoodsIsRecommend(String goodsIsRecommend) {
        GoodsIsRecommend = goodsIsRecommend;
    }

    public String getGoodsClick() {
        return GoodsClick;
    }

    public void setGoodsClick(String goodsClick) {
        GoodsClick = goodsClick;
    }

    public String getGoodsSalenum() {
        return GoodsSalenum;
    }

    public void setGoodsSalenum(String goodsSalenum) {
        GoodsSalenum = goodsSalenum;
    }

    public String getGoodsCollect() {
        return GoodsCollect;
    }

    public void setGoodsCollect(String goodsCollect) {
        GoodsCollect = goodsCollect;
    }

    public String getGoodsImage() {
        return GoodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        GoodsImage = goodsImage;
    }

    public String getGoodsEvaluationCount() {
        return GoodsEvaluationCount;
    }

    public void setGoodsEvaluationCount(String goodsEvaluationCount) {
        GoodsEvaluationCount = goodsEvaluationCount;
    }

    public String getGoodsMaxSale() {
        return GoodsMaxSale;
    }

    public void setGoodsMaxSale(String goodsMaxSale) {
        GoodsMaxSale = goodsMaxSale;
    }

    public String getGoodsParentId() {
        return GoodsParentId;
    }

    public void setGoodsParentId(String goodsParentId) {
        GoodsParentId = goodsParentId;
    }
}
