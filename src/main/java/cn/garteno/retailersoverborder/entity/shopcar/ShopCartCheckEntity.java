/*
 * Holds a public ShopCartCheckBean Body, null until assigned, alongside the BaseEntity fields.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class ShopCartCheckEntity extends BaseEntity{
    public ShopCartCheckBean Body;

    public ShopCartCheckBean getBody() {
        return Body;
    }

    public void setBody(ShopCartCheckBean body) {
        Body = body;
    }
}
