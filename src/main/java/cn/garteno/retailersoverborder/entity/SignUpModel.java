/*
 * Maps a sign-up reply: a text status and a message, then data with the new access token and user
 * id.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of user.signup. errorcode is text, "0" on success.
 */
public class SignUpModel {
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
        private String accessToken;
        /**
         * This is an int, so a reply without it reads as 0.
         */
        private int user_id;

        public String getAccessToken() {
            return accessToken;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
