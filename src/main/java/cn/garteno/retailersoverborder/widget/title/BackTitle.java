/*
 * A left title showing ic_back, with the listener set on the whole layout as well as on the icon
 * row, so any click finishes the owning Activity.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.app.Activity;
import android.view.View;

import cn.garteno.retailersoverborder.R;

public class BackTitle extends AbstractTitle {

	public BackTitle(Activity context) {
		super(context);

		getParent().setOnClickListener(this);
		
		addImageView(R.drawable.ic_back);
	}
	
	@Override
	public void onClick(View v) {
		context.finish();
	}
	
}
