/*
 * Supplies a tab container with its tab count, the view for each index, and hooks called on
 * selection and deselection.
 */
package cn.garteno.retailersoverborder.viewutils.tab;

import android.view.View;

public interface ITabLayout {
    /**
     * 返回tab的个数。
     */
    int getTabNumber();

    /**
     * 根据index返回对应的tab的布局。
     */
    View getTabLayoutId(int index);

    /**
     * 选中tab的回调方法。
     */
    void handleSelectTab(View view);

    /**
     * 未选中tab的回调方法。
     */
    void handleUnSelectTab(View view);
}
