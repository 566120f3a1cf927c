/*
 * Maps the all-favourites reply into an error code, a message and data with two lists of integer
 * ids, one for shops and one for items. The lists hold Integer, so remove(int) removes by index
 * rather than by value; remove(Integer.valueOf(id)) removes the id itself.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import java.util.List;

/**
 * 全部收藏：member.favorite.all 的回复，shop 与 item 为收藏的编号。
 */
public class GoodsFavoriteAllBean {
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
        private List<Integer> shop;
        private List<Integer> item;

        public List<Integer> getShop() {
            return shop;
        }

        public List<Integer> getItem() {
            return item;
        }
    }
}
