/*
 * Callback giving the group position, child position and amount of an edited child item.
 */
package cn.garteno.retailersoverborder.adapter.shopcar;

/**
 * childitem中的editText的点击事件接口
 *
 */
public interface OnEditClickListener {
    void onEditClick(int groupPosition, int childPosition,  int amount);
}
