package cn.garteno.retailersoverborder.entity;

/**
 * Reply of the WeChat pay step; only an unused wrapper names it.
 */
public class GotoWeixinPayBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
