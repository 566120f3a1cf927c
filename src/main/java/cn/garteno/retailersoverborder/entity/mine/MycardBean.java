/*
 * Maps the shopping-card reply through three levels. data is a DataBeanX, its list field is a
 * single ListBean object rather than a list, and that object's own data field holds the cards. The
 * outer data type is DataBeanX and the card type is DataBean, so the two data fields have
 * different types.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 购物卡：member.card.list 的回复，data.list.data 为卡列表，选中的一张随 Intent 交回结算页。
 */
public class MycardBean {
    private int errorcode;
    private String msg;
    private DataBeanX data;

    public int getErrorcode() {
        return errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Only this card type implements Serializable; the wrapping types do not, so one card
             * can be serialized on its own but the whole reply cannot.
             */
            public static class DataBean implements Serializable {
                private int id;
                private String card_number;
                private String money;
                private long start_time;
                private long end_time;

                public int getId() {
                    return id;
                }

                public String getCard_number() {
                    return card_number;
                }

                public String getMoney() {
                    return money;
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
}
