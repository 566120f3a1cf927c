/*
 * Maps the reply to following a goods item: an int status, a message and data.status as text.
 */
package cn.garteno.retailersoverborder.entity.classify;

/**
 * 关注商品的回复，data.status 为 success 表示成功。
 */
public class GoodFavoriteBean {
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
         * Compare it as "success".equals(status) so that a null status reads as failure.
         */
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
