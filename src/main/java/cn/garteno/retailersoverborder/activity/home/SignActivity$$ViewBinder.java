/*
 * Looks up the sign-in screen's three views by id and stores them in the activity's fields. It
 * routes taps on tv_qiandao to onClick through a debouncing listener, so a quick double tap fires
 * only once. findRequiredView throws when an id is missing from the layout. unbind nulls the same
 * three fields so the activity stops holding the views.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class SignActivity$$ViewBinder<T extends SignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onClick'");
    target.tvQiandao = finder.castView(view, R.id.tv_qiandao, "field 'tvQiandao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.gridlayout, "field 'gridlayout'");
    target.gridlayout = finder.castView(view, R.id.gridlayout, "field 'gridlayout'");
    view = finder.findRequiredView(source, R.id.tv_current_data, "field 'tv_current_data'");
    target.tv_current_data = finder.castView(view, R.id.tv_current_data, "field 'tv_current_data'");
  }

  @Override public void unbind(T target) {
    target.tvQiandao = null;
    target.gridlayout = null;
    target.tv_current_data = null;
  }
}
