/*
 * Maps the after-sales reply into an error code, a message and data holding a list of records.
 * Each record has a shop name, a status description and a count, and nests one sku block with the
 * order-line id, title, image path, price, payment and spec text. Every field is read-only here
 * and has no initializer, so an absent value reads as null or 0.
 */
package cn.garteno.retailersoverborder.entity.mine;

import java.util.List;

/**
 * 售后列表：member.aftersales.list 的回复。
 */
public class AftersalesBean {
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
            private String shopname;
            private String status_desc;
            /**
             * num is an int while the sku money fields are strings, so any total that combines
             * them needs parsing first.
             */
            private int num;
            private SkuBean sku;

            public String getShopname() {
                return shopname;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public int getNum() {
                return num;
            }

            public SkuBean getSku() {
                return sku;
            }

            public static class SkuBean {
                private String oid;
                private String title;
                private String pic_path;
                /**
                 * price and payment are separate strings, and nothing here relates one to the
                 * other.
                 */
                private String price;
                private String payment;
                private String spec_nature_info;

                public String getOid() {
                    return oid;
                }

                public String getTitle() {
                    return title;
                }

                public String getPic_path() {
                    return pic_path;
                }

                public String getPrice() {
                    return price;
                }

                public String getPayment() {
                    return payment;
                }

                public String getSpec_nature_info() {
                    return spec_nature_info;
                }
            }
        }
    }
}
