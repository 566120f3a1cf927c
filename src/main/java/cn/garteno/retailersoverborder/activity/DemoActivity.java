/*
 * Static screen that shows the ac_demo layout under the title "关于我们" and has no further behavior.
 */
package cn.garteno.retailersoverborder.activity;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;

public class DemoActivity extends BaseActivity {





	@Override
	protected int setViewLayout() {
		return R.layout.ac_demo;
	}

	@Override
	protected void initView() {
		getTitleHelp().setTitle("关于我们");

	}
}
