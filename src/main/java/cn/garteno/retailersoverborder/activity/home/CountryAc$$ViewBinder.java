/*
 * Finds ll_country in the given source and stores it in the llCountry field of CountryAc, throwing
 * if the view is absent. unbind clears that reference.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class CountryAc$$ViewBinder<T extends CountryAc> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_country, "field 'llCountry'");
    target.llCountry = (LinearLayout) finder.castView(view, R.id.ll_country, "field 'llCountry'");
  }

  @Override public void unbind(T target) {
    target.llCountry = null;
  }
}
