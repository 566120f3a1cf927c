/*
 * Adds a Body list of ShopCoupon to BaseEntity. Body starts null, so getBody() can return null
 * until setBody runs.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.List;

public class ShopCouponEntity extends BaseEntity {
    private List<ShopCoupon> Body;

    public List<ShopCoupon> getBody() {
        return Body;
    }

    public void setBody(List<ShopCoupon> body) {
        Body = body;
    }
}
