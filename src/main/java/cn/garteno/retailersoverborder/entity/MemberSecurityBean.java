package cn.garteno.retailersoverborder.entity;

/**
 * Reply of the account security settings; only an unused wrapper names it.
 */
public class MemberSecurityBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
