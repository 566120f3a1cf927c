/*
 * Maps the usable-coupon reply into an error code, a message and data holding coupon entries. Each
 * entry is Serializable and carries a code, a shop id and name, a price, a minimum spend, a
 * deduction, a description and a start and end time.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 可用优惠券：member.coupon.list 的回复，选中的一项随 Intent 交回结算页。
 */
public class MyCouponBean {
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

        /**
         * Serializable with no explicit serialVersionUID, so the JVM derives one from the class
         * shape. Adding or removing a field changes that value, which matters only if serialized
         * copies are read by a changed class.
         */
        public static class ListBean implements Serializable {
            private String coupon_code;
            private int shop_id;
            private String shop_name;
            private String price;
            private String limit_money;
            private String deduct_money;
            private String coupon_desc;
            private long start_time;
            private long end_time;

            public String getCoupon_code() {
                return coupon_code;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getPrice() {
                return price;
            }

            public String getLimit_money() {
                return limit_money;
            }

            public String getDeduct_money() {
                return deduct_money;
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
