/*
 * Adds a PointDetailBean Body to BaseEntity; getBody returns null until setBody supplies one.
 */
package cn.garteno.retailersoverborder.entity;

public class PointDetailEntity extends BaseEntity {
    private PointDetailBean Body = null;

    public PointDetailBean getBody() {
        return Body;
    }

    public void setBody(PointDetailBean body) {
        Body = body;
    }
}
