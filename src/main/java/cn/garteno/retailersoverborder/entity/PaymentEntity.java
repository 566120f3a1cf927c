/*
 * Wraps a PaymentIfo as Body on top of BaseEntity, null until setBody runs.
 */
package cn.garteno.retailersoverborder.entity;

public class PaymentEntity extends BaseEntity {

    private PaymentIfo Body=null;

    public PaymentIfo getBody() {
        return Body;
    }

    public void setBody(PaymentIfo body) {
        Body = body;
    }
}
