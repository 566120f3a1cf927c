/*
 * Holds one brand's id and name as text, and both can be set; unlike in BrandChooseBean, the id
 * here is a String.
 */
package cn.garteno.retailersoverborder.entity.classify;

/**
 * 品牌：BrandsEntity 的 Body 项。
 */
public class Brands {
    private String BrandId = "";
    private String BrandName = "";

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }
}
