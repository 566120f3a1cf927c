/*
 * Binds four views from the activity's layout onto the matching fields of a TaxexemptionAc and
 * clears them again. bind looks up each view by id through the finder, which fails when the id is
 * absent, then casts it to the field's declared type. unbind sets the same four fields back to
 * null.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class TaxexemptionAc$$ViewBinder<T extends TaxexemptionAc> implements ButterKnife.ViewBinder<T> {
    /**
     * Each description string only labels the field in the error raised when a lookup or cast
     * fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_conutrymansion, "field 'llConutrymansion'");
        target.llConutrymansion = finder.castView(view, R.id.ll_conutrymansion, "field 'llConutrymansion'");
        view = finder.findRequiredView(source, R.id.ll_banner_layout, "field 'll_banner_layout'");
        target.ll_banner_layout = finder.castView(view, R.id.ll_banner_layout, "field 'll_banner_layout'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'");
        target.iv_image = finder.castView(view, R.id.iv_image, "field 'iv_image'");
        view = finder.findRequiredView(source, R.id.ll_item_layout1, "field 'll_item_layout1'");
        target.ll_item_layout1 = finder.castView(view, R.id.ll_item_layout1, "field 'll_item_layout1'");
    }

    @Override public void unbind(T target) {
        target.llConutrymansion = null;
        target.ll_banner_layout = null;
        target.iv_image = null;
        target.ll_item_layout1 = null;
    }
}
