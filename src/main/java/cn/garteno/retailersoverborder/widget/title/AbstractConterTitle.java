/*
 * Builds a centred, full-size horizontal LinearLayout for the middle of a title bar, holding text
 * rows inflated from title_text, image rows from title_image, or one caller-supplied view. Text
 * and image rows are appended to the end of the layout, and the set methods later find a child by
 * index and change its text or image in place. Text size is in pixels: a dimension resource plus
 * 0.5, with text_18 used until setTextSize is called.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;

public class AbstractConterTitle implements I_Title {
	private LinearLayout parent;
	/**
	 * Zero means no size was chosen, so getTextSize falls back to text_18.
	 */
	private float textSize=0;

	public AbstractConterTitle(Activity context){
		this.context=context;
		initview(context);
	}
	Activity context;
	
	private void initview(Activity context) {
		float title_height = context.getResources().getDimension(R.dimen.title_height);
		float title_with = context.getResources().getDimension(R.dimen.title_with);
		
		parent = new LinearLayout(context);
		parent.setHorizontalGravity(LinearLayout.HORIZONTAL);
		// Centres the rows both ways, so a single title sits in the middle of the full-size
		// layout.
		parent.setGravity(Gravity.CENTER);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		parent.setLayoutParams(params);
	}
	
	
	/**
	 * The row is inflated without a parent, so its params are set here; the size uses
	 * COMPLEX_UNIT_PX because getDimension already returns pixels.
	 */
	private void  getTextView(String content){
		View view = LayoutInflater.from(context).inflate(R.layout.title_text, null);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity=Gravity.CENTER;
		
		view.setLayoutParams(params);
		TextView textview = (TextView) view.findViewById(R.id.tv_title_single);
		textview.setText(content);
		textview.setTextSize(
				TypedValue.COMPLEX_UNIT_PX
				, getTextSize());
		parent.addView(view,params);
	}
	private View getImageView(int resId){
		// Parent supplies the layout params, but the layout is not attached at once, so the return
		// value is the new view and the lookup below searches only that view.
		View view = LayoutInflater.from(context).inflate(R.layout.title_image, parent, false);
		parent.addView(view);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_title_single);

		
		imageView.setImageResource(resId);
		return view;
	}


	
	@Override
	public void addTextView(String content) {
		getTextView(content);
	}
	
	@Override
	public void setConentView(View view) {
		// Clearing first leaves the given view as the only child, at index 0.
		parent.removeAllViews();
		parent.addView(view);
	}
	
	public void setTextSize(int resId){
		// A dimension that resolves to 36.0px is stored as 36.5f.
		this.textSize=context.getResources().getDimension(resId)+0.5f;
	}
	
	private float getTextSize(){
		return textSize==0? context.getResources().getDimension(R.dimen.text_18)+0.5f:textSize;
	}

	@Override
	public void addImageView(int resId) {
		getImageView(resId);
	}

	@Override
	public void setTextView(String content, int postation) {
		// On an empty layout a new row is appended and postation is ignored; otherwise the child
		// at postation must already exist and contain tv_title_single.
		if(parent.getChildCount()==0)
			addTextView(content);
		else
		{
			TextView textView=(TextView) parent.getChildAt(postation).findViewById(R.id.tv_title_single);
			textView.setText(content);
		}
	}

	@Override
	public void setImageView(int resId, int postation) {
		// The child at postation must already exist and contain iv_title_single, because no row is
		// created here.
		ImageView imageVie=(ImageView) parent.getChildAt(postation).findViewById(R.id.iv_title_single);
		imageVie.setImageResource(resId);
	}

	@Override
	public ViewGroup getParent() {
		return parent;
	}

	@Override
	public void onClick(View v) {

	}
}
