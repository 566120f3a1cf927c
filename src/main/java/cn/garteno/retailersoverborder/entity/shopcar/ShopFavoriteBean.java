/*
 * Holds the parsed reply listing the user's favourite shops: an error code, a message and a list
 * of shops, each with an id, a name and a logo. Like the other reply beans, it has only getters,
 * so its fields are filled by name-matched reflective parsing.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import java.util.List;

/**
 * 收藏的店铺：member.favorite.shop.list 的回复。
 */
public class ShopFavoriteBean {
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
        /**
         * Null when the reply has no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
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
}
