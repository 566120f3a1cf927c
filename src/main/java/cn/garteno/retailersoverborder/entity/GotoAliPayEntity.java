/*
 * Wraps a GotoAliPayBean as Body beside the inherited BaseEntity fields; Body is null until set.
 */
package cn.garteno.retailersoverborder.entity;

public class GotoAliPayEntity extends BaseEntity{
    private GotoAliPayBean Body = null;

    public GotoAliPayBean getBody() {
        return Body;
    }

    public void setBody(GotoAliPayBean body) {
        Body = body;
    }
}
