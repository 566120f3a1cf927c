/*
 * Maps the sign-up account check reply: a text status and a message, then data with the checked
 * account and a token for that check.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of user.verifyAccount on sign-up.
 */
public class VerifyAccountmodel {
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
        private String account;
        /**
         * The token is text, and an absent key reads as null.
         */
        private String verifyAccount_token;

        public String getAccount() {
            return account;
        }

        public String getVerifyAccount_token() {
            return verifyAccount_token;
        }
    }
}
