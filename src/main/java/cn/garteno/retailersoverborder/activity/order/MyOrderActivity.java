/*
 * Hosts a five-tab screen. initView builds the fragment map from SparseFactory, hands it to a
 * FragmentHelper, then selects the tab named by the intent's "position" extra by simulating a
 * click on that tab's row. onClick is the single path for both real and simulated taps: it moves
 * the visible underline, records the index in position and passes that index to the helper.
 * onRestart uses the stored position to refresh the fragment for the selected tab.
 */
package cn.garteno.retailersoverborder.activity.order;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.factory.FragmentHelper;
import cn.garteno.retailersoverborder.factory.SparseFactory;
import cn.garteno.retailersoverborder.fragment.main.order.MyOrderFragments;

public class MyOrderActivity extends BaseActivity {
    @Bind(R.id.v_line1)
    View vLine1;
    @Bind(R.id.v_line2)
    View vLine2;
    @Bind(R.id.v_line3)
    View vLine3;
    @Bind(R.id.v_line4)
    View vLine4;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.v_line5)
    View vLine5;
    @Bind(R.id.ll_bt1)
    LinearLayout llBt1;
    @Bind(R.id.ll_bt2)
    LinearLayout llBt2;
    @Bind(R.id.ll_bt3)
    LinearLayout llBt3;
    @Bind(R.id.ll_bt4)
    LinearLayout llBt4;
    @Bind(R.id.ll_bt5)
    LinearLayout llBt5;
    /**
     * Index-to-fragment map from getOrderFactory, shared with fragmentHelper1 and read again in
     * onRestart, where its entries are cast to MyOrderFragments.
     */
    private SparseArray mSparseArray;
    private FragmentHelper fragmentHelper1;//底部
    /**
     * Index 0–4 of the selected tab. It is first read from the intent, then overwritten by every
     * onClick.
     */
    private int position;
    private View lastView = null;//将上一个view设为隐藏

    @Override
    protected int setViewLayout() {
        return R.layout.ac_myorder;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("我的订单");
        // The first underline is treated as the one currently shown, so the first isvisible call
        // hides it before showing the chosen tab's line.
        lastView = vLine1;
        SparseFactory mSparseFactory = new SparseFactory();
        mSparseArray = mSparseFactory.getOrderFactory();
        fragmentHelper1 = new FragmentHelper(this);
        fragmentHelper1.setSparseArray(mSparseArray);
        fragmentHelper1.isFlig(true);
        // Must come after fragmentHelper1 is set up, because the simulated click calls its
        // bottomPosition.
        onSelect();
    }

    private void onSelect() {
        // Defaults to 0 when the extra is missing. A value outside 0–4 matches no case, so no row
        // is clicked and bottomPosition is not called.
        position = getIntent().getIntExtra("position", 0);
        switch (position) {
            case 0:
                // performClick runs the listener bound on the row, so it reaches onClick just as a
                // user tap would.
                llBt1.performClick();
                break;
            case 1:
                llBt2.performClick();
                break;
            case 2:
                llBt3.performClick();
                break;
            case 3:
                llBt4.performClick();
                break;
            case 4:
                llBt5.performClick();
                break;
        }
    }

    @OnClick({R.id.ll_bt1, R.id.ll_bt2, R.id.ll_bt3, R.id.ll_bt4, R.id.ll_bt5})
    public void onClick(View view) {
        // Each row shows its own underline, stores its index and passes the same index to the
        // helper. For example, tapping ll_bt3 hides the previous line, shows vLine3 and sets
        // position to 2.
        switch (view.getId()) {
            case R.id.ll_bt1:
                isvisible(vLine1);
                position = 0;
                fragmentHelper1.bottomPosition(0);
                break;
            case R.id.ll_bt2:
                isvisible(vLine2);
                position = 1;
                fragmentHelper1.bottomPosition(1);
                break;
            case R.id.ll_bt3:
                isvisible(vLine3);
                position = 2;
                fragmentHelper1.bottomPosition(2);
                break;
            case R.id.ll_bt4:
                isvisible(vLine4);
                position = 3;
                fragmentHelper1.bottomPosition(3);
                break;
            case R.id.ll_bt5:
                isvisible(vLine5);
                position = 4;
                fragmentHelper1.bottomPosition(4);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // position holds the last selected tab, so the refreshed fragment is the one shown before
        // the activity stopped. For example, after a tap on ll_bt4 it is entry 3.
        MyOrderFragments myOrderFragments= (MyOrderFragments) mSparseArray.get(position);
        myOrderFragments.Update();
    }

    private void isvisible(View vLine1) {
        // The parameter vLine1 shadows the field of that name. Hiding before showing matters when
        // the same row is tapped again: lastView and the argument are then one view, which ends up
        // visible.
        lastView.setVisibility(View.INVISIBLE);
        vLine1.setVisibility(View.VISIBLE);
        lastView = vLine1;
    }

}
