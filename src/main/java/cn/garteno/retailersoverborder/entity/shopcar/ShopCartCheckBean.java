/*
 * Holds the parsed reply of the checkout call: an error code and message beside a data block that
 * groups cart lines by shop, the totals, the payment type and the default address. Every class
 * here has only private fields and getters, with no setters or constructors, so values arrive only
 * through reflective parsing that matches each field name to a JSON key. Renaming a field
 * therefore stops its key from being read. A key absent from the reply leaves its object null and
 * its int 0.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import java.util.List;

/**
 * 结算：cart.checkout 的回复。
 */
public class ShopCartCheckBean {
    /**
     * Read together with msg. The reply is usable only when this code says so, and data may be
     * null otherwise.
     */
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
         * Kept as the raw text the reply sends. No getter here changes it.
         */
        private String md5_cart_info;
        /**
         * Cart lines grouped by shop, one ResultCartDataBean per shop.
         */
        private CartInfoBean cartInfo;
        private TotalBean total;
        private PayTypeBean payType;
        /**
         * Snake-case field name to match the reply's key. Null when the reply has no default
         * address.
         */
        private DefaultAddressBean default_address;

        public String getMd5_cart_info() {
            return md5_cart_info;
        }

        public CartInfoBean getCartInfo() {
            return cartInfo;
        }

        public TotalBean getTotal() {
            return total;
        }

        public PayTypeBean getPayType() {
            return payType;
        }

        public DefaultAddressBean getDefault_address() {
            return default_address;
        }

        public static class CartInfoBean {
            private List<ResultCartDataBean> resultCartData;

            public List<ResultCartDataBean> getResultCartData() {
                return resultCartData;
            }

            /**
             * One shop's block: its id, an item count, its shipping and the lines bought from it.
             */
            public static class ResultCartDataBean {
                private int shop_id;
                /**
                 * Taken from the reply as sent, not counted from items. It can differ from
                 * items.size().
                 */
                private int totalItem;
                private ShippingBean shipping;
                /**
                 * Null, not empty, when the key is missing. Check before iterating.
                 */
                private List<ItemsBean> items;

                public int getShop_id() {
                    return shop_id;
                }

                public int getTotalItem() {
                    return totalItem;
                }

                public ShippingBean getShipping() {
                    return shipping;
                }

                public List<ItemsBean> getItems() {
                    return items;
                }

                public static class ShippingBean {
                    private String shipping_type;

                    public String getShipping_type() {
                        return shipping_type;
                    }
                }

                /**
                 * One cart line, with its sku, quantity, title, spec text, image id and price.
                 */
                public static class ItemsBean {
                    private int cart_id;
                    private String sku_id;
                    /**
                     * An int, not a boolean, taken as sent.
                     */
                    private int is_checked;
                    private int quantity;
                    private String title;
                    private String spec_info;
                    private String image_default_id;
                    /**
                     * Wrapped in its own object because the reply nests the price one level down.
                     */
                    private PriceBean price;

                    public int getCart_id() {
                        return cart_id;
                    }

                    public String getSku_id() {
                        return sku_id;
                    }

                    public int getIs_checked() {
                        return is_checked;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getSpec_info() {
                        return spec_info;
                    }

                    public String getImage_default_id() {
                        return image_default_id;
                    }

                    public PriceBean getPrice() {
                        return price;
                    }

                    public static class PriceBean {
                        private String price;

                        /**
                         * The price is text, so any sum or comparison needs parsing first.
                         */
                        public String getPrice() {
                            return price;
                        }
                    }
                }
            }
        }

        /**
         * Both totals for the whole checkout are kept as text, like the line prices.
         */
        public static class TotalBean {
            private String allPostfee;
            private String allCostFee;

            public String getAllPostfee() {
                return allPostfee;
            }

            public String getAllCostFee() {
                return allCostFee;
            }
        }

        public static class PayTypeBean {
            private String pay_type;

            public String getPay_type() {
                return pay_type;
            }
        }

        public static class DefaultAddressBean {
            private int addr_id;
            private int user_id;
            private String name;
            private String mobile;
            private String area;
            /**
             * A String while addr_id and user_id are ints, following the reply's types.
             */
            private String area_id;
            private String addr;

            public int getAddr_id() {
                return addr_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getArea() {
                return area;
            }

            public String getArea_id() {
                return area_id;
            }

            public String getAddr() {
                return addr;
            }
        }
    }
}
