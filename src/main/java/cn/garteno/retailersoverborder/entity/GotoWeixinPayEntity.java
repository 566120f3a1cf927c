/*
 * Wraps a GotoWeixinPayBean as Body beside the inherited BaseEntity fields; Body is null until
 * set.
 */
package cn.garteno.retailersoverborder.entity;

public class GotoWeixinPayEntity extends BaseEntity {
    private GotoWeixinPayBean Body = null;

    public GotoWeixinPayBean getBody() {
        return Body;
    }

    public void setBody(GotoWeixinPayBean body) {
        Body = body;
    }
}
