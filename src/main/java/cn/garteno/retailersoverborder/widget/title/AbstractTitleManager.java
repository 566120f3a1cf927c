/*
 * Finds the left, centre and right LinearLayout slots of an inflated title bar once, then places
 * each I_Title's own layout into the matching slot. Only the left slot is cleared before an add,
 * so it shows one title while the centre and right slots accumulate.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.garteno.retailersoverborder.R;

public class AbstractTitleManager implements I_TitleManager {

	private final LinearLayout ll_title_right;
	private final LinearLayout ll_title_left;
	private final LinearLayout ll_title_center;

	/**
	 * The view must contain ll_title_left, ll_title_right and ll_title_center.
	 */
	public AbstractTitleManager(View view){
		ll_title_left=(LinearLayout) view.findViewById(R.id.ll_title_left);
		ll_title_right=(LinearLayout)view.findViewById(R.id.ll_title_right);
		ll_title_center = (LinearLayout) view.findViewById(R.id.ll_title_center);
		
	}
	
	@Override
	public void addRightView(I_Title v) {
		// A title whose layout already has a parent cannot be added again; Android throws
		// IllegalStateException.
		ll_title_right.addView(v.getParent());
	}

	@Override
	public void addLeftView(I_Title v) {
		ll_title_left.removeAllViews();
		ll_title_left.addView(v.getParent());
	}

	@Override
	public void addConterView(I_Title v) {
		ll_title_center.addView(v.getParent());
	}

	@Override
	public ViewGroup getParentRight() {
		return ll_title_right;
	}

	@Override
	public ViewGroup getParentLeft() {
		return ll_title_left;
	}

	@Override
	public ViewGroup getParentConter() {
		return ll_title_center;
	}
}
