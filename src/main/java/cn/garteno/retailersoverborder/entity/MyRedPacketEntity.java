/*
 * Adds a MyRedPacketInfo Body to BaseEntity; the field is public, so code can read or replace it
 * without the accessors.
 */
package cn.garteno.retailersoverborder.entity;

public class MyRedPacketEntity extends BaseEntity {

    public MyRedPacketInfo Body = null;

    public MyRedPacketInfo getBody() {
        return Body;
    }

    public void setBody(MyRedPacketInfo body) {
        Body = body;
    }
}
