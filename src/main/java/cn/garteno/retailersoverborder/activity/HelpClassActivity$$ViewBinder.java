/*
 * Binds the help-category screen's pull-to-refresh list to its field by id, and clears that
 * reference on unbind; binding fails if the layout lacks the id.
 */
package cn.garteno.retailersoverborder.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class HelpClassActivity$$ViewBinder<T extends HelpClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  @Override public void unbind(T target) {
    target.pullRefreshList = null;
  }
}
