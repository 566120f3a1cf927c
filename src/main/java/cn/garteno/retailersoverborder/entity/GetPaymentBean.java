package cn.garteno.retailersoverborder.entity;

/**
 * Reply of a payment; only an unused wrapper names it.
 */
public class GetPaymentBean {
    private int errorcode;
    private String msg;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }
}
