/*
 * Pull-to-refresh grid fragment built on BaseFragment. initView sets the header and footer labels,
 * then initData registers this fragment as the refresh listener, wraps the subclass's getLayoutId
 * and converts in a BaseCommonAdapter, and loads the first page if isWork returns true. Pulling
 * down calls doWork(false, 1) and pulling up calls doWork(false, 2). The subclass fetches the data
 * and hands it to setList, which replaces or extends list, pushes it to the adapter and sets which
 * pull directions stay enabled. pageIndex is a public counter that this class never reads or
 * changes.
 */
package cn.garteno.retailersoverborder.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.BaseEntity;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGridFragment<T> extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<GridView> {

    @Bind(R.id.common_pull_gridView)
    protected PullToRefreshGridView commonPullGridView;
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
        return R.layout.common_grid_listview;
    }

    @Override
    public void initView() {
        initHeadFoot(commonPullGridView);
        initData();
    }

    /***
     * desc: 初始化列表
     */
    public void initData() {
        commonPullGridView.setOnRefreshListener(this);
        // The adapter starts with list, which is still null here; data reaches it later through
        // setList and UpDate.
        adapter = getAdapter();
        commonPullGridView.setAdapter(adapter);
        // Here only the startup load passes isSaving as true; the pull callbacks pass false.
        if (isWork()) doWork(true, 1);
    }

    /**
     * desc: 定义用于下拉刷新或者上拉拿取数据业务规则，
     * 在onPullDownToRefresh,onPullUpToRefresh中调用
     *
     * @param isSaving
     * @param type 1为下拉刷新，2为上拉加载
     */
    public abstract void doWork(boolean isSaving, int type);

    /**
     * 是否在初始化时就进行doWork动作。false的时候可不实现任何方法
     */
    public abstract boolean isWork();

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        doWork(false, 1);

    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        doWork(false, 2);
    }


    /**
     * The (true, false) proxy covers the pull-down header and the (false, true) proxy covers the
     * pull-up footer, so each gets its own three labels.
     */
    private void initHeadFoot(PullToRefreshAdapterViewBase common_pull_listView) {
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
     * @return Adapter
     */
    public BaseCommonAdapter<T> getAdapter() {
        // The anonymous adapter forwards each row's convert call to the subclass's converts.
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

    /***
     * 定义Gridview的列数
     *
     * @param num
     */
    public void setNumColumns(int num) {
        // Needs commonPullGridView to be bound, so call it from initView onward and before
        // onDestroyView.
        commonPullGridView.getRefreshableView().setNumColumns(num);
    }

    /***
     * 设置是否有更多的数据
     *
     * @param mlist  数据list
     * @param isNext 如果是，表明可以在向下提拉；如果否，则不可以了
     */
    public void setList(BaseEntity basic, List<T> mlist, boolean isNext) {
        // A tag of 1 marks a first page and starts a fresh list; any other tag appends mlist to
        // the current list. A null mlist adds nothing, but the adapter and refresh state are still
        // updated.
        if (basic.getTag() == 1)
            list = new ArrayList<T>();
        if (mlist != null) list.addAll(mlist);
        adapter.UpDate(list);
        //更新刷新状态
        setRefreshComplete(commonPullGridView, isNext);
    }

    /***
     * 设置数据后，更新控件
     *
     * @param pull_refresh_list2
     * @param b
     */
    public void setRefreshComplete(PullToRefreshAdapterViewBase pull_refresh_list2,
                                   boolean b) {
        // Returns before onRefreshComplete when the view is gone, so neither the indicator nor the
        // mode is touched.
        if (pull_refresh_list2 == null) return;
        pull_refresh_list2.onRefreshComplete();
        // With isNext true both pulls work; with false only pull-down remains, so after the last
        // page, pull-up loading is turned off.
        pull_refresh_list2
                .setMode(b ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
    }


    public abstract void setResult(BaseEntity mResult2);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls commonPullGridView, so a response that reaches setList after this
        // only updates the data.
        ButterKnife.unbind(this);
    }

}
