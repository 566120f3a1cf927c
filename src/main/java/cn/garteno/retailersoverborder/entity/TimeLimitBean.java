package cn.garteno.retailersoverborder.entity;

/**
 * Reply of theme.modules (tmpl=timeActivity). Only the status is typed; the screen reads data from the
 * raw JSON.
 */
public class TimeLimitBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
