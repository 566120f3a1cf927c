/*
 * Binds a GridView to a BaseCommonAdapter whose item layout and per-item binding come from an
 * IListView callback. Calls go in this order: setGridView stores the grid and callback, inovke
 * builds and attaches the adapter, and UpDate hands it new data. The adapter starts with the list
 * field, which is null.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.widget.GridView;

import cn.garteno.retailersoverborder.base.BaseCommonAdapter;
import cn.garteno.retailersoverborder.base.ViewHolder;

import java.util.List;

public class GridViewHelp<T> {
    private BaseCommonAdapter<T> adapter;
    private Context context;
    private List<T> list = null;
    private GridView mGridView;
    private IListView<T> mIListView;

    public GridViewHelp(Context context) {
        this.context = context;
    }


    public void setGridView(GridView mGridView, IListView<T> mIListView) {
        this.mGridView = mGridView;
        this.mIListView = mIListView;
    }
    public void inovke() {
        adapter = getAdapter();
        mGridView.setAdapter(adapter);
    }

    /**
     * adapter is only set by inovke, so this needs inovke to have run first.
     */
    public void UpDate(List<T> list) {
        adapter.UpDate(list);
    }
    //返回adapter
    private BaseCommonAdapter getAdapter() {
        // getLayout is read once, when the adapter is built. convert forwards every item and its
        // position to the IListView.
        BaseCommonAdapter<T> adapter = new BaseCommonAdapter<T>(context, list, mIListView.getLayout()) {
            @Override
            public void convert(ViewHolder helper, T item, int position) {
                mIListView.convert(helper, item, position);
            }
        };
        return adapter;
    }

    public void onSelect(int postition) {

    }


}
