/*
 * Maps a goods comment reply: status, message and data.list, where each comment gives its id, user
 * name, text, time and pictures.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.util.List;

/**
 * 商品评论：item.rate.list 的回复，created_time 为秒。
 */
public class GoodCommentInfo {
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

        public static class ListBean {
            /**
             * The id is an int, so it reads as 0 if absent.
             */
            private int rate_id;
            private String user_name;
            private String content;
            /**
             * Seconds are kept in a long, so 1000 times this value gives milliseconds; for
             * example, 90 seconds becomes 90000 ms.
             */
            private long created_time;
            /**
             * A list of picture strings that is null when the key is absent, so test it before
             * taking its size.
             */
            private List<String> rate_pic;

            public int getRate_id() {
                return rate_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getContent() {
                return content;
            }

            public long getCreated_time() {
                return created_time;
            }

            public List<String> getRate_pic() {
                return rate_pic;
            }
        }
    }
}
