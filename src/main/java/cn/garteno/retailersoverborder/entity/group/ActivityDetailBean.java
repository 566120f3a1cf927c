/*
 * Maps the activity-detail reply into a read-only tree: an error code and a message, then data
 * holding one info block and a list of items. No field has a setter or an initializer, so until
 * filled from outside an object reads as 0 or null.
 */
package cn.garteno.retailersoverborder.entity.group;

import java.util.List;

/**
 * 活动详情：promotion.activity.detail 的回复。
 */
public class ActivityDetailBean {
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
        private InfoBean info;
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class InfoBean {
            /**
             * slide_images is a single string, not a list, so any split into several images is
             * left to the caller.
             */
            private String slide_images;

            public String getSlide_images() {
                return slide_images;
            }
        }

        public static class ListBean {
            private int item_id;
            private String item_default_image;
            /**
             * price and activity_price are both text, so comparing or subtracting them needs
             * parsing first.
             */
            private String price;
            private String activity_price;

            public int getItem_id() {
                return item_id;
            }

            public String getItem_default_image() {
                return item_default_image;
            }

            public String getPrice() {
                return price;
            }

            public String getActivity_price() {
                return activity_price;
            }
        }
    }
}
