/*
 * Prepares a pull-to-refresh list by setting the Chinese header labels for pulling down to refresh
 * and the footer labels for pulling up to load more, then installing an adapter. The adapter
 * always reports two rows, each an item_integral layout whose grid holds two product cards.
 * Tapping any card opens ProductDetailsActivity with no extras. Inovke must be called once after
 * construction for either step to happen.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.integral.ProductDetailsActivity;
import cn.garteno.retailersoverborder.utils.ScreenUtils;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PullToRefreshListViewHelp {

    private  int screenwidth;
    private float width;
    PullToRefreshListView pullRefreshList = null;
    Activity context = null;

    public PullToRefreshListViewHelp( PullToRefreshListView pullRefreshList, Activity context){
        this.pullRefreshList = pullRefreshList;
        this.context = context;
        screenwidth = ScreenUtils.getScreenWidth();
        // The dp_10 dimension in pixels, used as the gap between the two cards in a row.
        width = context.getResources().getDimension(R.dimen.dp_10);
    }
    public void Inovke() {
        initHeadFoot(pullRefreshList);
        MyAdapter adapter = new MyAdapter();
        pullRefreshList.setAdapter(adapter);


    }
    /**
     * getLoadingLayoutProxy(true, false) addresses only the header (pull-down) labels, and (false,
     * true) only the footer (pull-up) labels, so each set changes without touching the other.
     */
    private void initHeadFoot(PullToRefreshListView common_pull_listView) {
        ILoadingLayout startLabels = common_pull_listView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在载入...");// 刷新时
        startLabels.setReleaseLabel("放开刷新...");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = common_pull_listView.getLoadingLayoutProxy(
                false, true);
        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开加载更多...");// 上拉达到一定距离时，显示的提示
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_integral, null);
            GridLayout mGridLayout = (GridLayout) view.findViewById(R.id.gridlayout);

            for (int i=0;i<2; i++) {
                View v = getGridView();
                ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(viewParams);
                if (i % 2 == 1) {
                    params.setMargins((int) width, 0, 0, 0);
                }
                mGridLayout.addView(v, params);
            }

            return view;
        }

        public View getGridView(){
            View view = LayoutInflater.from(context).inflate(R.layout.item_integral1, null);
            LinearLayout mLinearLayout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
            // Each card takes half of the screen width left after 34dp is removed; on a 1080-pixel
            // screen where 34dp is 102 pixels, that is (1080 - 102) / 2 = 489 pixels.
            mLinearLayout.getLayoutParams().width = (screenwidth-ScreenUtils.dp2px(34))/2;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, ProductDetailsActivity.class);
                    context.startActivity(intent);
                }
            });
            return view;
        }
    }
}
