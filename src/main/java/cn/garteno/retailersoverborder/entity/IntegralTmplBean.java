package cn.garteno.retailersoverborder.entity;

/**
 * Reply of theme.modules (tmpl=integral). Only the status is typed; the screen reads data from the
 * raw JSON.
 */
public class IntegralTmplBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
