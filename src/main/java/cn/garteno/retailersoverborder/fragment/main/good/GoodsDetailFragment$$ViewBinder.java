/*
 * Finds the required web_view_good view in source, casts it and stores it in
 * GoodsDetailFragment.webViewGood; unbind sets that field back to null.
 */
package cn.garteno.retailersoverborder.fragment.main.good;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.widget.ItemWebView;

public class GoodsDetailFragment$$ViewBinder<T extends cn.garteno.retailersoverborder.fragment.main.good.GoodsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view_good, "field 'webViewGood'");
    target.webViewGood = finder.castView(view, R.id.web_view_good, "field 'webViewGood'");
  }

  @Override public void unbind(T target) {
    target.webViewGood = null;
  }
}
