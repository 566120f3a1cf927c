/*
 * Wraps one FreeInfo as Body, which is null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

public class FreeEntity extends BaseEntity {
    private FreeInfo Body = null;

    public FreeInfo getBody() {
        return Body;
    }

    public void setBody(FreeInfo body) {
        Body = body;
    }
}
