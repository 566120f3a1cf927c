/*
 * Binds IntegralActivity's ll_Layout field to the view with id ll_Layout through the ButterKnife
 * finder, and sets the field back to null on unbind.
 */
package cn.garteno.retailersoverborder.activity.integral;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_Layout, "field 'll_Layout'");
    target.ll_Layout = (LinearLayout) finder.castView(view, R.id.ll_Layout, "field 'll_Layout'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the view tree be released after unbinding.
    target.ll_Layout = null;
  }
}
