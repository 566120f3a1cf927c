/*
 * Pairs the BaseEntity fields with a public GoodsFavoriteAllBean Body, which is null until
 * assigned.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class GoodsFavoriteAllEntity extends BaseEntity {
    public GoodsFavoriteAllBean Body;

    public GoodsFavoriteAllBean getBody() {
        return Body;
    }

    public void setBody(GoodsFavoriteAllBean body) {
        Body = body;
    }
}
