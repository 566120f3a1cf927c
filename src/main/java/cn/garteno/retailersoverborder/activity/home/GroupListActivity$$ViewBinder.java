/*
 * Finds pull_refresh_list in the given source and stores it in the pullRefreshList field of
 * GroupListActivity, throwing if the view is absent. unbind clears the field.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class GroupListActivity$$ViewBinder<T extends GroupListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = (PullToRefreshListView) finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  @Override public void unbind(T target) {
    target.pullRefreshList = null;
  }
}
