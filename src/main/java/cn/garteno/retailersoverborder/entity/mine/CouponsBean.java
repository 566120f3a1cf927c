/*
 * Maps the coupon-list reply into an error code, a message and data holding coupon entries. Each
 * entry has a shop name, price, minimum spend, description and a start and end time, all
 * read-only.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.util.List;

/**
 * 优惠券列表：member.coupon.list 的回复，时间为秒。
 */
public class CouponsBean {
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
            private String shop_name;
            private String price;
            private String limit_money;
            private String coupon_desc;
            /**
             * These seconds values need multiplying by 1000 before use with a millisecond API such
             * as java.util.Date; for example, 1600000000 becomes 1600000000000.
             */
            private long start_time;
            private long end_time;

            public String getShop_name() {
                return shop_name;
            }

            public String getPrice() {
                return price;
            }

            public String getLimit_money() {
                return limit_money;
            }

            public String getCoupon_desc() {
                return coupon_desc;
            }

            public long getStart_time() {
                return start_time;
            }

            public long getEnd_time() {
                return end_time;
            }
        }
    }
}
