/*
 * Maps a shop index reply: status, message and data.shopdata, which gives the shop's logo, name,
 * type and phone, all as text. Readers go through getData().getShopdata() and may meet null at
 * either step when a key is absent.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of shop.index.
 */
public class ShopIndexBean {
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
        private ShopdataBean shopdata;

        public ShopdataBean getShopdata() {
            return shopdata;
        }

        public static class ShopdataBean {
            private String shop_logo;
            private String shopname;
            private String shoptype;
            /**
             * Kept as a String, so leading zeros or a plus sign are preserved.
             */
            private String mobile;

            public String getShop_logo() {
                return shop_logo;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
