/*
 * Looks up the required view common_pull_gridView in source and casts it into
 * target.commonPullGridView, failing with the field name if the view is missing or of another
 * type. unbind sets the field back to null.
 */
package cn.garteno.retailersoverborder.base;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class BaseGridFragment$$ViewBinder<T extends cn.garteno.retailersoverborder.base.BaseGridFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.common_pull_gridView, "field 'commonPullGridView'");
    target.commonPullGridView = (PullToRefreshGridView) finder.castView(view, R.id.common_pull_gridView, "field 'commonPullGridView'");
  }

  @Override
  public void unbind(T target) {
    target.commonPullGridView = null;
  }
}
