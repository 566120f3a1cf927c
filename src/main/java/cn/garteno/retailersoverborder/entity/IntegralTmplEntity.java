/*
 * Adds an IntegralTmplBean Body to BaseEntity; the field starts null and the accessors read and
 * replace it without checks.
 */
package cn.garteno.retailersoverborder.entity;

public class IntegralTmplEntity extends BaseEntity {

    private IntegralTmplBean Body = null;

    public IntegralTmplBean getBody() {
        return Body;
    }

    public void setBody(IntegralTmplBean body) {
        Body = body;
    }
}
