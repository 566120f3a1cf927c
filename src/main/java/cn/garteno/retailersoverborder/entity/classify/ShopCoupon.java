/*
 * Holds one shop coupon as four string fields with plain getters and setters. Every field starts
 * as an empty string, so a getter returns null only after its setter was given null.
 */
package cn.garteno.retailersoverborder.entity.classify;

/**
 * 店铺优惠券：Coupon/getTenCoupons 的 Body 项，IsReceived 为 未领取 或 已领取。
 */
public class ShopCoupon {
    private String voucher_t_id = "";
    private String voucher_t_price = "";
    private String voucher_t_limit = "";
    /**
     * The capitalised name is used as it stands; its setter assigns it without this because the
     * parameter name differs in case.
     */
    private String IsReceived = "";

    public String getVoucher_t_id() {
        return voucher_t_id;
    }

    public void setVoucher_t_id(String voucher_t_id) {
        this.voucher_t_id = voucher_t_id;
    }

    public String getVoucher_t_price() {
        return voucher_t_price;
    }

    public void setVoucher_t_price(String voucher_t_price) {
        this.voucher_t_price = voucher_t_price;
    }

    public String getVoucher_t_limit() {
        return voucher_t_limit;
    }

    public void setVoucher_t_limit(String voucher_t_limit) {
        this.voucher_t_limit = voucher_t_limit;
    }

    public String getIsReceived() {
        return IsReceived;
    }

    public void setIsReceived(String isReceived) {
        IsReceived = isReceived;
    }
}
