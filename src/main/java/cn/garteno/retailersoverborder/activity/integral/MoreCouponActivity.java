/*
 * Shows a pull-to-refresh grid of vouchers that are bought with points, loaded in pages, and lets
 * the user claim one. initView hands the grid to ListViewHelp, with this activity as its
 * IListView, and then requests the first page. doWork posts to Score/getMoreVouchers using the
 * LastId cursor, and getResult passes each page to the helper and moves the cursor forward.
 * convert fills each cell, and the cell's button posts a claim to Score/receiveVoucher. Both
 * requests report back through getResult, which tells them apart by the type of the response
 * entity.
 */
package cn.garteno.retailersoverborder.activity.integral;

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
import cn.garteno.retailersoverborder.entity.DefaultEntity;
import cn.garteno.retailersoverborder.entity.MoreCouponEntity;
import cn.garteno.retailersoverborder.entity.classify.VoucherInfo;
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
 * 优惠券更多
 */
public class MoreCouponActivity extends BaseActivity implements IListView<VoucherInfo>, BaseCallResult {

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
     * Paging cursor holding the id of the last voucher of the latest page received; an empty
     * string asks for the first page.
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

        // Tag 1 clears the cursor, so the opening load starts from the top.
        doWork(1);

    }

    @Override
    public int getLayout() {
        return R.layout.item_integral2;
    }

    @Override
    public void convert(ViewHolder helper, final VoucherInfo info, int position) {
        View view = helper.getConvertView();
        LinearLayout mLinearLayout = (LinearLayout) view
                .findViewById(R.id.ll_item_layout);
        // Two columns share the screen width minus a 9dp gap. For example, with a width of 1080
        // and dp2px(9) giving 27, the cell is (1080-27)/2 = 526 after integer division. If
        // dp2px(20) gives 60, the image is 466.
        int w = (screenwidth - ScreenUtils.dp2px(9)) / 2;
        mLinearLayout.getLayoutParams().width = w;

        int imageWidth = w - ScreenUtils.dp2px(20);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_integral = (TextView) view.findViewById(R.id.tv_integral);
        Button bt_button = (Button) view.findViewById(R.id.bt_button);

        GlideUtil.loadToImage(this, info.getVoucher_t_customimg(), imageView);
        // The image is made square, with both sides equal to the cell width less 20dp.
        imageView.getLayoutParams().width = imageWidth;
        imageView.getLayoutParams().height = imageWidth;

        tv_name.setText(info.getVoucher_t_price() + "元优惠券");
        tv_content.setText("满" + info.getVoucher_t_limit() + "元使用");
        tv_integral.setText(info.getVoucher_t_total() + "积分");

        // A new listener is set on every bind because cells are reused; info is final so the click
        // claims the voucher this cell currently shows.
        bt_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // 领取优惠券

                doStoreGoods(3, info.getVoucher_t_id() + "");

            }
        });
    }

    @Override
    public void doWork(int tag) {
        // Tag 1 restarts from the first page; any other tag keeps LastId so the request continues
        // after the last voucher received.
        if (tag == 1) {
            LastId = "";
        }

        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("LastId", LastId);
        // Page size of 20, sent as a string like the other body parameters.
        params.addBodyParameter("Limit", "20");

        NetManager.doNetWork(this, "Score/getMoreVouchers",
                MoreCouponEntity.class, params, this, tag, true);
    }

    /**
     * Posts a claim for one voucher; the reply arrives in getResult as a DefaultEntity and only
     * its message is toasted, with the grid not reloaded.
     */
    private void doStoreGoods(int tag, String voucher_t_id) {

        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("voucher_t_id", voucher_t_id);

        NetManager.doNetWork(this, "Score/receiveVoucher",
                DefaultEntity.class, params, this, tag, true);

    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        // Only code 200 counts as success; any other code shows the server's message.
        if (head.getRetCode() == 200) {
            if (entity instanceof MoreCouponEntity) {
                List<VoucherInfo> mlist = ((MoreCouponEntity) entity).getBody();
                // The page is passed to the helper even when it is null or empty.
                mListViewHelp.UpDate(mlist);
                if (mlist != null && mlist.size() > 0) {
                    // The cursor is taken from the last element of this page only, so an empty
                    // page leaves LastId unchanged.
                    LastId = mlist.get(mlist.size() - 1).getId();
                }
            }
            // Reply to a voucher claim made by doStoreGoods.
            if (entity instanceof  DefaultEntity){
                showToast(((DefaultEntity)entity).getBody().getMsg());
            }
        }else{
            showToast(head.getRetMessage());
        }
    }
}
