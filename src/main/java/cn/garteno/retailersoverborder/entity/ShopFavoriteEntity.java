/*
 * Extends BaseEntity with a ShopFavoriteBean Body; the field has no initializer, so it starts as
 * null.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.entity.shopcar.ShopFavoriteBean;

/**
 * 店铺收藏
 */

public class ShopFavoriteEntity extends BaseEntity {

    public ShopFavoriteBean getBody() {
        return Body;
    }

    public void setBody(ShopFavoriteBean body) {
        Body = body;
    }

    private ShopFavoriteBean Body;
}
