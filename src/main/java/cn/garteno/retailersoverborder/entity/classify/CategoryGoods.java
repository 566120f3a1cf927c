/*
 * Maps a goods search reply: status, message and data with one page of goods plus a pager giving
 * the total count. Each good has an id, a title, an image, a price and a market price as text, and
 * an optional activity whose price is also text.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.util.List;

/**
 * 商品列表：item.search 的回复。
 */
public class CategoryGoods {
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
        private PagersBean pagers;

        public List<ListBean> getList() {
            return list;
        }

        public PagersBean getPagers() {
            return pagers;
        }

        public static class PagersBean {
            /**
             * The total counts matches across all pages; with pages of 20, a total of 45 needs (45
             * + 19) / 20 = 3 pages.
             */
            private int total;

            public int getTotal() {
                return total;
            }
        }

        public static class ListBean {
            private int item_id;
            private String title;
            private String image_default_id;
            private String price;
            /**
             * The market price sits beside the selling price, and both are text.
             */
            private String mkt_price;
            /**
             * This is null when the reply has no activity, so check it before calling
             * getActivity_price().
             */
            private ActivityBean activity;

            public int getItem_id() {
                return item_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage_default_id() {
                return image_default_id;
            }

            public String getPrice() {
                return price;
            }

            public String getMkt_price() {
                return mkt_price;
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
