/*
 * Holds a list of PointsgoodsInfo as Body on top of BaseEntity; the list starts null, so callers
 * must tell no body apart from an empty list.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.entity.classify.PointsgoodsInfo;

import java.util.List;

public class IntegralOrderListEnttiy extends BaseEntity {

    private List<PointsgoodsInfo> Body = null;

    public List<PointsgoodsInfo> getBody() {
        return Body;
    }

    public void setBody(List<PointsgoodsInfo> body) {
        Body = body;
    }
}
