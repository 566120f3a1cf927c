/*
 * Wraps a CancelOrderBean as Body; the field has no access modifier, so other classes in this
 * package can read or replace it directly.
 */
package cn.garteno.retailersoverborder.entity;

public class CancelOrderEntity extends BaseEntity{
    CancelOrderBean Body = null;

    public CancelOrderBean getBody() {
        return Body;
    }

    public void setBody(CancelOrderBean body) {
        Body = body;
    }
}
