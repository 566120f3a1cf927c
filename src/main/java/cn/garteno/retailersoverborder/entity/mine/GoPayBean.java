/*
 * Maps the order-creation reply into an error code, a message and a data block with a payment id
 * and a payment type. Both are strings and both are read-only.
 */
package cn.garteno.retailersoverborder.entity.mine;

/**
 * 创建订单：trade.create 的回复，payment_id 为支付流水号。
 */
public class GoPayBean {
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
        private String payment_id;
        private String payment_type;

        public String getPayment_id() {
            return payment_id;
        }

        public String getPayment_type() {
            return payment_type;
        }
    }
}
