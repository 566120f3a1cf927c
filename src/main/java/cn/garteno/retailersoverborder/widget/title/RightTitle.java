/*
 * A right-side title that passes each row click to an optional OnItemViewListener as
 * OnRightItemClick; clicks are dropped while none is set.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.app.Activity;
import android.view.View;

public class RightTitle extends AbstractTitle {
	Activity context;

	public RightTitle(Activity context) {
		super(context);


	}
	/**
	 * This stays null until set, and the click handler checks for that.
	 */
	OnItemViewListener mOnItemViewListener=null;

	public OnItemViewListener getmOnItemViewListener() {
		return mOnItemViewListener;
	}


	public void setmOnItemViewListener(OnItemViewListener mOnItemViewListener) {
		this.mOnItemViewListener = mOnItemViewListener;
	}


	@Override
	public void onClick(View v) {
		if(mOnItemViewListener!=null)
		mOnItemViewListener.OnRightItemClick(v);
	}

}
