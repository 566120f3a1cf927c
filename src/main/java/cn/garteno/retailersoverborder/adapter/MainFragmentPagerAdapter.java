/*
 * Pages through fragments held in a SparseArray keyed by position. Each page's title comes from a
 * list of navigation modules that is supplied later through UpDate.
 */
package cn.garteno.retailersoverborder.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import cn.garteno.retailersoverborder.entity.NavModule;

import java.util.List;

public class MainFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<NavModule> list;
    private Context context;
    private SparseArray array=null;

    public MainFragmentPagerAdapter(FragmentManager fm, Context context, SparseArray mSparseArray) {
        super(fm);
        this.context = context;
        array=mSparseArray;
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
        // Titles come from the list set by UpDate, so UpDate must be called with a list at least
        // as long as the page count before the pager asks for titles. Until then the list is null.
        return list.get(position).getNavTitle();
    }
    public void UpDate(List<NavModule> list){
        this.list=list;
    }

}
