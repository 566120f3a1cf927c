/*
 * Holds the parsed reply of a cart update: an error code, a message and a list of entries.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import java.util.List;

/**
 * 更新购物车：cart.update 的回复，data 为更新后的条目。
 */
public class UpdateCartBean {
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

    /**
     * Has no fields, so each entry parses to an empty object, and only the list's size carries
     * anything.
     */
    public static class DataBean {
    }
}
