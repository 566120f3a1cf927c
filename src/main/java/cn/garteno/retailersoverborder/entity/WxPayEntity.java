/*
 * Extends BaseEntity with a WxPayInfo Body, null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

public class WxPayEntity extends BaseEntity {
    public WxPayInfo getBody() {
        return Body;
    }

    public void setBody(WxPayInfo body) {
        Body = body;
    }

    private WxPayInfo Body = null;
}
