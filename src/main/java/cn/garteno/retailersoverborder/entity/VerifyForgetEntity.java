/*
 * Extends BaseEntity with a VerifyForgetBean Body, null until setBody stores a reference.
 */
package cn.garteno.retailersoverborder.entity;

public class VerifyForgetEntity extends BaseEntity{

    private VerifyForgetBean Body = null;

    public VerifyForgetBean getBody() {
        return Body;
    }

    public void setBody(VerifyForgetBean body) {
        Body = body;
    }
}
