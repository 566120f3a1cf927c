/*
 * Shows the refund-reason screen: it sets the title and places a new CauseFm into the fl_layout
 * container, leaving the content to that fragment.
 */
package cn.garteno.retailersoverborder.activity.mine;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.mine.CauseFm;

public class CauseActivity extends BaseActivity {
     @Override
     protected int setViewLayout() {
          return R.layout.ac_main_fragment;
     }
     @Override
     protected void initView() {
          getTitleHelp().setTitle("退款原因");
          CauseFm fm = new CauseFm();
          AddFragment(fm,R.id.fl_layout);
     }
}
