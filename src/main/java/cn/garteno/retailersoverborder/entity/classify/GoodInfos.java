/*
 * Describes one product as a Serializable bean with the same id, text and String-valued price,
 * stock and count fields as GoodInfo, but without a detail object or virtual-goods flag, and with
 * GoodsSpec as a plain list of Strings. Its nested GoodsSpecEntity, GoodsSpecListEntity and
 * GoodsSpecAllEntity repeat GoodInfo's shapes as separate types, without Serializable and, for the
 * list entries, without stock and price. Accessors store and return fields unchanged, with no
 * parsing or checks.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.io.Serializable;
import java.util.List;

public class GoodInfos implements Serializable{
    /**
     * Every field, the lists included, starts as null, so each getter returns null until its
     * setter has run. With only String and List<String> fields, an instance serializes whole as
     * long as the list objects are themselves serializable, such as ArrayList; with no
     * serialVersionUID declared, field changes alter the computed id.
     */
    private String GoodId;
    private String CommonId;
    private String ShopId;
    private String ShopName;
    private String GoodName;
    private String GoodsPromotionTips;
    private String CatId;
    private String BrandId;
    /**
     * Price, stock, sales and click figures are Strings returned exactly as set; nothing here
     * turns "12.50" into a number or checks its format.
     */
    private String GoodsPrice;
    private String GoodsMarketPrice;
    private String GoodsStock;
    private String GoodsBarcode;
    private String GoodsIsRecommend;
    private String GoodsClick;
    private String GoodsSalenum;
    private String GoodsCollect;
    private String GoodsImage;
    /**
     * GoodsSpec here is a List<String>, while GoodInfo's field of the same name is a list of
     * GoodsSpecEntity, so moving data between the two needs a per-entry conversion.
     */
    private List<String> GoodsSpec;
    private String GoodsEvaluationCount;
    private String GoodsMaxSale;
    private String PayGoodsCount;
    private String GoodsParentId;
    private String GoodsIsFavorites;

    public List<String> getGoodsSpec() {
        return GoodsSpec;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getGoodsSpec.
     */
    public void setGoodsSpec(List<String> goodsSpec) {
        GoodsSpec = goodsSpec;
    }

    public String getPayGoodsCount() {
        return PayGoodsCount;
    }

    public void setPayGoodsCount(String payGoodsCount) {
        PayGoodsCount = payGoodsCount;
    }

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

    /**
     * Declared after the accessors above; field order has no effect on behaviour, and like the
     * rest this field starts as null.
     */
    private List<String> GoodsPhoto;

    public List<String> getGoodsPhoto() {
        return GoodsPhoto;
    }

    public void setGoodsPhoto(List<String> goodsPhoto) {
        GoodsPhoto = goodsPhoto;
    }

    /**
     * Same int id and name pair as GoodInfo.GoodsSpecEntity, but a distinct type that does not
     * implement Serializable; instances of one cannot be assigned to the other.
     */
    public static class GoodsSpecEntity {
        /**
         * CommonSpecValueId : 11
         * CommonSpecValueName : 16GB
         */

        private int CommonSpecValueId;
        /**
         * Capitalised names match the sample keys above; renaming a field breaks that match for
         * any mapping done by field name.
         */
        private String CommonSpecValueName;

        public int getCommonSpecValueId() {
            return CommonSpecValueId;
        }

        public void setCommonSpecValueId(int commonSpecValueId) {
            CommonSpecValueId = commonSpecValueId;
        }

        public String getCommonSpecValueName() {
            return CommonSpecValueName;
        }

        public void setCommonSpecValueName(String commonSpecValueName) {
            CommonSpecValueName = commonSpecValueName;
        }
    }

    /**
     * Holds only a spec value id string and a goods id, without the stock and price that
     * GoodInfo's class of this name carries.
     */
    public static class GoodsSpecListEntity {
        /**
         * GoodsSpecValueIds : 33
         * GoodsId : 22
         */

        private String GoodsSpecValueIds;
        private String GoodsId;

        /**
         * Returns the id string exactly as set; nothing here splits or validates it.
         */
        public String getGoodsSpecValueIds() {
            return GoodsSpecValueIds;
        }

        public void setGoodsSpecValueIds(String goodsSpecValueIds) {
            GoodsSpecValueIds = goodsSpecValueIds;
        }

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String goodsId) {
            GoodsId = goodsId;
        }
    }

    /**
     * Groups a spec name and int id with a list of CommonSpecValueEntity values, matching
     * GoodInfo's class of the same name but without Serializable; the sample shows 内存 (16) with 8G
     * (21) and 16G (22).
     */
    public static class GoodsSpecAllEntity {
        /**
         * CommonSpecValue : [{"CommonSpecValueId":21,"CommonSpecValueName":"8G"},{"CommonSpecValueId":22,"CommonSpecValueName":"16G"}]
         * CommonSpecName : 内存
         * CommonSpecNameId : 16
         */

        private String CommonSpecName;
        private int CommonSpecNameId;
        /**
         * Stored and returned by reference, so edits to the list obtained from the getter change
         * this object's values.
         */
        private List<CommonSpecValueEntity> CommonSpecValue;

        public int getCommonSpecNameId() {
            return CommonSpecNameId;
        }

        public void setCommonSpecNameId(int commonSpecNameId) {
            CommonSpecNameId = commonSpecNameId;
        }

        public String getCommonSpecName() {
            return CommonSpecName;
        }

        public void setCommonSpecName(String commonSpecName) {
            CommonSpecName = commonSpecName;
        }

        public List<CommonSpecValueEntity> getCommonSpecValue() {
            return CommonSpecValue;
        }

        public void setCommonSpecValue(List<CommonSpecValueEntity> commonSpecValue) {
            CommonSpecValue = commonSpecValue;
        }

        /**
         * An int id and name pair nested under GoodsSpecAllEntity, distinct from GoodsSpecEntity
         * above despite identical fields, so lists of one do not accept the other.
         */
        public static class CommonSpecValueEntity {
            /**
             * CommonSpecValueId : 21
             * CommonSpecValueName : 8G
             */

            private int CommonSpecValueId;
            private String CommonSpecValueName;

            public int getCommonSpecValueId() {
                return CommonSpecValueId;
            }

            public void setCommonSpecValueId(int commonSpecValueId) {
                CommonSpecValueId = commonSpecValueId;
            }

            public String getCommonSpecValueName() {
                return CommonSpecValueName;
            }

            public void setCommonSpecValueName(String commonSpecValueName) {
                CommonSpecValueName = commonSpecValueName;
            }
        }
    }
}
