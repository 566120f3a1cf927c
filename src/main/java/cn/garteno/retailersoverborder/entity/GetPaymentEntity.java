/*
 * Wraps a GetPaymentBean as Body beside the inherited BaseEntity fields; Body is null until set.
 */
package cn.garteno.retailersoverborder.entity;

public class GetPaymentEntity extends BaseEntity {
    private GetPaymentBean Body = null;

    public GetPaymentBean getBody() {
        return Body;
    }

    public void setBody(GetPaymentBean body) {
        Body = body;
    }
}
