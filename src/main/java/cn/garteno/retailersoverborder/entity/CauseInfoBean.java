/*
 * Holds errorcode and msg plus data.list, the reasons as strings in reply order; a list missing
 * from the reply stays null, not empty.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

/**
 * Reply of trade.cancel.reason.get: the reasons as plain text.
 */
public class CauseInfoBean {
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
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
