/*
 * A facade over one TitleManager bound to an inflated title bar view. It sets the centre text or
 * view, builds or updates the left and right rows, and shows or hides the bar. The manager is
 * created in the constructor, so the bar starts with a back icon on the left and empty centre and
 * right titles. The listener is copied into a title only when a left or right row is set, so
 * setItemListener must be called first.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.app.Activity;
import android.view.View;

import cn.garteno.retailersoverborder.R;

public class TitleHelp {

	private TitleManager mTitleManager;
	View view;
	Activity activity;
	public TitleHelp(View view,Activity activity){
		this.activity=activity;
		this.view=view;
		 mTitleManager = getTitleManager(view,activity);
	}
	
	public TitleManager getTitleManager(View view,Activity context){
		if (mTitleManager==null)
			mTitleManager=new TitleManager(view, context);
		return mTitleManager;
	}
	

	public void setTitle(String title){
		// When no size is given, text_18 is used, the same as the centre title's default.
		setTitle(title,R.dimen.text_18);
	}
	
	public void setTitle(String title,int dimen){
		// The centre must still be a ConterTitle.
		ConterTitle mConterTitle=(ConterTitle) mTitleManager.getConter();
		mConterTitle.setTextSize(dimen);
		// The first call adds the text row; later calls replace the text of child 0.
		mConterTitle.setTextView(title,0);
	}
	public void setConterView(View view){
		ConterTitle mConterTitle=(ConterTitle) mTitleManager.getConter();
		mConterTitle.setView(view);
	}
	public void setLeftImage(int resId){
		// Each call builds a new LeftTitle, and the left slot is cleared on add, so it replaces
		// the back button.
		LeftTitle mRightTitle = new LeftTitle(activity);
		mRightTitle.addImageView(resId);
		mRightTitle.setmOnItemViewListener(leftItemListener);
		mTitleManager.setLeft(mRightTitle);
	}
	public void setLeftText(String string){
		LeftTitle mRightTitle = new LeftTitle(activity);
		// On the new, empty title this inserts the text row at index 0.
		mRightTitle.setTextView(string, 0);
		mRightTitle.setmOnItemViewListener(leftItemListener);
		mTitleManager.setLeft(mRightTitle);
	}
	OnItemViewListener leftItemListener;
	public void setItemListener(OnItemViewListener listener){
		this.leftItemListener=listener;
	}
	public void setRightImage(int resId){
		setRightImage(resId,0);
	}
	public void setRightImage(int resId,int posation){
		// The right title belongs to the manager and is kept across calls, so rows build up by
		// position.
		RightTitle mRightTitle=(RightTitle) mTitleManager.getRight();
		mRightTitle.setImageView(resId, posation);
		mRightTitle.setmOnItemViewListener(leftItemListener);
	}
	public void setRightText(String content){
		setRightText(content,0);
	}
	public void setRightText(String content,int postation){
		RightTitle mRightTitle=(RightTitle) mTitleManager.getRight();
		mRightTitle.setTextView(content,postation);
		mRightTitle.setmOnItemViewListener(leftItemListener);
	}
	
	/**
	 * 设置头顶的显示
	 */
	public void VISIBLE(){
		view.setVisibility(View.VISIBLE);
	}
	/**
	 * 设置头顶的隐藏
	 */
	public void GONE(){
		view.setVisibility(View.GONE);
	}
	
	public void setRightGONE(){
		// This hides only the right title's layout, not the whole bar.
		mTitleManager.getRight().getParent().setVisibility(View.GONE);
	}
	
}
