/*
 * Maps the home module reply: status, message and data.goods, a list whose entries each give an
 * item id, a default image and a price as text. Readers go through getData().getGoods() and then
 * each entry; a missing goods key leaves the list null.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

/**
 * Reply of theme.modules (tmpl=index). Only the status and data.goods are typed; the screen
 * reads data.modules from the raw JSON.
 */
public class HomeModuleBean {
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
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private int item_id;
            private String image_default_id;
            /**
             * The price stays text, so parse it before any sum or comparison.
             */
            private String price;

            public int getItem_id() {
                return item_id;
            }

            public String getImage_default_id() {
                return image_default_id;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
