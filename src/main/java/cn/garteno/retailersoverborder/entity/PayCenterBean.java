package cn.garteno.retailersoverborder.entity;

/**
 * Reply of the pay centre; only an unused wrapper names it.
 */
public class PayCenterBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
