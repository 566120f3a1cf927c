/*
 * Single-method callback whose boolean tells the receiver whether a deletion caused the refresh.
 */
package cn.garteno.retailersoverborder.adapter.shopcar;

/**
 * 刷新接口,通知Activity重新计算金额
 */
public interface OnRefreshListener {
    void onRefresh(boolean isDelete);
}
