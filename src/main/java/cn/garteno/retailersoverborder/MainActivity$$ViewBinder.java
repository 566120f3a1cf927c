/*
 * Binds the view with id bottom_view from the given source into MainActivity's bottomView field.
 * findRequiredView is used, so a missing view is reported with the field name. unbind sets that
 * field back to null.
 */
package cn.garteno.retailersoverborder;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.widget.bottomview.BottomView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.bottomView = finder.castView(view, R.id.bottom_view, "field 'bottomView'");
  }

  @Override
  public void unbind(T target) {
    target.bottomView = null;
  }
}
