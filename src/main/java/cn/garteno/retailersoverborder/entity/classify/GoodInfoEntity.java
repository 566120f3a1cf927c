/*
 * Extends BaseEntity with one ItemDetailBean payload named Body, set and read through a plain
 * getter and setter.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class GoodInfoEntity extends BaseEntity {

    private ItemDetailBean Body;

    public ItemDetailBean getBody() {
        return Body;
    }

    public void setBody(ItemDetailBean body) {
        Body = body;
    }
}
