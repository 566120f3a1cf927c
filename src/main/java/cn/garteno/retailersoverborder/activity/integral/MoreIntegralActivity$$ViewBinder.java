/*
 * Binds the grid view with id common_pull_gridView into the activity's commonPullGridView field
 * when the activity is bound, and sets that field back to null on unbind.
 */
package cn.garteno.retailersoverborder.activity.integral;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class MoreIntegralActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.integral.MoreIntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, so the field is set whenever bind
    // returns.
    view = finder.findRequiredView(source, R.id.common_pull_gridView, "field 'commonPullGridView'");
    target.commonPullGridView = finder.castView(view, R.id.common_pull_gridView, "field 'commonPullGridView'");
  }

  @Override public void unbind(T target) {
    target.commonPullGridView = null;
  }
}
