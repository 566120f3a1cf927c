/*
 * Reply holder whose data.tid maps to an empty TidBean, so any fields inside tid are dropped on
 * parsing and only its presence shows; the status is errorcode and msg.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of trade.cancel.create; data.tid is an object.
 */
public class CancelOrderBean {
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
        private TidBean tid;

        public TidBean getTid() {
            return tid;
        }

        public static class TidBean {
        }
    }
}
