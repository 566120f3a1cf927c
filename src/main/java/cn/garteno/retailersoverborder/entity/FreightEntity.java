/*
 * Holds a list of FreightInfo as Body, with each element pairing a ShopId with a double; the list
 * starts null.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

public class FreightEntity extends BaseEntity {
    private List<FreightInfo> Body = null;

    public List<FreightInfo> getBody() {
        return Body;
    }

    public void setBody(List<FreightInfo> body) {
        Body = body;
    }
}
