/*
 * Pull-to-refresh list counterpart of BaseGridFragment with the same flow. initView registers this
 * fragment as the refresh listener, sets the pull labels and calls initData, which builds the
 * adapter around getLayoutId and converts and runs doWork(true, 1) if isWork returns true.
 * Pull-down and pull-up map to doWork types 1 and 2, and results come back through setList, where
 * a tag of 1 resets list and other tags append. Ending a refresh goes through onRefreshComplete,
 * which checks its own field, so the indicator stops even when setRefreshComplete is given a null
 * view.
 */
package cn.garteno.retailersoverborder.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.BaseEntity;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T> extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.pull_refresh_list)
    protected PullToRefreshListView common_pull_listView;

    // 通用的Adapter
    public BaseCommonAdapter<T> adapter;

    /***
     * 页面列表数据
     */
    public List<T> list = null;

    // pager
    public int pageIndex = 0;

    @Override
    public int setRootView() {
        return R.layout.common_pull_listview;
    }

    @Override
    public void initView() {
        common_pull_listView.setOnRefreshListener(this);
        initHeadFoot(common_pull_listView);
        initData();
    }

    /***
     * desc: 初始化列表
     */
    public void initData() {
        // list is still null here; setList later hands the adapter a real list via UpDate.
        adapter = getAdapter();
        common_pull_listView.setAdapter(adapter);
        if (isWork()) doWork(true, 1);
    }

    /**
     * The header proxy (true, false) gets the pull-down labels and the footer proxy (false, true)
     * gets the pull-up labels.
     */
    private void initHeadFoot(PullToRefreshListView common_pull_listView) {
        // 下拉刷新
        ILoadingLayout startLabels = common_pull_listView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时提示的文字
        startLabels.setRefreshingLabel("正在载入...");// 刷新的时候提示的文字
        startLabels.setReleaseLabel("放开刷新...");

        // 上拉加载
        ILoadingLayout endLabels = common_pull_listView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时提示文字
        endLabels.setRefreshingLabel("正在载入...");// 刷新的时候提示文字
        endLabels.setReleaseLabel("放开加载更多...");// 可以放开时提示文字

    }

    /****
     * 获取Adapter
     *
     * @return
     */
    public BaseCommonAdapter<T> getAdapter() {
        // Each row is drawn by forwarding convert to converts with the row's item and position.
        BaseCommonAdapter<T> adapter = new BaseCommonAdapter<T>(getActivity(), list, getLayoutId()) {
            @Override
            public void convert(ViewHolder helper, T item, int position) {
                converts(helper, item, position);
            }
        };
        return adapter;
    }

    /***
     * list layout
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 绑定ViewHelp
     *
     * @param helper
     * @param item
     * @param position
     */
    public abstract void converts(ViewHolder helper, T item, int position);

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        doWork(false, 1);
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        doWork(false, 2);
    }
    public abstract void doWork(boolean isSaving, int type);

    /**
     * 是否在初始化时就进行doWork动作。false的时候可不实现任何方法
     */
    public abstract boolean isWork();


    /***
     * 设置是否有更多的数据
     *
     * @param mlist  数据list
     * @param isNext 如果是，表明可以在向下提拉；如果否，则不可以了
     */
    public void setList(BaseEntity result, List<T> mlist, boolean isNext) {
        // A tag of 1 starts a new list and drops the old rows; other tags append. A null mlist
        // leaves list unchanged, but the adapter and refresh state still update.
        if (result.getTag() == 1)
            list = new ArrayList<T>();
        if (mlist != null) list.addAll(mlist);
        adapter.UpDate(list);
        //更新刷新状态
        setRefreshComplete(common_pull_listView, isNext);
    }

    /***
     * 设置数据后，更新控件
     *
     * @param pull_refresh_list2
     * @param b
     */
    public void setRefreshComplete(PullToRefreshAdapterViewBase pull_refresh_list2,
                                   boolean b) {
        // Stops the indicator on the bound field whatever view is passed. The mode is then set
        // only on a non-null view: BOTH when b is true, otherwise PULL_FROM_START, which turns off
        // pull-up loading.
        onRefreshComplete();
        if (null != pull_refresh_list2) {
            pull_refresh_list2.setMode(b ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    /**
     * Can be called on its own, for example after a failed request, to stop the indicator without
     * changing list or mode. It does nothing once the view is unbound.
     */
    public void onRefreshComplete() {
        if (null != common_pull_listView) {
            common_pull_listView.onRefreshComplete();
        }
    }

    public abstract void setResult(BaseEntity result);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets common_pull_listView to null, so later setList or onRefreshComplete calls
        // skip the view.
        ButterKnife.unbind(this);
    }

}
