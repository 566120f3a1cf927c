/*
 * Plain data holder for one entry of the list that RushInfo keeps, with shop and goods fields side
 * by side in one flat object. Every field is a String defaulting to the empty string except
 * GoodsPhoto, a String array defaulting to null. Each getter returns its field and each setter
 * stores the given reference unchanged, with no validation, trimming or conversion.
 */
package cn.garteno.retailersoverborder.entity;

public class RushGoodsInfo {
    /**
     * Fields start as empty strings, so an unset value reads as "" rather than null; a setter
     * called with null still stores null, so readers cannot assume non-null.
     */
    private String GoodId = "";
    private String CommonId = "";
    private String ShopId = "";
    private String ShopName = "";
    private String ShopGradeId = "";
    private String ShopSelfSupport = "";
    private String ShopLogo = "";
    private String ShopTel = "";
    private String ShopCollect = "";
    private String GoodName = "";
    private String GoodsPromotionTips = "";
    private String CatId = "";
    private String BrandId = "";
    private String GoodsSpec = "";
    /**
     * Prices are kept as text exactly as set and nothing here parses them, so any arithmetic or
     * comparison needs the caller to convert first, and an unset price is the empty string, not
     * zero.
     */
    private String GoodsPrice = "";
    private String GoodsMarketPrice = "";
    /**
     * Stock, click, sale and collect counts are strings too; compare them only after converting to
     * numbers, since string order puts "10" before "9".
     */
    private String GoodsStock = "";
    private String GoodsBarcode = "";
    private String GoodsIsRecommend = "";
    private String GoodsClick = "";
    private String GoodsSalenum = "";
    private String GoodsCollect = "";
    private String GoodsImage = "";
    private String GoodsEvaluationCount = "";
    private String GoodsMaxSale = "";
    private String GoodsParentId = "";
    /**
     * Flag-like fields such as this one and GoodsIsRecommend are strings as well; this class does
     * not define which text means yes.
     */
    private String GoodsIsFavorites = "";

    public String getGoodId() {
        return GoodId;
    }

    /**
     * The field starts upper-case and the parameter lower-case, so the plain assignment reaches
     * the field without this; giving both the same name would make it a self-assignment that
     * leaves the field unchanged.
     */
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

    public String getShopGradeId() {
        return ShopGradeId;
    }

    public void setShopGradeId(String shopGradeId) {
        ShopGradeId = shopGradeId;
    }

    public String getShopSelfSupport() {
        return ShopSelfSupport;
    }

    public void setShopSelfSupport(String shopSelfSupport) {
        ShopSelfSupport = shopSelfSupport;
    }

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String shopLogo) {
        ShopLogo = shopLogo;
    }

    public String getShopTel() {
        return ShopTel;
    }

    public void setShopTel(String shopTel) {
        ShopTel = shopTel;
    }

    public String getShopCollect() {
        return ShopCollect;
    }

    public void setShopCollect(String shopCollect) {
        ShopCollect = shopCollect;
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

    public String getGoodsIsFavorites() {
        return GoodsIsFavorites;
    }

    public void setGoodsIsFavorites(String goodsIsFavorites) {
        GoodsIsFavorites = goodsIsFavorites;
    }

    public String[] getGoodsPhoto() {
        return GoodsPhoto;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes to that array show through
     * getGoodsPhoto, and an array returned by the getter can be changed in place.
     */
    public void setGoodsPhoto(String[] goodsPhoto) {
        GoodsPhoto = goodsPhoto;
    }

    /**
     * Unlike the string fields, this defaults to null rather than an empty array, so check for
     * null before reading its length or elements.
     */
    private String [] GoodsPhoto = null;
}
