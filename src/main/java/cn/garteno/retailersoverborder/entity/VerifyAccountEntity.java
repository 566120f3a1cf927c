/*
 * Extends BaseEntity with a VerifyAccountmodel Body, null until setBody stores a reference.
 */
package cn.garteno.retailersoverborder.entity;

public class VerifyAccountEntity extends BaseEntity{

    private VerifyAccountmodel Body = null;

    public VerifyAccountmodel getBody() {
        return Body;
    }

    public void setBody(VerifyAccountmodel body) {
        Body = body;
    }
}
