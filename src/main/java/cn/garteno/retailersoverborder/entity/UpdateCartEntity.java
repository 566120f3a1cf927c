/*
 * Holds an UpdateCartBean Body, null until set; the class declares no superclass, so this is its
 * only field.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.entity.shopcar.UpdateCartBean;

public class UpdateCartEntity {

    public UpdateCartBean getBody() {
        return Body;
    }

    public void setBody(UpdateCartBean body) {
        Body = body;
    }

    private UpdateCartBean Body = null;
}
