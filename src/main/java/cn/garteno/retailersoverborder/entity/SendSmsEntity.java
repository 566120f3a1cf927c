/*
 * Extends BaseEntity with a Body holding a SendSmsModel, which stays null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

public class SendSmsEntity extends BaseEntity{
    private SendSmsModel Body = null;

    public SendSmsModel getBody() {
        return Body;
    }

    public void setBody(SendSmsModel body) {
        Body = body;
    }
}
