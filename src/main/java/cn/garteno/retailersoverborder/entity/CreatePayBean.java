/*
 * Status errorcode and msg plus data.payment_id, kept as a string so the id is passed on without
 * any numeric conversion.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of payment.pay.create.
 */
public class CreatePayBean {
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

        public String getPayment_id() {
            return payment_id;
        }
    }
}
