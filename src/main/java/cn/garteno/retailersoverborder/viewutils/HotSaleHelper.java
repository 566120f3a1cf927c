/*
 * Builds a shop's hot-sale page: a goods grid, with the top bar of fm_storemain2 hidden, always
 * ordered by sold_quantity desc. It uses the same tags as the home page: tag 1 loads page one and
 * replaces the grid, and tag 2 comes from upDate and appends the next page. LastId is shared by
 * doWork and getResult. When a tag 2 reply fails, getResult steps it back so the next pull asks
 * for the same page again.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoods;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoodsEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ToastUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class HotSaleHelper implements IViewHelp, BaseCallResult {
    private final View view;
    Context context;
    private GridLayout gridlayout;
    String shop_id;
    TextView lasttext = null;
    /**
     * Page number the next request will send; each send adds one and a failed tag 2 reply takes
     * one back.
     */
    private int LastId = 1;                  //最后条目id
    /**
     * Latest successful page; while it is null, doWork() still loads page one.
     */
    private List<CategoryGoods.DataBean.ListBean> mlist;// 网络数据
    private String ShopGoodsType = "hot";//搜索商品分类
    private String Act = "sale";//根据类别排序,
    private String ActOrder = "desc ";//根据类别排序,
    /**
     * Set by upDate; getResult ends this pull when the tag 2 reply arrives.
     */
    PullToRefreshBase refreshView;

    public HotSaleHelper(Context context, String shop_id) {
        this.context = context;
        this.shop_id = shop_id;

        view = LayoutInflater.from(context).inflate(R.layout.fm_storemain2, null);
        inoke();
    }

    @Override
    public IViewHelp inoke() {
        //关闭上层导航
       view. findViewById(R.id.ll_top).setVisibility(View.GONE);
        gridlayout = (GridLayout) view.findViewById(R.id.gridlayout);
         return this;
    }

    public void doWork() {
        if (mlist == null)
            doWork(1);

    }

    /**
     * Tag 1 clears the grid when its reply is shown; upDate sends tag 2. LastId is the page
     * number, 10 items a page.
     */
    public void doWork(int tag) {
        if (tag == 1)
            LastId = 1;
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", "");
        params.addBodyParameter("shop_id", shop_id);
        params.addBodyParameter("search_shop_cat_id", "");
        params.addBodyParameter("cat_id", "");
        params.addBodyParameter("brand_id", "");
        params.addBodyParameter("search_keywords", "");
        params.addBodyParameter("is_selfshop", "");
        params.addBodyParameter("page_no", String.valueOf(LastId));
        params.addBodyParameter("page_size", "10");
        // Always best sellers first.
        params.addBodyParameter("orderBy", "sold_quantity desc");
        params.addBodyParameter("fields", "");
        NetManager.doNetWork(context, Urls.GET_CATEGORY_GOODS, CategoryGoodsEntity.class, params, this,
                tag, false);
        // Raised after the send: page one leaves 2, and a pull then sends 2 and leaves 3.
        LastId++;

    }

    private void addItemView(List<CategoryGoods.DataBean.ListBean> mlist, int tag) {

        // Tag 1 empties the grid and tag 2 appends; a null or empty list adds nothing.
        if (tag == 1)
            gridlayout.removeAllViews();
        if (mlist != null && mlist.size() > 0) {

            for (int i = 0; i < mlist.size(); i++) {
                CategoryGoods.DataBean.ListBean info = mlist.get(i);
                StoreViewHelper mStoreViewHelper = new StoreViewHelper(context, info);
                mStoreViewHelper.inoke();
                View view = mStoreViewHelper.getView();
                gridlayout.addView(view);

            }

        }


    }


    /**
     * Requires transport code 200 and errorcode 0; otherwise the body's msg is shown. Tag 2
     * replies append the next page and end the pull-up.
     */
    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        // Ends the pull before any check, so it also stops on failure.
        if (entity.getTag() == 2) refreshView.onRefreshComplete();

        // A non-200 head on a tag 2 reply also takes LastId back by one.
        if (head.getRetCode() == 200) {

            if (entity.getTag() == 1 || entity.getTag() == 2) {
                //获取结果
                String mData = entity.getmData();
                CategoryGoods categoryGoods = GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
                CategoryGoods.DataBean data = categoryGoods.getData();
                int errorcode = categoryGoods.getErrorcode();
                String msg = categoryGoods.getMsg();
                if (errorcode == 0) {
                    if (data != null) {

                        mlist = data.getList();
                        int tag = entity.getTag();
                        addItemView(mlist, tag);
                    }
                } else {
                    // Undoes the raise from doWork so the failed page is retried: if page 2 fails,
                    // LastId goes from 3 back to 2.
                    if (entity.getTag() == 2)
                        LastId--;
                    ToastUtil.show(context, msg);
                }


            }
        } else if (entity.getTag() == 2)
            LastId--;
    }

    @Override
    public View getView() {
        return view;
    }

    public void upDate(PullToRefreshBase refreshView) {
        this.refreshView = refreshView;
        doWork(2);
    }

    /**
     * No buttons are wired to this helper, so no clicks reach here.
     */
    @Override
    public void onClick(View v) {

    }


}
