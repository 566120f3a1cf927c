/*
 * Binds SpecialActivity's banner and pull-to-refresh grid from the layout by id. It throws if
 * either view is missing, and unbind nulls both fields.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class SpecialActivity$$ViewBinder<T extends SpecialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.convenient_banner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenient_banner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.common_pull_gridView, "field 'commonPullGridView'");
    target.commonPullGridView = finder.castView(view, R.id.common_pull_gridView, "field 'commonPullGridView'");
  }

  @Override public void unbind(T target) {
    target.convenientBanner = null;
    target.commonPullGridView = null;
  }
}
