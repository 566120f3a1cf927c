/*
 * Maps the shop-info reply into an error code, a message and one data block with the shop's
 * integer id, name and logo path. All are read-only and stay null or 0 until filled.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

/**
 * 店铺基本信息：shop.basic 的回复。
 */
public class ShopBasicBean {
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
        private int shop_id;
        private String shop_name;
        private String shop_logo;

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }
    }
}
