/*
 * Feeds a ViewPager with fragments held in a SparseArray keyed by page position, and labels the
 * pages from a fixed three-entry title array.
 */
package cn.garteno.retailersoverborder.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

public class HomeModulePagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private String[] titles = {"首页","免税店","团购"};
    private SparseArray array=null;

    public HomeModulePagerAdapter(FragmentManager fm, Context context, SparseArray mSparseArray) {
        super(fm);
        this.context = context;
        array=mSparseArray;
    }



    @Override
    public Fragment getItem(int position) {
        // The position serves as the SparseArray key, so keys must run from 0 to size-1; a missing
        // key yields null.
        return (Fragment) array.get(position);
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by position directly, so the page count must stay within the three
        // titles.
        String title = titles[position];
        return title;
    }



}
