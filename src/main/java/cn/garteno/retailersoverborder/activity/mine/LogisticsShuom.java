/*
 * Logistics information screen that only shows layout ac_wuliushuom under the title 物流说明.
 */
package cn.garteno.retailersoverborder.activity.mine;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;

/**
 *  物流说明
 */
public class LogisticsShuom extends BaseActivity {


	@Override
	protected int setViewLayout() {
		return R.layout.ac_wuliushuom;
	}

	@Override
	protected void initView() {
		getTitleHelp().setTitle("物流说明");
	}




}
