/*
 * Wraps a DefaultInfo as Body, which stays null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

public class DefaultEntity extends BaseEntity{
    private DefaultInfo Body = null;

    public DefaultInfo getBody() {
        return Body;
    }

    public void setBody(DefaultInfo body) {
        Body = body;
    }


}
