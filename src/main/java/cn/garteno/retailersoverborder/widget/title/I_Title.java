/*
 * The contract for one title-bar section: rows added or updated by index, a replaceable content
 * view, the layout to place in a slot, and click handling.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

/**
 * 取得头部的布局
 *
 */
public interface I_Title extends OnClickListener {

	public void addTextView(String content);
	public void addImageView(int resId);
	public void setTextView(String content,int postation);
	public void setImageView(int resId,int postation);
	public void setConentView(View view);
	
	public ViewGroup getParent();
}
