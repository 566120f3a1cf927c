/*
 * Extends BaseEntity with a SubmitOrderInfo Body, which starts as null and is set by reference.
 */
package cn.garteno.retailersoverborder.entity;

public class SubmitOrderEntity extends BaseEntity  {
    private SubmitOrderInfo Body = null;

    public SubmitOrderInfo getBody() {
        return Body;
    }

    public void setBody(SubmitOrderInfo body) {
        Body = body;
    }
}
