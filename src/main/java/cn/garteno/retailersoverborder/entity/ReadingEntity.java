/*
 * Adds a ReadingInfo Body to BaseEntity, left null until setBody runs.
 */
package cn.garteno.retailersoverborder.entity;

public class ReadingEntity extends BaseEntity {

    private ReadingInfo Body = null;

    public ReadingInfo getBody() {
        return Body;
    }

    public void setBody(ReadingInfo body) {
        Body = body;
    }
}
