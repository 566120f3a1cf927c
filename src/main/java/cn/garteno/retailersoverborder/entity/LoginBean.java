/*
 * Maps a login reply: a text status and a message, then data with the user id and the access
 * token.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of user.login. errorcode is text, "0" on success.
 */
public class LoginBean {
    /**
     * Because the status is a String, check it with "0".equals(errorcode); that form also treats a
     * null status as failure.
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
        private int user_id;
        private String accessToken;

        public int getUser_id() {
            return user_id;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
