/*
 * Binds StoreDetailActivity's five text views by id, throwing if the layout lacks any of them.
 * unbind nulls all five fields so the activity no longer holds the views.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class StoreDetailActivity$$ViewBinder<T extends StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
    target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.tv_shop_introduction, "field 'tvShopIntroduction'");
    target.tvShopIntroduction = finder.castView(view, R.id.tv_shop_introduction, "field 'tvShopIntroduction'");
  }

  @Override public void unbind(T target) {
    target.textView11 = null;
    target.textView9 = null;
    target.textView10 = null;
    target.textView6 = null;
    target.tvShopIntroduction = null;
  }
}
