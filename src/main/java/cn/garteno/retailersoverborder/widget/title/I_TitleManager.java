/*
 * The contract for placing titles into left, centre and right slots and for reading those slot
 * layouts back.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.view.ViewGroup;

public interface I_TitleManager {
	
	public void addRightView(I_Title v);
	
	public void addLeftView(I_Title v);
	
	public void addConterView(I_Title v);
	
	public ViewGroup getParentRight();
	public ViewGroup getParentLeft();
	public ViewGroup getParentConter();
}
