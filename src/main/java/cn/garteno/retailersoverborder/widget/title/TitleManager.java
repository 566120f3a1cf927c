/*
 * Fills a title bar with a back button on the left, a RightTitle on the right and a ConterTitle in
 * the centre, and lets callers swap any of them. A swap stores the new title and adds its layout
 * to the slot. Only the left slot is cleared first, so earlier centre or right layouts stay in
 * their slots.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.app.Activity;
import android.view.View;

/**
 * 三种模式
 * 	--------------------------
 * 	| (自定义)	 (固定) 	 (自定义)  	|
 *	--------------------------
 */
public class TitleManager extends AbstractTitleManager{
	/**
	 * 把子View添加到 prent
	 */
	public TitleManager(View view,Activity context) {
		super(view);
		mleftTitle=new BackTitle(context);
		mRightTitle=new RightTitle(context);
		mConterTitle=new ConterTitle(context);
		
		addLeftView(mleftTitle);
		addConterView(mConterTitle);
		addRightView(mRightTitle);
	}

	/**
	 * 左侧目前是返回按钮
	 */
	private I_Title mleftTitle;
	/**
	 * 右侧提供文字 或则 图片
	 */
	private I_Title mRightTitle;
	/**
	 * 中间提供文字 或则自定义的view
	 */
	private I_Title mConterTitle;

	public void setLeft(I_Title left){
		mleftTitle=left;
		addLeftView(mleftTitle);
	}
	public void setRight(I_Title right){
		mRightTitle=right;
		addRightView(mRightTitle);
	}
	
	public void setConter(I_Title conter){
		mConterTitle=conter;
		addConterView(mConterTitle);
	}
	public  I_Title   getLeft(){
		return mleftTitle;
	}
	public I_Title  getRight(){
		return mRightTitle;
	}
	
	public    I_Title  getConter(){
		return mConterTitle;
	}
	
}
