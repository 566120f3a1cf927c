/*
 * Generated ButterKnife binder that finds the pull-to-refresh list by resource id in the given
 * source, casts it and stores it on the activity field; unbind clears that field again.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ShapSearcheActivity$$ViewBinder<T extends ShapSearcheActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field so that a missing or mistyped view reports
    // which field failed.
    view = (View) finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = (PullToRefreshListView) finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  @Override public void unbind(T target) {
    target.pullRefreshList = null;
  }
}
