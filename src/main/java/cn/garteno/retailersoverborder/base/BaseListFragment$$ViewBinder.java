/*
 * Looks up the required view pull_refresh_list in source and casts it into
 * target.common_pull_listView, failing with the field name if the view is missing or of another
 * type. unbind sets the field back to null.
 */
package cn.garteno.retailersoverborder.base;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BaseListFragment$$ViewBinder<T extends cn.garteno.retailersoverborder.base.BaseListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.pull_refresh_list, "field 'common_pull_listView'");
    target.common_pull_listView = (PullToRefreshListView) finder.castView(view, R.id.pull_refresh_list, "field 'common_pull_listView'");
  }

  @Override
  public void unbind(T target) {
    target.common_pull_listView = null;
  }
}
