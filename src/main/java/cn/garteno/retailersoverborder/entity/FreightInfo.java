/*
 * Pairs a ShopId string with a double Const that defaults to 0.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;

public class FreightInfo implements Serializable{

    private String ShopId = "";
    private double Const = 0;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public double getConst() {
        return Const;
    }

    /**
     * The parameter is called aConst because const is a reserved word in Java and cannot name a
     * variable.
     */
    public void setConst(double aConst) {
        Const = aConst;
    }
}
