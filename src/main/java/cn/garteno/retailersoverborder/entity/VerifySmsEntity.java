/*
 * Extends BaseEntity with a VerifySmsModel Body, null until setBody stores a reference.
 */
package cn.garteno.retailersoverborder.entity;

public class VerifySmsEntity extends BaseEntity{
    private VerifySmsModel Body = null;

    public VerifySmsModel getBody() {
        return Body;
    }

    public void setBody(VerifySmsModel body) {
        Body = body;
    }
}
