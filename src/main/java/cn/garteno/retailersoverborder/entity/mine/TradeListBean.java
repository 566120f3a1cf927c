/*
 * Maps the order-list reply into an error code, a message and data holding orders. Each order has
 * an id, a shop name, a status code and description, a payment, one delivery block and a list of
 * order lines. The order, its delivery and its lines all implement Serializable, so one order can
 * go into a Bundle whole. Only the order-line list has a setter; every other field is read-only
 * here.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表：trade.list 的回复，一条订单随 Bundle 交给详情、退款和评价页。
 */
public class TradeListBean {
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
            private String tid;
            private String shopname;
            /**
             * status and status_desc are separate strings, and nothing here keeps them consistent
             * with each other.
             */
            private String status;
            private String status_desc;
            private String payment;
            private DeliveryBean delivery;
            private List<OrderBean> order;

            public String getTid() {
                return tid;
            }

            public String getShopname() {
                return shopname;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public String getPayment() {
                return payment;
            }

            public DeliveryBean getDelivery() {
                return delivery;
            }

            public List<OrderBean> getOrder() {
                return order;
            }

            /**
             * This is the only setter on an order, so a caller can replace the line list, for
             * example with a filtered subset, before passing the order on. The list object's own
             * class must also be serializable for the order to serialize.
             */
            public void setOrder(List<OrderBean> order) {
                this.order = order;
            }

            /**
             * delivery has no initializer, so an order whose reply lacks delivery data holds null
             * here.
             */
            public static class DeliveryBean implements Serializable {
                private String corp_code;
                private String logi_no;
                private String logi_name;

                public String getCorp_code() {
                    return corp_code;
                }

                public String getLogi_no() {
                    return logi_no;
                }

                public String getLogi_name() {
                    return logi_name;
                }
            }

            public static class OrderBean implements Serializable {
                private String oid;
                private String title;
                private String pic_path;
                private int num;
                private String complaints_status;

                public String getOid() {
                    return oid;
                }

                public String getTitle() {
                    return title;
                }

                public String getPic_path() {
                    return pic_path;
                }

                public int getNum() {
                    return num;
                }

                public String getComplaints_status() {
                    return complaints_status;
                }
            }
        }
    }
}
