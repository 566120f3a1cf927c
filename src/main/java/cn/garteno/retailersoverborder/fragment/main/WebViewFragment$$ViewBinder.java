/*
 * Looks up the web_view id in source, casts it into WebViewFragment's webView field and clears
 * that field on unbind; the lookup fails if the layout lacks the id.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class WebViewFragment$$ViewBinder<T extends WebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
