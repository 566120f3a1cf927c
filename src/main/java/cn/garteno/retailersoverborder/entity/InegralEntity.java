/*
 * Carries a CategoryGoodsInfo from the classify package as its Body on top of BaseEntity; getBody
 * yields null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.entity.classify.CategoryGoodsInfo;

public class InegralEntity extends BaseEntity {

    private CategoryGoodsInfo Body = null;

    public CategoryGoodsInfo getBody() {
        return Body;
    }

    public void setBody(CategoryGoodsInfo body) {
        Body = body;
    }
}
