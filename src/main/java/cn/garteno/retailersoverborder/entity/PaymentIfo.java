/*
 * Holds a single orderString value, an empty string until setOrderString replaces it.
 */
package cn.garteno.retailersoverborder.entity;

public class PaymentIfo {
   private String orderString="";

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
