/*
 * Extends BaseEntity with a GoodCommentInfo payload named Body, which stays null until setBody
 * assigns one.
 */
package cn.garteno.retailersoverborder.entity.classify;

import cn.garteno.retailersoverborder.entity.BaseEntity;

/**
 * 功能描述：商品评论的实体
 */

public class GoodCommentEntity extends BaseEntity{
    private GoodCommentInfo Body = null;

    public GoodCommentInfo getBody() {
        return Body;
    }

    public void setBody(GoodCommentInfo body) {
        Body = body;
    }
}
