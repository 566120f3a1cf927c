/*
 * Adds a RecoveredPayBean Body to BaseEntity; the bean type comes from the activity package, not
 * entity, and starts null.
 */
package cn.garteno.retailersoverborder.entity;

import cn.garteno.retailersoverborder.activity.RecoveredPayBean;

public class RecoveredPayEntity extends BaseEntity {

    private RecoveredPayBean Body = null;

    public RecoveredPayBean getBody() {
        return Body;
    }

    public void setBody(RecoveredPayBean body) {
        Body = body;
    }
}
