/*
 * Status fields errorcode and msg plus data.succ, which reports success; with no setters, values
 * come only from parsing the reply.
 */
package cn.garteno.retailersoverborder.entity;

/**
 * Reply of member.card.bind.
 */
public class BoundCardBean {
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
        private boolean succ;

        public boolean getSucc() {
            return succ;
        }
    }
}
