/*
 * Holds one group-activity entry: an info object with the item id, its default image, the start
 * and end times and the sales count.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * One entry of params.data in the groupActivity module.
 */
public class GroupActivityListBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private int item_id;
        private String item_default_image;
        /**
         * Unlike the hongbao times, start and end arrive here as text, so they must be parsed
         * before they can be compared.
         */
        private String start_time;
        private String end_time;
        private int sales_count;

        public int getItem_id() {
            return item_id;
        }

        public String getItem_default_image() {
            return item_default_image;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getSales_count() {
            return sales_count;
        }
    }
}
