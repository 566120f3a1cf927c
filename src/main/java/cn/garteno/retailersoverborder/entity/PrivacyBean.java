/*
 * Maps the licence reply: a text status, a message and data.license, which holds the licence text
 * itself.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of user.license. errorcode is text here.
 */
public class PrivacyBean {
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
         * This reads as null when it is absent from the reply, so check it before showing it.
         */
        private String license;

        public String getLicense() {
            return license;
        }
    }
}
