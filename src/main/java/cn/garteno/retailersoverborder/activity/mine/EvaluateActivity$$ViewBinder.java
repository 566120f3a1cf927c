/*
 * Binds and unbinds the one view an EvaluateActivity needs: bind finds R.id.ll_layout in source as
 * a required view and casts it to LinearLayout into target.ll_layout, and unbind sets that field
 * back to null.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.ll_layout,"field 'll_layout'");
		target.ll_layout = (LinearLayout) finder.castView(view, R.id.ll_layout, "field 'll_layout'");
	}

	@Override
	public void unbind(T target) {

		target.ll_layout = null;
	}
}
