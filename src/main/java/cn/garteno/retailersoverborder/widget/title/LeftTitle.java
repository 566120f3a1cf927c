/*
 * A left-side title that passes each row click to an optional OnItemViewListener as
 * OnLeftItemClick; while no listener is set, clicks do nothing.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.app.Activity;
import android.view.View;

public class LeftTitle extends AbstractTitle {
	Activity context;

	public LeftTitle(Activity context) {
		super(context);
	}
	/**
	 * This stays null until setmOnItemViewListener is called.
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
		OnItemViewListener listener = getmOnItemViewListener();
		if(listener!=null)
		listener.OnLeftItemClick(v);
	}

}
