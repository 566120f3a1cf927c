/*
 * Helper given a pull-to-refresh list with its IListView callbacks, then new items through UpDate.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import java.util.List;

public interface IListViewHelper<T,V extends AbsListView> {
    void setListView(PullToRefreshAdapterViewBase<V> mlistView, IListView<T> ilistview);

    void UpDate(List<T> mlist);

}
