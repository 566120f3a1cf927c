/*
 * Screen for claiming red packets that hosts a new GetRedPacketFm in the ll_content container of
 * layout ac_publicred.
 */
package cn.garteno.retailersoverborder.activity.mine;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.mine.GetRedPacketFm;

/**
 *  receive the red envelopes
 */
public class GetRedPacketAc extends BaseActivity {

	@Override
	protected int setViewLayout() {
		return R.layout.ac_publicred;
	}

	@Override
	protected void initView() {
		getTitleHelp().setTitle("领取红包");
		GetRedPacketFm pagerFragment=new GetRedPacketFm();
		AddFragment(pagerFragment,R.id.ll_content);
	}

}
