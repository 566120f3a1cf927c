/*
 * Shows a paged list of shops matching a search keyword passed in the launching intent. initView
 * builds a title bar that echoes the keyword, connects ListViewHelp to the pull-to-refresh list
 * with this activity as the row binder, and sends the first request. Each request posts Keyword,
 * LastId and a limit of 20 to Shop/getKeywordShops. getResult stores the last shop's id as the
 * next cursor and hands the rows to ListViewHelp. A tag of 1 means a first-page request, sent with
 * an empty cursor.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.WordShopsEntity;
import cn.garteno.retailersoverborder.entity.WordShopsInfo;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.viewutils.IListView;
import cn.garteno.retailersoverborder.viewutils.ListViewHelp;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class ShapSearcheActivity extends BaseActivity implements BaseCallResult, IListView<WordShopsInfo> {

    /**
     * Assigned by the generated ButterKnife binder and set back to null by its unbind.
     */
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    private ListViewHelp mListViewHelp;
    /**
     * Paging cursor holding the id of the last shop received, sent as LastId on the next request;
     * it starts empty.
     */
    private String LastId = "";
    /**
     * Search keyword read from the intent extra "key"; it is null if the extra is absent.
     */
    private String key;

    @Override
    protected int setViewLayout() {
        return R.layout.common_pull_listview;
    }

    @Override
    protected void initView() {
        key = getIntent().getStringExtra("key");
        TitleHelp titleHelp = getTitleHelp();
        View view = getTitleView(key);
        titleHelp.setConterView(view);
        // ListViewHelp must exist before doWork runs, because getResult passes the rows to
        // mListViewHelp.
        mListViewHelp = new ListViewHelp(this);
        mListViewHelp.setListView(pullRefreshList, this);
        doWork(key, LastId, 1);
    }

    @Override
    public int getLayout() {
        return R.layout.item_shaoseracche;
    }

    /**
     * Binds one shop row. Tapping the details view opens StoreMainActivity with this shop's id
     * under "shop_id".
     */
    @Override
    public void convert(ViewHolder helper, final WordShopsInfo item, int position) {
        ImageView tv_image = (ImageView) helper.getView(R.id.iv_image);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_shop_classify = (TextView) helper.getView(R.id.tv_shop_classify);
        helper.getView(R.id.tv_input_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", item.getShopId());
                skip(StoreMainActivity.class, bundle);
            }
        });
        GlideUtil.loadToImage(this, item.getShopLogo(), tv_image);
        tv_name.setText(item.getShopName());
        // The self-support flag arrives as a string, and only exactly "true" shows the badge. A
        // null flag throws here.
        if (item.getShopSelfSupport().equals("true")) {
            tv_shop_classify.setVisibility(View.VISIBLE);
        } else {
            tv_shop_classify.setVisibility(View.GONE);
        }
    }

    @Override
    public void doWork(int tag) {

        doWork(key, LastId, tag);
    }

    private void doWork(String Keyword, String LastId, int tag) {
        // The parameter shadows the field, so for tag 1 only this request is sent with an empty
        // cursor. The field keeps its old value until the next result overwrites it.
        if (tag == 1) {
            LastId = "";
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("Keyword", Keyword);
        params.addBodyParameter("LastId", LastId);
        params.addBodyParameter("Limit", "20");
        NetManager.doNetWork(this, "Shop/getKeywordShops", WordShopsEntity.class, params, this, tag, true);
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();

        // Only a return code of 200 counts as success; any other code shows the server's message
        // as a toast.
        if (head.getRetCode() == 200) {

            if (entity instanceof WordShopsEntity) {
                List<WordShopsInfo> mlist = ((WordShopsEntity) entity).getBody();
                // A null or empty body leaves the cursor unchanged but is still passed to UpDate.
                // For example, if a page ends with shop id "s42", the next page is requested with
                // LastId "s42".
                if (mlist != null && mlist.size() > 0) {
                    LastId = mlist.get(mlist.size() - 1).getShopId();
                }
                mListViewHelp.UpDate(mlist);
            }
        } else {
            showToast(head.getRetMessage());
        }

    }


    public View getTitleView(String keys) {
        View view = LayoutInflater.from(this).inflate(R.layout.title_serch, null);
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.horionztal_scrollview);
        LinearLayout ll_serch = (LinearLayout) view.findViewById(R.id.ll_serch);
        // The scroll area is two thirds of the screen width. On a 1080 px screen this gives 1080 *
        // 2 / 3 = 720, because the multiplication runs before the integer division.
        horizontalScrollView.getLayoutParams().width = ScreenUtils.getScreenWidth() * 2 / 3;
        View v = getSerchKey(keys);
        ll_serch.addView(v);
        return view;
    }

    /**
     * Inflates one keyword chip whose text is the given title; getTitleView adds it to the search
     * title row.
     */
    public View getSerchKey(String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_serch_key, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        textView.setText(title);
        return view;
    }
}
