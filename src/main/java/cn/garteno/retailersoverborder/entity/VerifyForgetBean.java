/*
 * Maps the password-reset account check reply: a text status and a message, then data with the
 * mobile number and a token for that check.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of user.verifyAccount on the forgotten-password screen.
 */
public class VerifyForgetBean {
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
         * The mobile number stays text, which keeps any leading zeros.
         */
        private String mobile;
        private String verifyAccount_token;

        public String getMobile() {
            return mobile;
        }

        public String getVerifyAccount_token() {
            return verifyAccount_token;
        }
    }
}
