/*
 * Adds a PayCenterBean Body to BaseEntity; the field starts null and setBody replaces it without
 * checks.
 */
package cn.garteno.retailersoverborder.entity;

public class PayCenterEntity extends BaseEntity {

    private PayCenterBean Body=null;

    public PayCenterBean getBody() {
        return Body;
    }

    public void setBody(PayCenterBean body) {
        Body = body;
    }
}
