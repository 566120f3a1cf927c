/*
 * Pages through fragments held in a SparseArray keyed by position, labelled from a title array
 * that starts with six defaults and can be replaced with UpDateTitle.
 */
package cn.garteno.retailersoverborder.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private String[] titles = {"首页","今日促销","免税店","海外购","特卖会场","团购"};
    private SparseArray array=null;

    public MyFragmentPagerAdapter(FragmentManager fm, Context context, SparseArray mSparseArray) {
        super(fm);
        this.context = context;
        array=mSparseArray;
    }
    public void UpDateTitle(String[] titles){
        // getPageTitle reads the array by position on each call, so the replacement needs an entry
        // for every page.
        this.titles=titles;
    }


    @Override
    public Fragment getItem(int position) {
        return (Fragment) array.get(position);
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
       return titles[position];
    }



}
