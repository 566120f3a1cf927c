/*
 * Maps a single trade reply: status, message and a DataBean with the trade id, state, creation
 * time, receiver, shop, fee parts, pay type, complaint state and order lines. Only the orders list
 * has a setter, so a caller can swap the lines while every other value stays as it was read. All
 * amounts are text and must be parsed before any arithmetic.
 */
package cn.garteno.retailersoverborder.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of trade.get. DataBean travels in a Bundle, so it and its orders
 * are Serializable. created_time is in seconds.
 */
public class TradeGetBean {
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

    /**
     * DataBean is static nested, so serializing it carries no outer TradeGetBean. Each field is a
     * String, a long or a list of the Serializable OrdersBean, so the whole object can be written
     * as long as the list instance itself serializes.
     */
    public static class DataBean implements Serializable {
        private String tid;
        private String status;
        private String status_desc;
        /**
         * Seconds are kept in a long, so 1000 times this value gives milliseconds; an int would
         * overflow past 2147483 seconds.
         */
        private long created_time;
        private String receiver_name;
        private String receiver_mobile;
        private String receiver_address;
        private String shopname;
        private List<OrdersBean> orders;
        /**
         * The fee parts (total, discount, points, hongbao and post) are separate strings, and
         * payment is its own value; none of them is worked out from the others here.
         */
        private String total_fee;
        private String discount_fee;
        private String points_fee;
        private String hongbao_fee;
        private String post_fee;
        private String payment;
        private String pay_type;
        private String complaints_status;

        public String getTid() {
            return tid;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public long getCreated_time() {
            return created_time;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getShopname() {
            return shopname;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        /**
         * Replaces the list reference and leaves the old list untouched.
         */
        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getDiscount_fee() {
            return discount_fee;
        }

        public String getPoints_fee() {
            return points_fee;
        }

        public String getHongbao_fee() {
            return hongbao_fee;
        }

        public String getPost_fee() {
            return post_fee;
        }

        public String getPayment() {
            return payment;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getComplaints_status() {
            return complaints_status;
        }

        public static class OrdersBean implements Serializable {
            private String pic_path;
            private String title;
            private String price;
            /**
             * The quantity is an int, so a line's cost is the parsed price times num; for example,
             * "12.50" × 2 = 25.00.
             */
            private int num;
            private String spec_nature_info;

            public String getPic_path() {
                return pic_path;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }

            public String getSpec_nature_info() {
                return spec_nature_info;
            }
        }
    }
}
