/*
 * Wraps a CategoryBody payload in a BaseEntity subclass, reached only through a plain getter and
 * setter.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

/**
 * 功能描述：全部分类实体类
 */
public class AllCategoriesEntity extends BaseEntity{

    private CategoryBody Body;

    public CategoryBody getBody() {
        return Body;
    }

    public void setBody(CategoryBody body) {
        Body = body;
    }
}
