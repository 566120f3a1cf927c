/*
 * Maps the activity-list reply into an error code, a message and data holding a list.
 */
package cn.garteno.retailersoverborder.entity.group;

import java.util.List;

/**
 * 活动列表：promotion.activity.list 的回复。
 */
public class ActivityListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * ListBean declares no fields, so each list entry carries nothing readable through this
         * class.
         */
        public static class ListBean {
        }
    }
}
