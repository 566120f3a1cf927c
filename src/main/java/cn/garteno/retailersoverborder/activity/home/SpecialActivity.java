/*
 * Shows one promotion activity as a banner of its slide image above a grid of its goods. initView
 * reads the id from the good_id extra and, only if it is non-empty, requests the activity detail
 * with tag 1. getResult then replaces the banner pages and builds a new grid adapter from the
 * returned items. Tapping a grid item opens the goods detail screen with that item's id.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.adapter.LocalImageHolderView;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.base.BaseCommonAdapter;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.group.ActivityDetailBean;
import cn.garteno.retailersoverborder.entity.group.ActivityDetailEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题
 */

public class SpecialActivity extends BaseActivity implements OnItemViewListener, BaseCallResult {

    @Bind(R.id.convenient_banner)
    ConvenientBanner convenientBanner;

    @Bind(R.id.common_pull_gridView)
    PullToRefreshGridView commonPullGridView;

    /**
     * Replaced with a new adapter on every successful detail reply.
     */
    BaseCommonAdapter<ActivityDetailBean.DataBean.ListBean> adapter;
    /**
     * Drawable ids for a local banner; used only by initTempData.
     */
    List<Integer> list = new ArrayList<Integer>();
    /**
     * Cleared before each refill, so the banner shows just the latest reply's slide_images string
     * as a single page.
     */
    List<String> slideList = new ArrayList<String>();//轮播图list
    List<String> goodsList = new ArrayList<String>();
    @Override
    protected int setViewLayout() {
        return R.layout.ac_special_activity;
    }

    @Override
    protected void initView() {
        initTitle();
        String good_id = getIntent().getStringExtra("good_id");
        // An empty or absent id leaves the screen with no request and an empty banner and grid.
        if (good_id != null && !good_id.equals("")) {
            getActivityDetail(good_id);
        }
    }

    /**
     * 获取活动详情
     *
     * @param good_id
     */
    private void getActivityDetail(String good_id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("activity_id", good_id);
        params.addBodyParameter("page_no", "1");
        // Asks for the first 100 items sorted by sales count, highest first; this code loads no
        // further pages.
        params.addBodyParameter("page_size", "100");
        params.addBodyParameter("orderBy", "sales_count desc");
        params.addBodyParameter("info_fields", "");
        params.addBodyParameter("item_fields", "");
        NetManager.doNetWork(this, "promotion.activity.detail", ActivityDetailEntity.class, params, this, 1, true);
    }

    private void initTempData() {
        list.add(R.drawable.ic_a8);
        list.add(R.drawable.ic_a8);
        list.add(R.drawable.ic_a8);
        list.add(R.drawable.ic_a8);
        goodsList.add("");
        goodsList.add("");
        goodsList.add("");
        goodsList.add("");
        goodsList.add("");
        convenientBanner.setPageIndicator(new int[]{R.drawable.icon_index_white, R.drawable.icon_index_orange})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPages(
                        new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                return new LocalImageHolderView<Integer>();
                            }
                        }, list);

        commonPullGridView.setAdapter(adapter);
    }

    private void initTitle() {
        getTitleHelp().setTitle("一商团购活动");
        getTitleHelp().setItemListener(this);
    }


    @Override
    public void OnRightItemClick(View v) {
    }

    @Override
    public void OnLeftItemClick(View v) {
        finish();
    }

    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            if ((entity.getTag() == 1)) {
                String mData = entity.getmData();
                ActivityDetailBean activityDetailBean = GsonUtil.parseJsonToBean(mData, ActivityDetailBean.class);
                ActivityDetailBean.DataBean data = activityDetailBean.getData();
                int errorcode = activityDetailBean.getErrorcode();
                String msg = activityDetailBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                // isErrorcode decides success from the body's errorcode and msg, beyond the head's
                // 200.
                if (success ) {
                    if (data!=null) {
                        ActivityDetailBean.DataBean.InfoBean info = data.getInfo();
                        // This local list is the reply's goods and hides the drawable-id field of
                        // the same name inside this block.
                        final List<ActivityDetailBean.DataBean.ListBean> list = data.getList();
                        //轮播
                        String slide_images = info.getSlide_images();
                        slideList.clear();
                        slideList.add(slide_images);
                        // Indicator and alignment are set again because setPages supplies a new
                        // holder creator and page list.
                        convenientBanner.setPageIndicator(new int[]{R.drawable.icon_index_white, R.drawable.icon_index_orange})
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .setPages(
                                        new CBViewHolderCreator() {
                                            @Override
                                            public Object createHolder() {
                                                return new LocalImageHolderView<String>();
                                            }
                                        }, slideList);

                        //GridView
                        adapter = new BaseCommonAdapter<ActivityDetailBean.DataBean.ListBean>(this, list, R.layout.item_special_good) {
                            public void convert(ViewHolder helper, final ActivityDetailBean.DataBean.ListBean item, int position) {
                                super.convert(helper, item, position);
                                TextView tv_price = (TextView)helper.getView(R.id.tv_price);
                                TextView tv_original_price = (TextView)helper.getView(R.id.tv_original_price);
                                ImageView iv_img=(ImageView)helper.getView(R.id.iv_img);
                                tv_price.setText(StringUtils.getFloatDotStr(item.getActivity_price()));
                                tv_original_price.setText(StringUtils.getFloatDotStr(item.getPrice()));
                                // setFlags replaces every paint flag, so anti-aliasing is set
                                // along with the strike-through line on the original price.
                                tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                GlideUtil.loadToImage(SpecialActivity.this,item.getItem_default_image(),iv_img);
                                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int item_id = item.getItem_id();
                                        Bundle bundle = new Bundle();
                                        // The item id goes out as a string under "good_id", the
                                        // same key this activity reads from its own intent.
                                        bundle.putString("good_id", String.valueOf(item_id));
                                        SpecialActivity.this.skip(GoodsDetailActivity.class, bundle);
                                    }
                                });
                            }
                        };

                        commonPullGridView.setAdapter(adapter);

                    }
                }
            }
        }
    }
}
