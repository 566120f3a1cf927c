/*
 * Maps the cart-deletion reply into an error code, a message and a data block holding cart_id as a
 * string, while ShopCartBean stores cart_id as an int.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

/**
 * 删除购物车商品：cart.del 的回复，回显 cart_id 表示成功。
 */
public class ShopCarDelBean {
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
