/*
 * Maps the cart reply into a tree: data holds a list of shop groups and a total block. Each shop
 * group has a name, a count block with total_fee and a list of promotion groups, and each
 * promotion group holds cart items. Only is_checked and quantity have setters, so they are the
 * only values that change locally. total_fee and total_price are never recomputed here and stay as
 * received until a new reply replaces them.
 */
package cn.garteno.retailersoverborder.entity.shopcar;

import java.util.List;

/**
 * 购物车：cart.get 的回复。数量和选中状态在本地修改后再提交。
 */
public class ShopCartBean {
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
        private List<CartlistBean> cartlist;
        private TotalCartBean totalCart;

        public List<CartlistBean> getCartlist() {
            return cartlist;
        }

        public TotalCartBean getTotalCart() {
            return totalCart;
        }

        /**
         * TotalCartBean declares no fields, so the cart-wide total carries nothing readable
         * through this class; per-shop totals come from CartCountBean.
         */
        public static class TotalCartBean {
        }

        public static class CartlistBean {
            private String shop_name;
            private CartCountBean cartCount;
            private List<PromotionCartitemsBean> promotion_cartitems;

            public String getShop_name() {
                return shop_name;
            }

            public CartCountBean getCartCount() {
                return cartCount;
            }

            public List<PromotionCartitemsBean> getPromotion_cartitems() {
                return promotion_cartitems;
            }

            public static class CartCountBean {
                /**
                 * total_fee is text, so summing shop totals needs each one parsed; for example,
                 * "12.50" and "7.50" give 20.00.
                 */
                private String total_fee;

                public String getTotal_fee() {
                    return total_fee;
                }
            }

            public static class PromotionCartitemsBean {
                private List<CartitemlistBean> cartitemlist;

                public List<CartitemlistBean> getCartitemlist() {
                    return cartitemlist;
                }

                public static class CartitemlistBean {
                    /**
                     * cart_id is an int here while ShopCarDelBean echoes it as a string, so
                     * matching them needs one side converted, for example String.valueOf(cart_id).
                     */
                    private int cart_id;
                    private String sku_id;
                    private String obj_type;
                    private String selected_promotion;
                    /**
                     * is_checked is a string, not a boolean, so its setter must be given the same
                     * text values the reply uses.
                     */
                    private String is_checked;
                    /**
                     * Nothing here bounds quantity, so setQuantity accepts 0 or negative values as
                     * given.
                     */
                    private int quantity;
                    private String title;
                    private String spec_info;
                    private String image_default_id;
                    private PriceBean price;

                    public int getCart_id() {
                        return cart_id;
                    }

                    public String getSku_id() {
                        return sku_id;
                    }

                    public String getObj_type() {
                        return obj_type;
                    }

                    public String getSelected_promotion() {
                        return selected_promotion;
                    }

                    public String getIs_checked() {
                        return is_checked;
                    }

                    public void setIs_checked(String is_checked) {
                        this.is_checked = is_checked;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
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
                        /**
                         * total_price is read-only and does not follow setQuantity; for example,
                         * changing quantity from 1 to 3 leaves total_price as it was.
                         */
                        private String total_price;

                        public String getTotal_price() {
                            return total_price;
                        }
                    }
                }
            }
        }
    }
}
