/*
 * Copies the views that TaxexemptionFragment marks with @Bind into its fields, and clears them
 * again. bind looks up each id in source and casts it to the field's type. unbind sets the same
 * six fields to null, so no view is reachable through the fragment after teardown.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class TaxexemptionFragment$$ViewBinder<T extends TaxexemptionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so the layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.ll_banner_layout, "field 'll_banner_layout'");
    target.ll_banner_layout = finder.castView(view, R.id.ll_banner_layout, "field 'll_banner_layout'");
    view = finder.findRequiredView(source, R.id.ll_conutrymansion, "field 'llConutrymansion'");
    target.llConutrymansion = finder.castView(view, R.id.ll_conutrymansion, "field 'llConutrymansion'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'");
    target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
    view = finder.findRequiredView(source, R.id.ll_item_layout1, "field 'll_item_layout1'");
    target.ll_item_layout1 = finder.castView(view, R.id.ll_item_layout1, "field 'll_item_layout1'");
    view = finder.findRequiredView(source, R.id.tv_en_title, "field 'tvEnTitle'");
    target.tvEnTitle = finder.castView(view, R.id.tv_en_title, "field 'tvEnTitle'");
    view = finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
    target.textView13 = finder.castView(view, R.id.textView13, "field 'textView13'");
  }

  @Override public void unbind(T target) {
    target.ll_banner_layout = null;
    target.llConutrymansion = null;
    target.iv_image = null;
    target.ll_item_layout1 = null;
    target.tvEnTitle = null;
    target.textView13 = null;
  }
}
