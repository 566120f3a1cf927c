/*
 * Switches which fragment is visible in the fl_main_frag container of one FragmentActivity. The
 * constructor loads SparseFactory's four main pages, and setSparseArray or setFragment can replace
 * that set. bottomPosition looks a fragment up by key and shows it while hiding the one shown
 * before, and lastFragment is the state carried between switches.
 */
package cn.garteno.retailersoverborder.factory;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseFragment;

public class FragmentHelper {
    //当前Fragment
    private BaseFragment lastFragment;
    private boolean isFlog = false;
    FragmentActivity context;
    private SparseArray<BaseFragment> sparseArray;

    /**
     * 创建Fragment帮助类 传入一个FragmentActivity管理Activity中的Fragment
     *
     * @param context FragmentActivity
     */
    public FragmentHelper(FragmentActivity context) {
        this.context = context;

        SparseFactory mSparseFactory = new SparseFactory();
        sparseArray = mSparseFactory.getSparseFactory();
    }


    public void setSparseArray(SparseArray<BaseFragment> sparseArray) {
        this.sparseArray = sparseArray;
    }

    public void setFragment(BaseFragment fragment) {
        // Replaces the whole set with a single fragment at key 0, so from then on only
        // bottomPosition(0) finds a fragment.
        sparseArray = new SparseArray<>();
        sparseArray.put(0, fragment);
    }

    public void isFlig(boolean isFlog) {
        this.isFlog = isFlog;
    }

    /**
     * position must be a key in the current array, because SparseArray.get returns null for a
     * missing key and changeFragment calls a method on the result.
     */
    public void bottomPosition(int position) {
        BaseFragment baseFragment = sparseArray.get(position);
        changeFragment(baseFragment);
    }

    private void changeFragment(BaseFragment newFg) {

        FragmentTransaction transaction = getTransaction();
        if (lastFragment != null) {
            transaction.hide(lastFragment);
        }
        // A fragment is added only on its first selection and shown again after that, so each page
        // stays attached between switches.
        if (!newFg.isAdded()) {   // 先判断是否被add过
            transaction.add(R.id.fl_main_frag, newFg).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.show(newFg).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
        }
        lastFragment = newFg;
    }

    private FragmentTransaction getTransaction() {
        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        return transaction;
    }
}
