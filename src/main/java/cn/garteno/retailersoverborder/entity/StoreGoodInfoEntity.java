/*
 * Extends BaseEntity with a Body list of GoodInfo, null until set.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.entity.classify.GoodInfo;

import java.util.List;

public class StoreGoodInfoEntity extends BaseEntity{

    public List<GoodInfo> getBody() {
        return Body;
    }

    public void setBody(List<GoodInfo> body) {
        Body = body;
    }

    /**
     * Package-private, so code in the same package can read or replace the list without the
     * accessors.
     */
    List<GoodInfo> Body = null;
}
