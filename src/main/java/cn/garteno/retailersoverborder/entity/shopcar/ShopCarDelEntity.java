/*
 * Carries a ShopCarDelBean as a private Body, null until set, beside the BaseEntity fields.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class ShopCarDelEntity extends BaseEntity {
    private ShopCarDelBean Body = null;

    public ShopCarDelBean getBody() {
        return Body;
    }

    public void setBody(ShopCarDelBean body) {
        Body = body;
    }
}
