/*
 * Extends BaseEntity with a single GoodsDescBean payload named Body, exposed through a getter and
 * setter.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class GoodsDescEntity extends BaseEntity {

    private GoodsDescBean Body;

    public GoodsDescBean getBody() {
        return Body;
    }

    public void setBody(GoodsDescBean body) {
        Body = body;
    }
}
