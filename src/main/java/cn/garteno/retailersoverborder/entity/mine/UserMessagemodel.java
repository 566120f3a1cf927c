/*
 * Models the member-information response as plain getters and setters with no logic: an error
 * code, a message, and a DataBean of per-user counters with three nested objects for the currency
 * symbol, grade and hongbao total. Callers reach the nested values through the chain getData(),
 * then getCur_symbol(), getGradeInfo() or getHongbaoCount(). None of the reference fields has an
 * initializer, so each link in that chain is null until its setter runs. Field names copy the keys
 * in the sample payload comments, underscores and mixed case included.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the JVM derives one from the class
 * shape, and adding or renaming fields changes it.
 */
public class UserMessagemodel implements Serializable{


    /**
     * data : {"canceled_num":0,"card_count":"0","coupon_num":0,"cur_symbol":{"decimals":"0","sign":"￥"},"gradeInfo":{"experience":0,"grade_id":0,"grade_logo":"","grade_name":"银牌会员"},"hongbaoCount":{"hongbao_total":0},"notrate_num":0,"point":0,"voucher_num":0,"wait_confirm_goods_num":0,"wait_pay_num":0,"wait_send_goods_num":0}
     * errorcode : 0
     * msg : 获取会员信息成功。
     */

    private DataBean data;
    /**
     * Primitive int, so if it is never set it reads as 0, the same value the sample shows, and an
     * absent code cannot be told apart from a zero one.
     */
    private int errorcode;
    private String msg;

    /**
     * Returns null until setData has run, so callers must check it before reaching into the nested
     * objects.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so instances exist without an enclosing UserMessagemodel. Most counters
     * are primitive ints that default to 0.
     */
    public static class DataBean {
        /**
         * canceled_num : 0
         * card_count : 0
         * coupon_num : 0
         * cur_symbol : {"decimals":"0","sign":"￥"}
         * gradeInfo : {"experience":0,"grade_id":0,"grade_logo":"","grade_name":"银牌会员"}
         * hongbaoCount : {"hongbao_total":0}
         * notrate_num : 0
         * point : 0
         * voucher_num : 0
         * wait_confirm_goods_num : 0
         * wait_pay_num : 0
         * wait_send_goods_num : 0
         */

        private int canceled_num;
        /**
         * Held as a String, unlike the sibling counters, which are ints. The sample quotes it, so
         * a caller needing a number must parse it.
         */
        private String card_count;
        private int coupon_num;
        /**
         * Null until set. Reading the sign or decimals needs a check here first.
         */
        private CurSymbolBean cur_symbol;
        private GradeInfoBean gradeInfo;
        private HongbaoCountBean hongbaoCount;
        private int notrate_num;
        private int point;
        /**
         * Not present in the sample payload above, so it can stay null even when every other field
         * is filled.
         */
        private String username;
        private int voucher_num;
        private int wait_confirm_goods_num;
        private int wait_pay_num;
        private int wait_send_goods_num;

        public int getCanceled_num() {
            return canceled_num;
        }

        public void setCanceled_num(int canceled_num) {
            this.canceled_num = canceled_num;
        }

        public String getCard_count() {
            return card_count;
        }

        public void setCard_count(String card_count) {
            this.card_count = card_count;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public CurSymbolBean getCur_symbol() {
            return cur_symbol;
        }

        public void setCur_symbol(CurSymbolBean cur_symbol) {
            this.cur_symbol = cur_symbol;
        }

        public GradeInfoBean getGradeInfo() {
            return gradeInfo;
        }

        public void setGradeInfo(GradeInfoBean gradeInfo) {
            this.gradeInfo = gradeInfo;
        }

        public HongbaoCountBean getHongbaoCount() {
            return hongbaoCount;
        }

        public void setHongbaoCount(HongbaoCountBean hongbaoCount) {
            this.hongbaoCount = hongbaoCount;
        }

        public int getNotrate_num() {
            return notrate_num;
        }

        public void setNotrate_num(int notrate_num) {
            this.notrate_num = notrate_num;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getVoucher_num() {
            return voucher_num;
        }

        public void setVoucher_num(int voucher_num) {
            this.voucher_num = voucher_num;
        }

        public int getWait_confirm_goods_num() {
            return wait_confirm_goods_num;
        }

        public void setWait_confirm_goods_num(int wait_confirm_goods_num) {
            this.wait_confirm_goods_num = wait_confirm_goods_num;
        }

        public int getWait_pay_num() {
            return wait_pay_num;
        }

        public void setWait_pay_num(int wait_pay_num) {
            this.wait_pay_num = wait_pay_num;
        }

        public int getWait_send_goods_num() {
            return wait_send_goods_num;
        }

        public void setWait_send_goods_num(int wait_send_goods_num) {
            this.wait_send_goods_num = wait_send_goods_num;
        }

        /**
         * Holds decimals as an int even though the sample quotes it, next to the sign string.
         */
        public static class CurSymbolBean {
            /**
             * decimals : 0
             * sign : ￥
             */

            private int decimals;
            private String sign;

            public int getDecimals() {
                return decimals;
            }

            public void setDecimals(int decimals) {
                this.decimals = decimals;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * Groups experience, grade id, logo and grade name. An unset instance yields 0 for both
         * ints and null for both strings.
         */
        public static class GradeInfoBean {
            /**
             * experience : 0
             * grade_id : 0
             * grade_logo :
             * grade_name : 银牌会员
             */

            private int experience;
            private int grade_id;
            /**
             * The sample gives an empty string here, so a caller cannot assume a usable value is
             * present.
             */
            private String grade_logo;
            private String grade_name;

            public int getExperience() {
                return experience;
            }

            public void setExperience(int experience) {
                this.experience = experience;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public String getGrade_logo() {
                return grade_logo;
            }

            public void setGrade_logo(String grade_logo) {
                this.grade_logo = grade_logo;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }
        }

        /**
         * Wraps a single int. Because getHongbaoCount can return null, reading hongbao_total needs
         * a null check on this wrapper first.
         */
        public static class HongbaoCountBean {
            /**
             * hongbao_total : 0
             */

            private int hongbao_total;

            public int getHongbao_total() {
                return hongbao_total;
            }

            public void setHongbao_total(int hongbao_total) {
                this.hongbao_total = hongbao_total;
            }
        }
    }
}
