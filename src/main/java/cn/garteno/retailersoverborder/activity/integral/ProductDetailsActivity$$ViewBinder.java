/*
 * Binds the FrameLayout with id fl_layout into the activity's flLayout field when the activity is
 * bound, and sets it back to null on unbind.
 */
package cn.garteno.retailersoverborder.activity.integral;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class ProductDetailsActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.integral.ProductDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no fl_layout view.
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    target.flLayout = finder.castView(view, R.id.fl_layout, "field 'flLayout'");
  }

  @Override public void unbind(T target) {
    target.flLayout = null;
  }
}
