/*
 * Pairs the BaseEntity fields with a public ShopCartBean Body that is null until set.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class ShopCartEntity extends BaseEntity {
    public ShopCartBean Body;

    public ShopCartBean getBody() {
        return Body;
    }

    public void setBody(ShopCartBean body) {
        Body = body;
    }
}
