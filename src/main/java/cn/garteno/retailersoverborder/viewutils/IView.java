/*
 * A view that supplies its root and can put itself into a pull-to-refresh list.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public interface IView {
    /**
     * 获取控件
     *
     * @return
     */
    View getView();

    /**
     * view嵌入
     */

    void attach(PullToRefreshListView view);
}
