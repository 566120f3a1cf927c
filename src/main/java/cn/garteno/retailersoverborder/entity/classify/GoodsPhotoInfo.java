/*
 * Holds one image string, images_image, which starts as an empty string rather than null until
 * set.
 */
package cn.garteno.retailersoverborder.entity.classify;

/**
 * 功能描述：商品详情 商品详情图集合 数据集合
 */


public class GoodsPhotoInfo {
    private String images_image = "";

    public String getImages_image() {
        return images_image;
    }

    public void setImages_image(String images_image) {
        this.images_image = images_image;
    }


}
