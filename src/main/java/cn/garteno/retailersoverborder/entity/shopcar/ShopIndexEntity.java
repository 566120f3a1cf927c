/*
 * Wraps a ShopIndexBean, imported from the parent entity package, as a public Body that is null
 * until assigned.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ShopIndexBean;

public class ShopIndexEntity extends BaseEntity {
    public ShopIndexBean Body;

    public ShopIndexBean getBody() {
        return Body;
    }

    public void setBody(ShopIndexBean body) {
        Body = body;
    }
}
