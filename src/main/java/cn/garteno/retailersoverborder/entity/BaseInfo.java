package cn.garteno.retailersoverborder.entity;

/**
 * Reply of user.forgot.resetpassword; only a non-null data is checked.
 */
public class BaseInfo {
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
    }
}
