/*
 * Binds the pull-to-refresh list of an IntegralOrderListActivity: bind requires
 * R.id.pull_refresh_list in source and casts it into target.pullRefreshList, and unbind sets that
 * field to null.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class IntegralOrderListActivity$$ViewBinder<T extends IntegralOrderListActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.pull_refresh_list,"field 'pullRefreshList'");
		target.pullRefreshList = (PullToRefreshListView) finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
	}

	@Override
	public void unbind(T target) {

		target.pullRefreshList = null;
	}
}
