package cn.garteno.retailersoverborder.entity;

/**
 * Reply of the Alipay step; only an unused wrapper names it.
 */
public class GotoAliPayBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
