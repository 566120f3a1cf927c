/*
 * Maps the SMS code check reply: a text status and a message, then data with a token from that
 * check.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of user.verifySms.
 */
public class VerifySmsModel {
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
        /**
         * Reads as null when data carries no such key.
         */
        private String verifySms_token;

        public String getVerifySms_token() {
            return verifySms_token;
        }
    }
}
