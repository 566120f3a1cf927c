/*
 * Maps the goods description reply: status, message and data.wap_desc.
 */
package cn.garteno.retailersoverborder.entity.classify;

/**
 * 商品图文详情：item.desc 的回复，wap_desc 为 HTML。
 */
public class GoodsDescBean {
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
         * The whole HTML comes as one string and is null when absent, so check it before loading
         * it into a view.
         */
        private String wap_desc;

        public String getWap_desc() {
            return wap_desc;
        }
    }
}
