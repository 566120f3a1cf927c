package cn.garteno.retailersoverborder.activity;

/**
 * Reply of member.security.setPayPasswordByMoblie, both steps.
 */
public class RecoveredPayBean {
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
