/*
 * Wraps a FreeTaxBean as Body, which is null until setBody runs.
 */
package cn.garteno.retailersoverborder.entity;

public class FreeTaxEntity extends BaseEntity {
    private FreeTaxBean Body = null;

    public FreeTaxBean getBody() {
        return Body;
    }

    public void setBody(FreeTaxBean body) {
        Body = body;
    }
}
