/*
 * Here data is a list, not an object: one DataBean per day, each holding checkin_date as a string,
 * while errorcode and msg carry the status.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

/**
 * Reply of member.get.month.checkin.info: one entry per signed-in day.
 */
public class CheckinBean {
    private int errorcode;
    private String msg;
    private List<DataBean> data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String checkin_date;

        public String getCheckin_date() {
            return checkin_date;
        }
    }
}
