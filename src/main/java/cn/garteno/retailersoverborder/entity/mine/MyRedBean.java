/*
 * Maps the red-packet reply into an error code, a message and data holding entries. Each entry is
 * Serializable and carries an id, a name, an amount, a validity flag and start and end times.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 红包：promotion.hongbao.list 的回复，选中的一项随 Intent 交回结算页。
 */
public class MyRedBean {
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

        public static class ListBean implements Serializable {
            private String hongbao_id;
            private String name;
            /**
             * money is text, so summing several packets needs each amount parsed first.
             */
            private String money;
            /**
             * is_valid is a string, not a boolean, so callers compare its text instead of testing
             * it directly.
             */
            private String is_valid;
            private long start_time;
            private long end_time;

            public String getHongbao_id() {
                return hongbao_id;
            }

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public String getIs_valid() {
                return is_valid;
            }

            public long getStart_time() {
                return start_time;
            }

            public long getEnd_time() {
                return end_time;
            }
        }
    }
}
