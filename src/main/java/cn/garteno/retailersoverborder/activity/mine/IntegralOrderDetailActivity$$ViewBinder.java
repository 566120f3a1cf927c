/*
 * Binds the ten views of an IntegralOrderDetailActivity: bind looks up each id in source as a
 * required view and casts it into the matching target field, and unbind clears the same ten
 * fields. The third string argument names the field for the finder's error messages.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class IntegralOrderDetailActivity$$ViewBinder<T extends IntegralOrderDetailActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each pair repeats one step: findRequiredView fails when the id is missing from source,
		// and castView fails when the view is not of the field's type.
		view = (View) finder.findRequiredView(source, R.id.tv_address_name,"field 'tvAddressName'");
		target.tvAddressName = (TextView) finder.castView(view, R.id.tv_address_name, "field 'tvAddressName'");
		view = (View) finder.findRequiredView(source, R.id.tv_phone,"field 'tvPhone'");
		target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
		view = (View) finder.findRequiredView(source, R.id.tv_address,"field 'tvAddress'");
		target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
		view = (View) finder.findRequiredView(source, R.id.tv_orderid,"field 'tvOrderid'");
		target.tvOrderid = (TextView) finder.castView(view, R.id.tv_orderid, "field 'tvOrderid'");
		view = (View) finder.findRequiredView(source, R.id.tv_order_state,"field 'tvOrderState'");
		target.tvOrderState = (TextView) finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
		view = (View) finder.findRequiredView(source, R.id.tv_image,"field 'tvImage'");
		// tv_image is cast to an ImageView, unlike the TextView fields around it.
		target.tvImage = (ImageView) finder.castView(view, R.id.tv_image, "field 'tvImage'");
		view = (View) finder.findRequiredView(source, R.id.tv_name,"field 'tvName'");
		target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = (View) finder.findRequiredView(source, R.id.tv_content,"field 'tvContent'");
		target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
		view = (View) finder.findRequiredView(source, R.id.tv_jifen,"field 'tvJifen'");
		target.tvJifen = (TextView) finder.castView(view, R.id.tv_jifen, "field 'tvJifen'");
		view = (View) finder.findRequiredView(source, R.id.tv_oder_time,"field 'tvOderTime'");
		target.tvOderTime = (TextView) finder.castView(view, R.id.tv_oder_time, "field 'tvOderTime'");
	}

	@Override
	public void unbind(T target) {

		// Nulling every field drops the view references the activity held after binding.
		target.tvAddressName = null;
		target.tvPhone = null;
		target.tvAddress = null;
		target.tvOrderid = null;
		target.tvOrderState = null;
		target.tvImage = null;
		target.tvName = null;
		target.tvContent = null;
		target.tvJifen = null;
		target.tvOderTime = null;
	}
}
