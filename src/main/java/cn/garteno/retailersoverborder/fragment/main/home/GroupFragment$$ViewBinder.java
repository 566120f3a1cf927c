/*
 * Links a GroupFragment to its layout. bind finds the required view with id pull_refresh_list,
 * failing with the field name when it is missing, and assigns it to pullRefreshList; unbind sets
 * that field back to null.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class GroupFragment$$ViewBinder<T extends GroupFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
        target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
    }

    @Override
    public void unbind(T target) {
        target.pullRefreshList = null;
    }
}
