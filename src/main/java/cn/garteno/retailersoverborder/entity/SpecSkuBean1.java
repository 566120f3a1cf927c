package cn.garteno.retailersoverborder.entity;

/**
 * One SKU of a goods item's spec map, cut out of the detail JSON by the spec dialogs.
 */
public class SpecSkuBean1 {
    private int sku_id;
    private String price;
    private int store;

    public int getSku_id() {
        return sku_id;
    }

    public String getPrice() {
        return price;
    }

    public int getStore() {
        return store;
    }
}
