/*
 * Maps a goods detail reply: status, message and data with a message text, the item and its shop.
 * The item gives the title, brand, images, price texts, stock, two int flags and a spec tree of
 * named specs, each listing its values. Of these types only the spec tree implements Serializable,
 * so it is the part that can go into a Bundle; the item and shop objects cannot.
 */
package cn.garteno.retailersoverborder.entity.classify;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情：item.detail 的回复。spec 随 Bundle 交给规格对话框。
 */
public class ItemDetailBean {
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
         * A text kept beside the item; it is null when the reply has none.
         */
        private String item_message;
        private ItemBean item;
        private ShopBean shop;

        public String getItem_message() {
            return item_message;
        }

        public ItemBean getItem() {
            return item;
        }

        public ShopBean getShop() {
            return shop;
        }

        public static class ItemBean {
            private int shop_id;
            private String title;
            private String brand_name;
            /**
             * The default image comes from a separate key from the images list, so nothing here
             * ties the two together.
             */
            private String image_default_id;
            private List<String> images;
            private String price;
            /**
             * The price in points, kept as text like price.
             */
            private String point_price;
            /**
             * Stock is an int, so it reads as 0 when the key is absent, the same as a stock of
             * zero.
             */
            private int store;
            /**
             * These flags are kept as int, not boolean, and an absent key reads as 0.
             */
            private int is_virtual;
            private int is_selfshop;
            private SpecBean spec;

            public int getShop_id() {
                return shop_id;
            }

            public String getTitle() {
                return title;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getImage_default_id() {
                return image_default_id;
            }

            public List<String> getImages() {
                return images;
            }

            public String getPrice() {
                return price;
            }

            public String getPoint_price() {
                return point_price;
            }

            public int getStore() {
                return store;
            }

            public int getIs_virtual() {
                return is_virtual;
            }

            public int getIs_selfshop() {
                return is_selfshop;
            }

            public SpecBean getSpec() {
                return spec;
            }

            /**
             * Serializable down to SpecValuesBean, and every level is static nested, so
             * serializing the spec writes no ItemBean or outer object.
             */
            public static class SpecBean implements Serializable {
                private List<SpecsBean> specs;

                public List<SpecsBean> getSpecs() {
                    return specs;
                }

                public static class SpecsBean implements Serializable {
                    private String spec_name;
                    private List<SpecValuesBean> spec_values;

                    public String getSpec_name() {
                        return spec_name;
                    }

                    public List<SpecValuesBean> getSpec_values() {
                        return spec_values;
                    }

                    public static class SpecValuesBean implements Serializable {
                        /**
                         * The value id is text, so match it with equals.
                         */
                        private String spec_value_id;
                        private String spec_value;
                        /**
                         * The image for this value; it is null when the reply has none.
                         */
                        private String spec_image;

                        public String getSpec_value_id() {
                            return spec_value_id;
                        }

                        public String getSpec_value() {
                            return spec_value;
                        }

                        public String getSpec_image() {
                            return spec_image;
                        }
                    }
                }
            }
        }

        /**
         * 店铺名在 shop_name 与 shopname 两个键下都有读者。
         */
        public static class ShopBean {
            /**
             * The shop id also appears on ItemBean, but the two are read from different keys.
             */
            private int shop_id;
            private String shop_name;
            /**
             * The same name under a second key. A reply with only shop_name leaves this null, and
             * the reverse also holds, so readers of either getter must handle null.
             */
            private String shopname;
            private String shop_logo;
            private String mobile;

            public int getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
