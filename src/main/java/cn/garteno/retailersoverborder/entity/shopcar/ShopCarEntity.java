/*
 * Wraps the cart contents, a ShopCarBody, as a public Body that stays null until assigned.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class ShopCarEntity extends BaseEntity {
    public ShopCarBody Body;

    public ShopCarBody getBody() {
        return Body;
    }

    public void setBody(ShopCarBody body) {
        Body = body;
    }
}
