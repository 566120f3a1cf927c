/*
 * Callback that reports which banner position was tapped to its listener.
 */
package cn.garteno.retailersoverborder.activity;

public interface BannerItemListener {
    public void onListener(int position);
}
