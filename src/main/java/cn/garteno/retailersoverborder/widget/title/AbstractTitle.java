/*
 * Builds a wrap-width horizontal LinearLayout, title_height tall, for one side of a title bar. It
 * fills that layout with text rows (title_text) or fixed-width image rows (title_image, title_with
 * wide) at a given index. Each row takes its index as view id and this object as click listener,
 * so a subclass overriding onClick can tell rows apart with getId(). The set methods update the
 * child at the index when one exists and insert a new row there otherwise. The add methods always
 * insert at index 0, which pushes earlier rows to the right.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;

/**
 * 默认提供一个线性的水平布局
 *
 */
public class AbstractTitle implements I_Title{

		/**
		 * 父容器
		 */
		LinearLayout parent=null;
		
		public AbstractTitle(Activity context){
			this.context=context;
			initview(context);
		}

		public Activity context;
		private void initview(Activity context) {
			float title_height = context.getResources().getDimension(R.dimen.title_height);
			float title_with = context.getResources().getDimension(R.dimen.title_with);
			
			parent = new LinearLayout(context);
			parent.setHorizontalGravity(LinearLayout.HORIZONTAL);
			// A fixed height lets rows with MATCH_PARENT height fill the whole bar.
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, (int)title_height);
			params.gravity=Gravity.CENTER;
			parent.setLayoutParams(params);
		}
		private View getTextView(String content,int postaion){
			View view = LayoutInflater.from(context).inflate(R.layout.title_text, null);
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			params.gravity=Gravity.CENTER;
			TextView textview = (TextView) view.findViewById(R.id.tv_title_single);
			textview.setText(content);
			// The id is the insertion index, not the current position: adding A at 0 and then B at
			// 0 leaves B as child 0 and A as child 1, both with id 0.
			view.setId(postaion);
			view.setOnClickListener(this);
		// The index must lie between 0 and the current child count.
		parent.addView(view, postaion, params);
			return view;
		}
		private  View  getImageView(int resId,int posation){
			View view = LayoutInflater.from(context).inflate(R.layout.title_image, null);
			
			float w = context.getResources().getDimension(R.dimen.title_with);
			// A fixed width gives every icon row the same tap area whatever the drawable size.
			LayoutParams params = new LayoutParams((int)w, LayoutParams.MATCH_PARENT);
			params.gravity=Gravity.CENTER;
			view.setLayoutParams(params);
			ImageView imageView = (ImageView) view.findViewById(R.id.iv_title_single);
			imageView.setImageResource(resId);
			parent.addView(view,posation);
			view.setId(posation);
			view.setOnClickListener(this);
			return view;
		}
		
		
		@Override
		public void addTextView(String content) {
			getTextView(content,0);
		}
		
		@Override
		public void addImageView(int resId) {
			getImageView( resId,0);
		}
		
		@Override
		public void setTextView(String content,int postation) {
			// getChildAt returns null outside the range, which decides between creating and
			// reusing. With two children, postation 2 appends a third row and postation 1 updates
			// the second.
			View view = parent.getChildAt(postation);
			if(view==null){
				getTextView(content, postation);
				Log.e("创建: ", "postation=="+postation);
			}
			else
			{
				// Reuse requires the existing child to be a text row.
				TextView textView=(TextView) view.findViewById(R.id.tv_title_single);
				textView.setText(content);
				Log.e("服用: ", "postation=="+postation);
			}
		}
		
		@Override
		public void setImageView(int resId,int postation) {
			View view = parent.getChildAt(postation);
			if(view==null){
				getImageView( resId, postation);
			}
			else
			{
				ImageView imageVie=(ImageView) view.findViewById(R.id.iv_title_single);
				imageVie.setImageResource(resId);
			}
		}
		
		@Override
		public void setConentView(View view) {
			// Appends without clearing, so earlier rows stay.
			parent.addView(view);
		}

		@Override
		public ViewGroup getParent() {
			return parent;
		}

		@Override
		public void onClick(View v) {

		}

}
