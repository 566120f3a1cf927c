/*
 * Wraps a BoundCardBean as Body beside the inherited BaseEntity fields; Body is null until setBody
 * runs.
 */
package cn.garteno.retailersoverborder.entity;

public class BoundCardEntity extends BaseEntity{
    private BoundCardBean Body = null;

    public BoundCardBean getBody() {
        return Body;
    }

    public void setBody(BoundCardBean body) {
        Body = body;
    }
}
