/*
 * Extends BaseEntity with one GoodFavoriteBean payload named Body, reached only through its getter
 * and setter pair.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

/**
 * 功能描述：关注接口请求数据
 */

public class GoodFavoriteEntity extends BaseEntity{
    private GoodFavoriteBean Body;

    public GoodFavoriteBean getBody() {
        return Body;
    }

    public void setBody(GoodFavoriteBean body) {
        Body = body;
    }
}
