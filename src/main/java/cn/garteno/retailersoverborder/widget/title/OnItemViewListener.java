/*
 * Callbacks that receive the clicked row view from left or right titles.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.view.View;

public interface OnItemViewListener {
	public void OnLeftItemClick(View view);
	public void OnRightItemClick(View view);
	
}
