/*
 * A ScrollView whose single child is a vertical LinearLayout stacking three sections: head, hover
 * and bottom, which init builds for every constructor. Callers fill the sections through the add
 * methods or setAdapter. On each scroll change the offset is compared with the hover section's
 * top. A registered listener hears INLAY when the offset reaches that top and SHOWY when it moves
 * back above it, and isShow records the last state so each crossing is reported once.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class ShowyScrollView extends ScrollView {
	private LinearLayout headView;
	private LinearLayout hoverView;
	private LinearLayout bottomView;
	private Context context;
	private ScrollChangedListener scrollChangedListener = null;
	/**
	 * True while the scroll offset is above the hover section's top; it starts true, so the first
	 * report is always INLAY.
	 */
	boolean isShow = true;
	public interface ScrollChangedListener {
		int SCROLL_STATE_INLAY = 0;
		int SCROLL_STATE_SHOWY = 1;
		/**
		 * @param hoverView 头部
		 * @param flag
		 * flag = 0 ,头部以上
		 */
		public void ScrollChangedListener(ViewGroup hoverView, int flag);
	}
	
	public ShowyScrollView(Context context, Context context1) {
		super(context);
		this.context = context1;
		init(context);
	}


	public ShowyScrollView(Context context, AttributeSet attrs, Context context1) {
		super(context, attrs);
		this.context = context1;
		init(context);
	}


	public ShowyScrollView(Context context, AttributeSet attrs, int defStyle,
			Context context1) {
		super(context, attrs, defStyle);
		this.context = context1;
		init(context);
	}
	public ShowyScrollView(Context context) {
		super(context);
		init(context);
	}

	public ShowyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	/**
	 * getView builds each section from the context field, so the field is set before the sections
	 * are created.
	 */
	private void init(Context context1) {
		this.context = context1;
		LinearLayout parentView = new LinearLayout(context1);
		parentView.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams llp = getParentLayoutParams();
		parentView.setLayoutParams(llp);
		headView = getView();
		parentView.addView(headView);
		hoverView = getView();
		parentView.addView(hoverView);
		bottomView = getView();
		parentView.addView(bottomView);
		this.addView(parentView);
	}
	public void addHeadView(View view) {
		headView.addView(view);
	}

	public void addFootView(View view) {
		// Unlike upDateFootView, this gives the footer full width and wrap-content height
		// explicitly.
		LinearLayout.LayoutParams lp = getHeadLayoutParams();
		bottomView.addView(view, lp);
	}
	
	/**
	 * This adds to the bottom section.
	 */
	public void upDateFootView(View view) {
		bottomView.addView(view);
	}

	/**
	 * Only one hover child is allowed; a second call throws.
	 */
	public void addHoverView(View view ) {
		if(hoverView.getChildCount() != 0){
			throw new RuntimeException("悬浮的View只能View");
		}
		// Measuring with UNSPECIFIED specs yields the view's natural height, which is then fixed
		// on the hover section's layout params.
		int w = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		view.measure(w, h);
		int height = view.getMeasuredHeight();
		hoverView.addView(view);
		hoverView.getLayoutParams().height = height;
	}

	public void setAdapter(BaseAdapter adapter) {
		if(adapter ==null){
			throw new RuntimeException("The adapter is not null");
		}
		// Each item is created with a null convertView and parent and appended after existing
		// bottom content, so calling this again adds the items a second time.
		for (int i = 0, count = adapter.getCount(); i < count; i++) {
			View item = adapter.getView(i, null, null);
			bottomView.addView(item);
		}
	}
	
	public void setScrollChangedListener(ScrollChangedListener scrollChangedListener) {
		this.scrollChangedListener = scrollChangedListener;
	}
	


	// 新建View
	private LinearLayout getView() {
		LinearLayout headView = new LinearLayout(context);
		headView.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams lp = getHeadLayoutParams();
		headView.setLayoutParams(lp);
		return headView;
	}

	public LinearLayout.LayoutParams getHeadLayoutParams() {
		LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		return headParams;
	}

	private ViewGroup.LayoutParams getParentLayoutParams() {
		ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		return viewParams;
	}

	/**
	 * 只用重写此方法，就可以获取滑动的相关属性.并且处理其他的业务逻辑
	 * */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		int sy=getScrollY();
		if(isShow){
		   // The top is relative to the inner LinearLayout, which starts at scroll origin; with a
		   // top of 300, scrolling to 300 fires INLAY.
		   int ctop=hoverView.getTop();
		   if(sy>=ctop){
			   if(scrollChangedListener!= null){
					scrollChangedListener.ScrollChangedListener(hoverView,ScrollChangedListener.SCROLL_STATE_INLAY);
				}
			   isShow=false;
		   }
		}
		if (!isShow) {
			int ctop = hoverView.getBottom();
			// Bottom minus height equals the top, so SHOWY fires once the offset falls below it,
			// for example at 299.
			if (sy<(ctop-hoverView.getHeight())) {
				if(scrollChangedListener!= null){
					scrollChangedListener.ScrollChangedListener(hoverView,ScrollChangedListener.SCROLL_STATE_SHOWY);
				}
				isShow=true;
			}

		}
	}
}
