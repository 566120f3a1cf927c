/*
 * Wraps an AddToCartBean as Body. The field is public, so code can read or replace it directly as
 * well as through the accessors.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import cn.garteno.retailersoverborder.entity.AddToCartBean;
import cn.garteno.retailersoverborder.entity.BaseEntity;

public class AddToCartEntity extends BaseEntity {
    public AddToCartBean Body;

    public AddToCartBean getBody() {
        return Body;
    }

    public void setBody(AddToCartBean body) {
        Body = body;
    }
}
