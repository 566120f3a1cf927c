/*
 * Extends BaseEntity with a TradeGetBean Body, null until setBody is called.
 */
package cn.garteno.retailersoverborder.entity;

public class TradeGetEntity extends BaseEntity{

    private TradeGetBean Body = null;

    public TradeGetBean getBody() {
        return Body;
    }

    public void setBody(TradeGetBean body) {
        Body = body;
    }
}
