/*
 * Callback that receives the productMoshName and productBizId of the item to delete.
 */
package cn.garteno.retailersoverborder.adapter.shopcar;

/**
 * 删除item接口
 */
public interface OnDeleteClickListener {
    void onDelete(String productMoshName, int productBizId);
}
