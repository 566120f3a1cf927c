/*
 * Status errorcode and msg plus data.result, a boolean read through isResult; RecoveredPayBean
 * extends this class, so changing its fields changes both replies.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of member.security.updatePayPassword.
 */
public class ChangePayPswBean {
    private int errorcode;
    private String msg;
    private DataBean data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
