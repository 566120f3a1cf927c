/*
 * A centre title that forwards setTitle and setView to the inherited text and content methods,
 * keeping the default text size until changed.
 */
package cn.garteno.retailersoverborder.widget.title;

import android.app.Activity;
import android.view.View;

/**
 * 中间的View缺省值
 * 会根字符长度自动匹配宽度
 *
 */
public class ConterTitle extends AbstractConterTitle {

	public ConterTitle(Activity context) {
		super(context);
	}
	
	public void setTitle(String title){
		addTextView(title);
	}

	public void setTitle(String title,int postation){
		setTextView(title, postation);
	}
	
	public void setView(View view){
		setConentView(view);
	}

	
}
