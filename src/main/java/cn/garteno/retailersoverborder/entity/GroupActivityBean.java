package cn.garteno.retailersoverborder.entity;

/**
 * Reply of theme.modules (tmpl=groupActivity). Only the status is typed; the screen reads data from the
 * raw JSON.
 */
public class GroupActivityBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
