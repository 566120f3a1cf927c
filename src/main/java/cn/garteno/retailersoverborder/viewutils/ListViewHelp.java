/*
 * Wires a pull-to-refresh list to an IListView callback and keeps the data the adapter shows.
 * setListView must run first: it stores the widget and callback, enables pulls at both ends, sets
 * the loading labels and attaches a BaseCommonAdapter whose rows are filled by the callback's
 * convert. A pull-down calls doWork(1) and a pull-up calls doWork(2), and the tag field remembers
 * which. The next UpDate call then either replaces the data (tag 1) or appends to it (tag 2),
 * refreshes the adapter and ends the refresh animation.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.widget.AbsListView;

import cn.garteno.retailersoverborder.base.BaseCommonAdapter;
import cn.garteno.retailersoverborder.base.ViewHolder;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Listview的帮助类
 */
public class ListViewHelp<T,V extends AbsListView> implements IListViewHelper<T,V>,PullToRefreshBase.OnRefreshListener2 {
    private Context context;
    private   List<T> list ;
    private PullToRefreshAdapterViewBase<V> base;
    private IListView<T> mIListView = null;
    private BaseCommonAdapter adapter;
    /**
     * Mode of the next UpDate: 1 replaces the data and 2 appends to it. The pull callbacks or
     * setTag change it.
     */
    private  int  tag=1;
    public ListViewHelp(Context context) {
        this.context = context;
    }

    /**
     * 设置列表控件和回调，必须调用的方法
     * @param base
     * @param mIListView
     */
    @Override
    public void setListView(PullToRefreshAdapterViewBase<V> base, IListView<T> mIListView){
        this.base = base;
        this.mIListView = mIListView;
        base.setMode(PullToRefreshBase.Mode.BOTH);
        base.setOnRefreshListener(this);
        // Runs only after both fields are set, because building the adapter reads the callback's
        // layout.
        inovke();
    }


    /**
     * 更新列表数据，tag为1时先清空原有数据
     * @param mlist
     */
    @Override
    public void UpDate(List<T> mlist){
       if (tag==1){
           // A fresh list replaces the old one, so a pull-down returning 5 items leaves 5 rows.
           // Tag 2 keeps the current list, so 10 rows plus a page of 10 gives 20.
           list =new ArrayList<>();
       }
        list.addAll(mlist);
        if (adapter!=null)
            adapter.UpDate(list);
        // Hides the header or footer spinner that the pull started.
        base.onRefreshComplete();

    }

    /**
     * 所有的逻辑controoler
     */
    public void inovke(){
        initHeadFoot(base);
         // Created before getAdapter, because the adapter is built around this list.
         list = new ArrayList<>();

         adapter=getAdapter();

        base.setAdapter( adapter);
    }

    private BaseCommonAdapter getAdapter(){
        BaseCommonAdapter adapter= new BaseCommonAdapter<T>(context, list, mIListView.getLayout()) {
            @Override
            public void convert(ViewHolder helper, T item,int position) {
               ListViewHelp.this.mIListView.convert(helper,item,position);
            }
        };
        return adapter;
    }

    /**
     * 设置下拉刷新和上拉加载更多的提示文字
     *
     * @param common_pull_listView 下拉刷新，上拉加载更多的listView
     */
    private void initHeadFoot(PullToRefreshAdapterViewBase common_pull_listView) {
// 设置下拉刷新
        ILoadingLayout startLabels = common_pull_listView.getLoadingLayoutProxy(true, false);

        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在载入...");// 刷新时
        startLabels.setReleaseLabel("放开刷新...");// 下拉达到一定距离时，显示的提示

// 设置上拉加载
        ILoadingLayout endLabels = common_pull_listView.getLoadingLayoutProxy(false, true);

        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开加载更多...");// 上拉达到一定距离时，显示的提示
    }


    /**
     * 下拉刷新
     *
     * @param refreshView
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        tag=1;
        mIListView.doWork(tag);

    }

    /**
     * 上拉加载更多
     *
     * @param refreshView
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        tag=2;
        mIListView.doWork(tag);
    }

    public List<T> getList() {
        return list;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
