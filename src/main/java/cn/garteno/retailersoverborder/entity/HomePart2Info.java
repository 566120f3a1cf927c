/*
 * Holds one product entry of a goods list: ids for the product, its shop, category and brand,
 * display text, prices, stock, counters, a cover image and a photo list. Each field has a plain
 * getter and setter with no checks or conversion. Every text field starts as an empty string, so
 * an unset value reads as "" rather than null; GoodsPhoto is the one field that starts null.
 * Numeric-looking values such as prices, stock and counts are all kept as strings, so any
 * arithmetic or comparison needs parsing first.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class HomePart2Info {
//商品列表个体

    private String GoodId = "";//商品id
    private String CommonId = "";//商品公

    private String ShopId = "";//商铺id
    private String ShopName = "";//商铺名

    private String GoodName = "";//商品名
    private String GoodsPromotionTips = "";//商品促销语

    /**
     * Category and brand are carried only as string ids; this class does no lookup on them.
     */
    private String CatId = "";//商品分类
    private String BrandId = "";//商品品牌

    private String GoodsSpec = "";//规格
    /**
     * An unset price is "", which Double.parseDouble rejects with NumberFormatException, so parse
     * with a guard for the empty default.
     */
    private String GoodsPrice = "";//现价
    private String GoodsMarketPrice = "";//原价

    /**
     * An empty stock string means unset, not zero, so a stock check must handle "" separately from
     * "0".
     */
    private String GoodsStock = "";//商品库存
    private String GoodsBarcode = "";//商品条形码
    private String GoodsIsRecommend = "";//推荐状态

    /**
     * These counters are strings, so sorting them as text puts "10" before "9"; parse them to
     * order numerically.
     */
    private String GoodsClick = "";//点击数
    private String GoodsSalenum = "";//销售数量
    private String GoodsCollect = "";//商品收藏点击

    /**
     * The cover is a single value kept apart from GoodsPhoto; setting one does not change the
     * other.
     */
    private String GoodsImage = "";//商品封面
    /**
     * The only field that starts null instead of empty; check it before taking size or iterating.
     */
    private List<String> GoodsPhoto = null;//产品相册
    private String GoodsEvaluationCount = "";//评论数
    private String GoodsMaxSale = "";//最大 销售数
    private String GoodsParentId = "";//商品上级id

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

    public List<String> getGoodsPhoto() {
        return GoodsPhoto;
    }

    /**
     * Stores the list reference itself, so later changes made through the caller's reference show
     * up in this object too.
     */
    public void setGoodsPhoto(List<String> goodsPhoto) {
        GoodsPhoto = goodsPhoto;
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
