/*
 * Pull-to-refresh list screen for group-buy orders. It attaches a header helper to the list, then
 * gives ListViewHelp an IListView that supplies the item_grouplist row layout, a load callback and
 * per-row binding. Each row strikes through its original-price text and opens GoodsDetailActivity
 * when tapped.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.graphics.Paint;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.viewutils.HeadViewHelp;
import cn.garteno.retailersoverborder.viewutils.IListView;
import cn.garteno.retailersoverborder.viewutils.ListViewHelp;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 类声明：商品团购订单1
 */

public class GroupListActivity extends BaseActivity {


    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    private ListViewHelp<String, ListView> listViewHelp;

    @Override
    protected int setViewLayout() {
        return R.layout.common_pull_listview;
    }

    @Override
    protected void initView() {
        // Appending the int gives the title text "商团购订单1".
        getTitleHelp().setTitle("商团购订单"+1);
        HeadViewHelp headViewHelp=new HeadViewHelp(this);
        headViewHelp.attach(pullRefreshList);

        listViewHelp=new ListViewHelp<>(this);
        listViewHelp.setListView(pullRefreshList, new IListView<String>() {
            @Override
            public int getLayout() {
                return R.layout.item_grouplist;
            }

            @Override
            public void doWork(int tag) {

            }

            @Override
            public void convert(ViewHolder helper, String item, int position) {

                TextView  tv2=(TextView) helper.getView(R.id.tv_yuanjia);
                // The flag is ORed in, so binding a reused row again leaves the strike-through in
                // place without changing other flags.
                tv2.getPaint().setFlags(tv2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the detail screen without a goods id in the Intent.
                        skip(GoodsDetailActivity.class);
                    }
                });
            }
        });
    }
}
