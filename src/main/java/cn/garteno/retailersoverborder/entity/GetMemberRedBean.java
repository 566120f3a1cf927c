/*
 * Maps the reply of the hongbao list: an int status and a message, then a data object that holds a
 * list of entries and a paging object. Readers walk getData().getList() and read each entry's
 * money, name, times and validity. A key missing from the reply leaves an int or long at 0 and an
 * object at null.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

/**
 * Reply of promotion.hongbao.list. Times are in seconds.
 */
public class GetMemberRedBean {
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
        private PagersBean pagers;

        public List<ListBean> getList() {
            return list;
        }

        public PagersBean getPagers() {
            return pagers;
        }

        public static class ListBean {
            private String money;
            private String name;
            /**
             * Seconds are kept in a long, so multiplying by 1000 gives milliseconds without
             * overflow; an int would overflow past 2147483 seconds.
             */
            private long start_time;
            private long end_time;
            private String is_valid;

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public long getStart_time() {
                return start_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public String getIs_valid() {
                return is_valid;
            }
        }

        /**
         * It has no fields, so getPagers only tells whether a pagers object was set.
         */
        public static class PagersBean {
        }
    }
}
