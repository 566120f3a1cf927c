/*
 * Lists help categories. initView connects a ListViewHelp to the pull-to-refresh list, with this
 * activity supplying the row layout and row binding, then requests the categories. NetManager
 * passes the reply to getResult, which gives the body to ListViewHelp. convert then fills each row
 * with a category title and opens HelpActivity with that category's id on tap. mListViewHelp must
 * exist before doWork runs, because getResult writes into it.
 */
package cn.garteno.retailersoverborder.activity;

import android.os.Bundle;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.more.HelpActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.HelpClassEntity;
import cn.garteno.retailersoverborder.entity.HelpClassInfo;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.viewutils.IListView;
import cn.garteno.retailersoverborder.viewutils.ListViewHelp;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 帮助分类
 */

public class HelpClassActivity extends BaseActivity implements IListView<HelpClassInfo>,BaseCallResult {
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    private ListViewHelp mListViewHelp;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_helpclass;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("帮助分类");
        mListViewHelp = new ListViewHelp<>(this);
        mListViewHelp.setListView(pullRefreshList, this);
        mListViewHelp.inovke();
        // doWork uses its tag only to pass it to NetManager, so every call fetches the same list.
        doWork(1);
    }
    @Override
    public int getLayout() {
        return R.layout.item_more;
    }

    @Override
    public void convert(ViewHolder helper, final HelpClassInfo item, int position) {
        helper.setData(R.id.tvname, item.getCatTitle());
        // Each row's listener keeps its own item, so a tap sends that category's CatId to
        // HelpActivity in the bundle.
        helper.getConvertView().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("CatId", item.getCatId());
            skip(HelpActivity.class, bundle);

        });
    }


    @Override
    public void doWork(int tag) {
        Class<HelpClassEntity> c = HelpClassEntity.class;
        RequestParams params = new RequestParams();
        // The request carries no parameters.
        NetManager.doNetWork(this, "Article/getArticleCats", c, params, this, tag, false);
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {
            // The instanceof check guards the cast, since only HelpClassEntity provides the
            // category list.
            if (entity instanceof HelpClassEntity) {
                List<HelpClassInfo> mlist =  ((HelpClassEntity) entity).getBody();
                mListViewHelp.UpDate(mlist);
            }
        } else {
            // A non-200 code shows the server's own message.
            showToast(head.getRetMessage());

        }
    }
}
