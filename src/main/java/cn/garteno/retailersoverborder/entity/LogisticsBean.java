/*
 * Maps a tracking reply: status, message and data.tracker, a list of steps that each give a
 * station text and a time text.
 */
package cn.garteno.retailersoverborder.entity;

import java.util.List;

/**
 * Reply of logistics.get: the tracking steps, oldest first.
 */
public class LogisticsBean {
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
        /**
         * With the oldest step first, the latest step is at index size() - 1; for 4 steps that is
         * index 3.
         */
        private List<TrackerBean> tracker;

        public List<TrackerBean> getTracker() {
            return tracker;
        }

        public static class TrackerBean {
            private String acceptStation;
            private String acceptTime;

            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }
        }
    }
}
