/*
 * Carries a public ShopBasicBean Body, null until assigned, next to the BaseEntity fields.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class ShopBasicEntity extends BaseEntity {
    public ShopBasicBean Body;

    public ShopBasicBean getBody() {
        return Body;
    }

    public void setBody(ShopBasicBean body) {
        Body = body;
    }
}
