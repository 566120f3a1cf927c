/*
 * Describes one product as a Serializable bean: ids for the product, its common record, shop,
 * category, brand and parent, display text, and price, stock, sales and count figures all kept as
 * Strings, plus image lists and three spec structures built from its nested classes. Nested
 * GoodDetail carries a detail text, id and url; GoodsSpecAllEntity groups a spec name with its
 * CommonSpecValueEntity values; GoodsSpecEntity is a bare id and name pair; GoodsSpecListEntity
 * ties a spec value id string to a goods id with its own stock and price. Each accessor stores or
 * returns its field as given, with no parsing or checks.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：商品信息实体类
 */

public class GoodInfo implements Serializable{

    /**
     * Every field except CommonIsVirtual starts as null, so a getter called before its setter
     * returns null. With no serialVersionUID declared, Java computes one from the class shape, and
     * adding, removing or retyping fields changes it.
     */
    private String GoodId;
    private GoodDetail GoodDetail;
    private String CommonId;
    private String ShopId;
    private String ShopName;
    private String GoodName;
    private String GoodsPromotionTips;
    private String CatId;
    private String BrandId;
    /**
     * Price, stock, sales and the other counters are Strings returned exactly as set; nothing here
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
    private String GoodsEvaluationCount;
    private String GoodsMaxSale;
    private String PayGoodsCount;
    private String GoodsParentId;
    private String GoodsIsFavorites;
    /**
     * GoodsSpecAll lists each spec name with its values, GoodsSpec holds bare id and name pairs,
     * and GoodsSpecList holds entries that each carry a goods id, stock and price.
     */
    private List<GoodsSpecAllEntity> GoodsSpecAll;
    private List<GoodsSpecListEntity> GoodsSpecList;
    private List<GoodsSpecEntity> GoodsSpec;
    private List<String> GoodsPhoto;
    // 商品是否为虚拟商品判断
    private String  CommonIsVirtual="";

    /**
     * Unlike the other fields, CommonIsVirtual starts as an empty string, so this returns ""
     * rather than null before any setter call; a null passed to the setter is still stored.
     */
    public String getCommonIsVirtual() {
        return CommonIsVirtual;
    }

    public void setCommonIsVirtual(String commonIsVirtual) {
        CommonIsVirtual = commonIsVirtual;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing GoodInfo and is created
     * through one, as in info.new GoodDetail(); serializing it also writes that enclosing
     * GoodInfo.
     */
    public class GoodDetail implements Serializable {
        /**
         * Field names here are lower case with underscores, unlike the capitalised names of
         * GoodInfo's own fields.
         */
        private String detail;
        private String common_id;
        private String common_url;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCommon_id() {
            return common_id;
        }

        public void setCommon_id(String common_id) {
            this.common_id = common_id;
        }

        public String getCommon_url() {
            return common_url;
        }

        public void setCommon_url(String common_url) {
            this.common_url = common_url;
        }
    }

    /**
     * Return and parameter types are written as GoodInfo.GoodDetail; the field named GoodDetail
     * shares its simple name with this nested type.
     */
    public GoodInfo.GoodDetail getGoodDetail() {
        return GoodDetail;
    }

    public void setGoodDetail(GoodInfo.GoodDetail goodDetail) {
        GoodDetail = goodDetail;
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

    public List<GoodsSpecAllEntity> getGoodsSpecAll() {
        return GoodsSpecAll;
    }

    public void setGoodsSpecAll(List<GoodsSpecAllEntity> goodsSpecAll) {
        GoodsSpecAll = goodsSpecAll;
    }

    public List<GoodsSpecListEntity> getGoodsSpecList() {
        return GoodsSpecList;
    }

    public void setGoodsSpecList(List<GoodsSpecListEntity> goodsSpecList) {
        GoodsSpecList = goodsSpecList;
    }

    public List<GoodsSpecEntity> getGoodsSpec() {
        return GoodsSpec;
    }

    public void setGoodsSpec(List<GoodsSpecEntity> goodsSpec) {
        GoodsSpec = goodsSpec;
    }

    public List<String> getGoodsPhoto() {
        return GoodsPhoto;
    }

    public void setGoodsPhoto(List<String> goodsPhoto) {
        GoodsPhoto = goodsPhoto;
    }

    /**
     * Holds one spec value as an int id and a name; the sample in its comment pairs id 11 with
     * 16GB.
     */
    public static class GoodsSpecEntity implements Serializable {
        /**
         * CommonSpecValueId : 11
         * CommonSpecValueName : 16GB
         */

        private int CommonSpecValueId;
        /**
         * Capitalised field names match the keys in the sample JSON comments; renaming a field
         * breaks that match for any mapping done by field name.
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
     * Ties a spec value id string to a goods id and carries that entry's own stock and price as
     * Strings, separate from the outer GoodInfo fields of the same names.
     */
    public static class GoodsSpecListEntity implements Serializable {
        /**
         * GoodsSpecValueIds : 33
         * GoodsId : 22
         */

        private String GoodsSpecValueIds;
        private String GoodsId;
        private String GoodsStock;
        private String GoodsPrice;

        public String getGoodsStock() {
            return GoodsStock;
        }

        public void setGoodsStock(String goodsStock) {
            GoodsStock = goodsStock;
        }

        public String getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            GoodsPrice = goodsPrice;
        }

        /**
         * GoodsSpecValueIds is held as a single String and returned exactly as set; nothing here
         * splits or parses it.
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
     * Groups one spec name and its int id with a list of CommonSpecValueEntity values; the sample
     * shows name 内存, id 16, with values 8G (21) and 16G (22).
     */
    public static class GoodsSpecAllEntity implements Serializable {
        /**
         * CommonSpecValue : [{"CommonSpecValueId":21,"CommonSpecValueName":"8G"},{"CommonSpecValueId":22,"CommonSpecValueName":"16G"}]
         * CommonSpecName : 内存
         * CommonSpecNameId : 16
         */

        private String CommonSpecName;
        private int CommonSpecNameId;
        /**
         * The value list is stored and returned by reference, so changes made to the list obtained
         * from the getter show up in this object.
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
         * Same shape as GoodsSpecEntity, an int id and a name, but a separate type nested under
         * GoodsSpecAllEntity, so lists of one do not accept the other.
         */
        public static class CommonSpecValueEntity implements Serializable {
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
