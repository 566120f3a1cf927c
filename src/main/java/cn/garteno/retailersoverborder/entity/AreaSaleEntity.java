/*
 * Pairs the inherited head, tag and mData with one AreaSale Body, which stays null until setBody
 * is called.
 */
package cn.garteno.retailersoverborder.entity;

public class AreaSaleEntity extends BaseEntity {
    private AreaSale Body = null;

    public AreaSale getBody() {
        return Body;
    }

    public void setBody(AreaSale body) {
        Body = body;
    }
}
