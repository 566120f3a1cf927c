/*
 * Hosts a BrandPavilionFragment, hides the title bar and hands the launching intent's extras to
 * the fragment as its arguments. The Back key is routed to the fragment rather than closing the
 * activity directly.
 */
package cn.garteno.retailersoverborder.activity;

import android.content.Intent;
import android.view.KeyEvent;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.BrandPavilionFragment;

/**
 * 跳转h5界面
 */
public class CommonWebActivity extends BaseActivity {
    private BrandPavilionFragment mBrandPavilionFragment;
    @Override
    protected int setViewLayout() {
        return R.layout.ac_shapsearche;
    }

    @Override
    protected void initView() {
        getTitleHelp().GONE();
        Intent intent = getIntent();
        // Kept in a field because onKeyDown needs this same instance to pass Back to.
        mBrandPavilionFragment = new BrandPavilionFragment();
        mBrandPavilionFragment.setArguments(intent.getExtras());
        AddFragment(mBrandPavilionFragment, R.id.fl_main_frag);

    }
    /**
     * 物理按键
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to the fragment's GotoBack and consumed; other keys use the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        mBrandPavilionFragment.GotoBack();

        return true;
    }

}
