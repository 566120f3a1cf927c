/*
 * Holds three text values, IsSale, DefaultPrice and weight, each starting as an empty string, so
 * getters return "" rather than null until a setter stores something else; numeric use needs
 * parsing by the caller.
 */
package cn.garteno.retailersoverborder.entity;

public class AreaSale {
    private String IsSale = "";

    private String DefaultPrice = "";

    private String weight = "";

    public String getIsSale() {
        return IsSale;
    }

    public void setIsSale(String isSale) {
        IsSale = isSale;
    }

    public String getDefaultPrice() {
        return DefaultPrice;
    }

    public void setDefaultPrice(String defaultPrice) {
        DefaultPrice = defaultPrice;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
