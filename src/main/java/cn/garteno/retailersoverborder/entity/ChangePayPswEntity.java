/*
 * Wraps a ChangePswBean from the mine subpackage as Body next to the inherited BaseEntity fields;
 * Body starts null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.entity.mine.ChangePswBean;

public class ChangePayPswEntity extends BaseEntity {
    private ChangePswBean Body = null;

    public ChangePswBean getBody() {
        return Body;
    }

    public void setBody(ChangePswBean body) {
        Body = body;
    }
}
