/*
 * Typed part of the duty-free theme reply: the status plus a goods list, each entry with item id,
 * default image id, price and an activity object holding activity_price.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

/**
 * Reply of theme.modules (tmpl=freeTax). Only the status and data.goods are typed; the screen
 * reads data.modules from the raw JSON.
 */
public class FreeTaxBean {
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
             * price and activity_price are strings, so any arithmetic or comparison needs parsing
             * first.
             */
            private String price;
            /**
             * When a goods entry has no activity object in the JSON, this stays null, so callers
             * must check it before reading activity_price.
             */
            private ActivityBean activity;

            public int getItem_id() {
                return item_id;
            }

            public String getImage_default_id() {
                return image_default_id;
            }

            public String getPrice() {
                return price;
            }

            public ActivityBean getActivity() {
                return activity;
            }

            public static class ActivityBean {
                private String activity_price;

                public String getActivity_price() {
                    return activity_price;
                }
            }
        }
    }
}
