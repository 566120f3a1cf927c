/*
 * Wraps a CheckinBean as Body, which is null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

public class CheckinEntity extends BaseEntity{
    private CheckinBean Body = null;

    public CheckinBean getBody() {
        return Body;
    }

    public void setBody(CheckinBean body) {
        Body = body;
    }
}
