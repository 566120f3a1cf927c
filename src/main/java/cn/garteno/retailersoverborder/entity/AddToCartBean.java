/*
 * Read-only shape of a JSON reply: errorcode and msg carry the status, data the body; with no
 * setters, only reflection-based parsing fills the fields.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * 加入购物车的回复，data.cart_id 为新条目。
 */
public class AddToCartBean {
    private int errorcode;
    private String msg;
    private DataBean data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cart_id;

        public String getCart_id() {
            return cart_id;
        }
    }
}
