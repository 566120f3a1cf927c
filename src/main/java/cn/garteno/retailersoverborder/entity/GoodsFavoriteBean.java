/*
 * Maps the favourite goods reply: status, message and data.list, where each entry gives an item
 * id, a name, a price as text and a default image. ItemFavoriteBean extends this class, so it
 * shares these getters and nested types.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

/**
 * Reply of member.favorite.item.list.
 */
public class GoodsFavoriteBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int item_id;
            private String goods_name;
            /**
             * The price is text, so it must be parsed before any arithmetic. An absent key reads
             * as null, and an absent item_id reads as 0.
             */
            private String goods_price;
            private String image_default_id;

            public int getItem_id() {
                return item_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getImage_default_id() {
                return image_default_id;
            }
        }
    }
}
