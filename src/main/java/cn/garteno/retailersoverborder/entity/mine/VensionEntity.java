/*
 * Adds a VensionModel Body, null until set, to whatever BaseEntity carries.
 */
package cn.garteno.retailersoverborder.entity.mine;

import cn.garteno.retailersoverborder.entity.BaseEntity;

public class VensionEntity extends BaseEntity {
    private VensionModel Body = null;

    public VensionModel getBody() {
        return Body;
    }

    public void setBody(VensionModel body) {
        Body = body;
    }
}
