/*
 * Maps the SMS send reply: a text status and a message, plus data.status, a second status that is
 * also kept as text.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of user.sendSms.
 */
public class SendSmsModel {
    /**
     * The status is text, so compare it with equals.
     */
    private String errorcode;
    private String msg;
    private DataBean data;

    public String getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
