package cn.garteno.retailersoverborder.entity;

/**
 * Reply of the points details; only an unused wrapper names it.
 */
public class PointDetailBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
