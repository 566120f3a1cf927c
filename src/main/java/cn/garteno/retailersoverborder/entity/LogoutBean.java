package cn.garteno.retailersoverborder.entity;

/**
 * Reply of logging out; only an unused wrapper names it.
 */
public class LogoutBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
