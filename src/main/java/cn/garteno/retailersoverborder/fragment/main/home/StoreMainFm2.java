/*
 * Shows a shop's goods in a grid with four sort tabs. initView reads shop_id and requests the
 * first page. doWork posts the category-goods query with an orderBy built from Act and ActOrder,
 * and getResult parses the reply and passes the list to addItemView, which rebuilds the grid.
 * onClick sets Act, flips the arrow state for the sales and time tabs, and calls doWork again, so
 * Act, ActOrder, isActOrder, isComment and lasttext are state shared between clicks and requests.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * 店铺分类Fragment
 */
public class StoreMainFm2 extends BaseFragment implements BaseCallResult {

    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.gridlayout)
    GridLayout gridlayout;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.tv_bt1)
    LinearLayout tvBt1;
    @Bind(R.id.iv2_1)
    ImageView iv21;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.tv_bt2)
    LinearLayout tvBt2;
    @Bind(R.id.iv3_1)
    ImageView iv31;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.tv_bt3)
    LinearLayout tvBt3;
    @Bind(R.id.tv_bt4)
    LinearLayout tvBt4;

    private String shop_id = "";
    private String LastId = "";//销量筛选id
    private String ShopGoodsType = "all";//分类类型 all 全部分类 hot 热销分类 new 最新分类
    private String Act = "evaluate";//筛选方式 evaluate评价 sale销量 time时间 price价格
    private String ActOrder = "desc ";//升降序 desc 降序 asc 升序
    private String Self = "1";//是否筛选本店, 不填为全部  1, 筛选本店
    /**
     * Picks the direction for the next sales-tab click: true sends desc, false sends asc. onSort
     * flips it after each such click.
     */
    private boolean isActOrder = true;
    /**
     * Plays the same role as isActOrder for the time tab and is flipped by onComment.
     */
    private boolean isComment = true;

    private List<CategoryGoods.DataBean.ListBean> mlist;
    /**
     * The tab label currently highlighted. settextview dereferences it, so initView must set it
     * before any click.
     */
    TextView lasttext;

    @Override
    public int setRootView() {
        return R.layout.fm_storemain2;
    }

    @Override
    public void initView() {
        shop_id = getArguments().getString("shop_id", "");
        lasttext = tv1;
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
        // Always requests the first page of ten, and each reload replaces the grid instead of
        // appending to it.
        params.addBodyParameter("page_no", "1");
        params.addBodyParameter("page_size", "10");
        // 排序字段同 ClassifyTypeFragment.ACT, 评价不排序
        String field = Act.equals("sale") ? "sold_quantity" : Act.equals("time") ? "list_time" : Act.equals("price") ? "price" : "";
        // trim strips the trailing space of the initial "desc ", so Act sale with ActOrder "desc "
        // sends "sold_quantity desc". An empty field sends an empty orderBy rather than a lone
        // direction.
        params.addBodyParameter("orderBy", field.isEmpty() ? "" : field + " " + ActOrder.trim());
        params.addBodyParameter("fields", "");

        // The tag comes back as entity.getTag(). This class only ever passes 1, which is the one
        // value getResult handles.
        NetManager.doNetWork(getActivity(), Urls.GET_CATEGORY_GOODS, CategoryGoodsEntity.class, params, this, tag, false);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Replies with any other retCode or tag are ignored without feedback to the user.
        if (entity.getHead().getRetCode() == 200) {
            //正常返回
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                CategoryGoods categoryGoods = GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
                CategoryGoods.DataBean data = categoryGoods.getData();

                int errorcode = categoryGoods.getErrorcode();
                String msg = categoryGoods.getMsg();
                // errorcode 0 with null data leaves the grid unchanged, while a nonzero code shows
                // the server's msg as a toast.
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

    private void addItemView(List<CategoryGoods.DataBean.ListBean> mlist) {
        // gridlayout is null once onDestroyView has unbound the views, so a reply that arrives
        // after the view is gone is dropped here.
        if (gridlayout == null) {
            return;
        }
        // Clearing first means a null or empty list leaves an empty grid rather than the previous
        // results.
        gridlayout.removeAllViews();
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                CategoryGoods.DataBean.ListBean info = mlist.get(i);
                //通用商品类
                StoreViewHelper mStoreViewHelper = new StoreViewHelper(getActivity(), info);
                // Each item gets its own helper, called as inoke then getView, and the resulting
                // view is appended, so cells follow list order.
                mStoreViewHelper.inoke();
                View view = mStoreViewHelper.getView();
                gridlayout.addView(view);
            }
        }
    }

    @OnClick({R.id.tv_bt1, R.id.tv_bt2, R.id.tv_bt3, R.id.tv_bt4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bt1:
                settextview(tv1);
                Act = "evaluate";
                doWork(1);
                break;
            case R.id.tv_bt2:
                Act = "sale";//筛选方式 evaluate评价 sale销量 time时间 price价格
                // The direction is read before onSort flips the flag. The first sales click sends
                // desc and sets isActOrder to false; the second sends asc and sets it back to
                // true.
                if (isActOrder) {
                    ActOrder = "desc";
                } else {
                    ActOrder = "asc";
                }
                settextview(tv2);
                onSort();
                doWork(1);
                break;
            case R.id.tv_bt3:
                Act = "time";
                // Follows the same order as the sales tab: isComment is read first, then onComment
                // flips it.
                if (isComment) {
                    ActOrder = "desc";
                } else {
                    ActOrder = "asc";
                }
                settextview(tv3);
                onComment();
                doWork(1);
                break;
            case R.id.tv_bt4:
                // ActOrder is not changed here, so price sorting reuses the direction the sales or
                // time tab last set, or desc if neither has been clicked.
                Act = "price";
                settextview(tv4);
                doWork(1);
                break;
        }
    }

    private void onSort() {
        // Sets iv21 and iv2 to match the new value of isActOrder. onComment does the same for iv31
        // and iv3.
        if (isActOrder == false) {
            isActOrder = true;
            iv21.setImageResource(R.drawable.ic_class_select_shang_false);
            iv2.setImageResource(R.drawable.ic_class_select_shang_true);
        } else {
            isActOrder = false;
            iv21.setImageResource(R.drawable.ic_class_select_shang);
            iv2.setImageResource(R.drawable.ic_class_select_xia);
        }
    }

    private void onComment() {
        if (isComment == false) {
            isComment = true;
            iv31.setImageResource(R.drawable.ic_class_select_shang_false);
            iv3.setImageResource(R.drawable.ic_class_select_shang_true);
        } else {
            isComment = false;
            iv31.setImageResource(R.drawable.ic_class_select_shang);
            iv3.setImageResource(R.drawable.ic_class_select_xia);
        }
    }

    private void settextview(TextView tv) {
        // Turns the previous tab black before turning the new one orange. Clicking the current tab
        // again just leaves it orange.
        lasttext.setTextColor(getResources().getColor(R.color.main_color_black));
        tv.setTextColor(getResources().getColor(R.color.color_orange));
        lasttext = tv;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned root is the lookup source for every @Bind id and click handler.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views after the base teardown. addItemView's null check depends on this.
        ButterKnife.unbind(this);
    }

}
