/*
 * Shows a shop's best-selling goods. initView reads shop_id, hides ll_top and requests one page.
 * doWork posts the category-goods query, always ordered by sold quantity, and getResult parses the
 * reply and hands the list to addItemView, which rebuilds the grid. No click handling exists, so
 * the sort direction never changes after creation.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoods;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoodsEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ToastUtil;
import cn.garteno.retailersoverborder.viewutils.StoreViewHelper;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 店铺热销Fragment
 */
public class StoreMainFm3 extends BaseFragment implements BaseCallResult {

    @Bind(R.id.gridlayout)
    GridLayout gridLayout;
    @Bind(R.id.ll_top)
    LinearLayout llTop;

    private String shop_id = "";
    private String LastId = "";//销量筛选id
    private String ShopGoodsType = "hot";//分类类型 all 全部分类 hot 热销分类 new 最新分类
    private String Act = "evaluate";//筛选方式 evaluate评价 sale销量 time时间 price价格
    private String ActOrder = "desc ";// 升降序 desc 降序 asc 升序
    private String Self = "1";//是否筛选本店, 不填为全部  1, 筛选本店

    private List<CategoryGoods.DataBean.ListBean> mlist;

    @Override
    public int setRootView() {
        // Uses the same layout as StoreMainFm2 and StoreMainFm4, and initView hides its ll_top
        // part.
        return R.layout.fm_storemain2;
    }

    @Override
    public void initView() {
        shop_id = getArguments().getString("shop_id", "");
        llTop.setVisibility(View.GONE);
        doWork(1);
    }

    public void doWork(int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", "");
        params.addBodyParameter("shop_id", shop_id);
        params.addBodyParameter("search_shop_cat_id", "");
        params.addBodyParameter("cat_id", "");
        params.addBodyParameter("brand_id", "");
        params.addBodyParameter("search_keywords", "");
        params.addBodyParameter("is_selfshop", "");
        params.addBodyParameter("page_no", "1");
        // Only the first ten items are requested, and no other page is ever fetched.
        params.addBodyParameter("page_size", "10");
        // 热销分类按销量排序
        params.addBodyParameter("orderBy", "sold_quantity " + ActOrder.trim());
        params.addBodyParameter("fields", "");

        NetManager.doNetWork(getActivity(), Urls.GET_CATEGORY_GOODS, CategoryGoodsEntity.class, params, this, tag, false);
    }

    private void addItemView(List<CategoryGoods.DataBean.ListBean> mlist) {
        // Clearing first means a null or empty list leaves an empty grid.
        gridLayout.removeAllViews();
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                CategoryGoods.DataBean.ListBean info = mlist.get(i);
                //通用商品类
                StoreViewHelper mStoreViewHelper = new StoreViewHelper(getActivity(), info);
                mStoreViewHelper.inoke();
                View view = mStoreViewHelper.getView();
                // Cells are appended in list order, each built by its own StoreViewHelper.
                gridLayout.addView(view);
            }
        }
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Only retCode 200 with tag 1, the tag doWork is always called with, is handled. Other
        // replies are ignored.
        if (entity.getHead().getRetCode() == 200) {
            //正常返回
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                CategoryGoods categoryGoods = GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
                CategoryGoods.DataBean data = categoryGoods.getData();

                int errorcode = categoryGoods.getErrorcode();
                String msg = categoryGoods.getMsg();
                // errorcode 0 with null data keeps the current grid, while a nonzero code shows
                // the server msg as a toast.
                if (errorcode == 0) {
                    if (data != null) {
                        mlist = data.getList();
                        addItemView(mlist);
                    }
                } else {
                    ToastUtil.show(getContext(), msg);
                }
            }
        }
    }

}
