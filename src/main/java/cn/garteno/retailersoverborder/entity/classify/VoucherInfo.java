/*
 * Carries one points-exchange voucher as six string fields with paired getters and setters. Each
 * field starts as an empty string, so an unset value reads as "" rather than null. Price, limit
 * and total are text, so any arithmetic on them needs parsing by the caller.
 */
package cn.garteno.retailersoverborder.entity.classify;

/**
 * 积分兑换的优惠券：Score/getMoreVouchers 的 Body 项。
 */
public class VoucherInfo {
    /**
     * id is stored apart from voucher_t_id, and nothing in this class links the two.
     */
    private String id = "";
    private String voucher_t_id = "";
    private String voucher_t_customimg = "";
    private String voucher_t_price = "";
    private String voucher_t_limit = "";
    private String voucher_t_total = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVoucher_t_id() {
        return voucher_t_id;
    }

    public void setVoucher_t_id(String voucher_t_id) {
        this.voucher_t_id = voucher_t_id;
    }

    public String getVoucher_t_customimg() {
        return voucher_t_customimg;
    }

    public void setVoucher_t_customimg(String voucher_t_customimg) {
        this.voucher_t_customimg = voucher_t_customimg;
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

    public String getVoucher_t_total() {
        return voucher_t_total;
    }

    public void setVoucher_t_total(String voucher_t_total) {
        this.voucher_t_total = voucher_t_total;
    }
}
