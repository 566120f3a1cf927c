/*
 * Extends BaseEntity with one BrandChooseBean payload named Body, read and replaced only through
 * its getter and setter.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

/**
 * 功能描述：品牌列表选实体
 */

public class BrandChooseEntity extends BaseEntity{

    private BrandChooseBean Body;

    public BrandChooseBean getBody() {
        return Body;
    }

    public void setBody(BrandChooseBean body) {
        Body = body;
    }
}
