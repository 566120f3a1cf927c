/*
 * Another red packet screen with the same title and layout. It hosts MyRedPacketFm and passes it
 * no intent extras.
 */
package cn.garteno.retailersoverborder.activity.mine;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.mine.MyRedPacketFm;

public class MyRedPacketAc extends BaseActivity {

	@Override
	protected int setViewLayout() {
		return R.layout.ac_publicred;
	}

	@Override
	protected void initView() {
		getTitleHelp().setTitle("我的红包");
		
		MyRedPacketFm	fm = new MyRedPacketFm();
		// The fragment starts with no arguments, whatever the intent carried.
		AddFragment(fm, R.id.ll_content);
	}

}
