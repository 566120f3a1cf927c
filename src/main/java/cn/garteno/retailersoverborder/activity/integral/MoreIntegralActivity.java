/*
 * Shows a pull-to-refresh grid of goods bought with points, loaded in pages. initView passes the
 * grid to ListViewHelp with this activity as the IListView, then requests the first page. doWork
 * posts to Score/getMoreScoreGoods with the LastId cursor. getResult gives each page to the helper
 * and then reads the cursor back from the helper's list. convert fills each cell. Tapping a cell
 * opens ProductDetailsActivity, and tapping its button opens ConfirmChangeActivity; both pass the
 * goods id under the key "info".
 */
package cn.garteno.retailersoverborder.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.MoreIntegralEntity;
import cn.garteno.retailersoverborder.entity.classify.PointsgoodsInfo;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.IListView;
import cn.garteno.retailersoverborder.viewutils.ListViewHelp;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 积分商城
 *         更多积分页面
 */
public class MoreIntegralActivity extends BaseActivity implements IListView<PointsgoodsInfo>,
        BaseCallResult {

    /**
     * Filled by the binder before initView runs and handed to ListViewHelp there.
     */
    @Bind(R.id.common_pull_gridView)
    PullToRefreshGridView commonPullGridView;

    private ListViewHelp mListViewHelp;

    /**
     * Screen width in pixels, read once in initView and used by convert to size every cell.
     */
    private int screenwidth;

    /**
     * Paging cursor holding the id of the last item known to the helper; an empty string asks for
     * the first page.
     */
    private String LastId = "";

    @Override
    protected int setViewLayout() {
        return R.layout.common_grid_listview;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("积分商城");

        screenwidth = ScreenUtils.getScreenWidth();

        mListViewHelp = new ListViewHelp(this);
        // Needs commonPullGridView already bound; this activity supplies the row layout, cell
        // filling and page requests through IListView.
        mListViewHelp.setListView(commonPullGridView, this);

        doWork(1);

    }

    @Override
    public int getLayout() {
        // The same row layout as the voucher list, which is why the unused description text is
        // hidden in convert.
        return R.layout.item_integral2;
    }

    @Override
    public void convert(ViewHolder helper, final PointsgoodsInfo info, int position) {
        View view = helper.getConvertView();
        LinearLayout mLinearLayout = (LinearLayout) view
                .findViewById(R.id.ll_item_layout);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        // Two columns share the screen width minus a 9dp gap. For example, with a width of 1080
        // and dp2px(9) giving 27, the cell is 526 after integer division. The square image is 20dp
        // smaller on each side, so 466 if dp2px(20) gives 60.
        int w = (screenwidth - ScreenUtils.dp2px(9)) / 2;
        mLinearLayout.getLayoutParams().width = w;

        int imageWidth = w - ScreenUtils.dp2px(20);
        imageView.getLayoutParams().height = imageWidth;
        imageView.getLayoutParams().width = imageWidth;
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_integral = (TextView) view.findViewById(R.id.tv_integral);
        Button bt_button = (Button) view.findViewById(R.id.bt_button);


        GlideUtil.loadToImage(this, info.getPoints_goods_image(), imageView);

        tv_name.setText(info.getPoints_goods_name());
        // Goods have no minimum-spend line, so the description view is removed from the layout.
        tv_content.setVisibility(View.GONE);
        tv_integral.setText(info.getPoints_goods_points() + "积分");

        // A new listener is set on every bind because cells are reused; info is final so the click
        // opens the goods this cell currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转商品详情: "info" 是商品 id 字符串
                Intent intent = new Intent(MoreIntegralActivity.this, ProductDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("info", info.getPoints_goods_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The button opens the confirmation page with the same goods id, separately from the
        // cell's own click.
        bt_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转确认兑换
                Intent intent = new Intent(MoreIntegralActivity.this, ConfirmChangeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("info", info.getPoints_goods_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void doWork(int tag) {
        // Tag 1 restarts from the first page; any other tag keeps LastId so the request continues
        // after the last item held.
        if (tag == 1) {
            LastId = "";
        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("LastId", LastId);
        // Page size of 20, sent as a string like the other body parameters.
        params.addBodyParameter("Limit", "20");

        NetManager.doNetWork(this, "Score/getMoreScoreGoods",
                MoreIntegralEntity.class, params, this, tag, true);
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        // Only code 200 counts as success; any other code shows the server's message.
        if (head.getRetCode() == 200) {
            if (entity instanceof MoreIntegralEntity) {
                List<PointsgoodsInfo> mlist = ((MoreIntegralEntity) entity).getBody();
                mListViewHelp.UpDate(mlist);
                // The cursor is read from the helper's list after UpDate rather than from the
                // page, so it is kept when a page comes back empty.
                List<PointsgoodsInfo> list = mListViewHelp.getList();
                if (list != null && list.size() > 0) {
                    LastId = list.get(list.size() - 1).getId();
                }
            }
        } else {
            showToast(head.getRetMessage());
        }
    }
}
