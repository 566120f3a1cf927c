/*
 * A two-column goods grid for one category or search keyword. initView reads the category id and
 * name from the arguments and sizes the pictures. Every doWork variant ends in getGoods, which
 * posts the filter fields and the page number to the category goods URL with this fragment as the
 * callback. The response comes back through getResult, which parses it, hands the items to the
 * grid and records the last item id. converts fills one cell per item and opens the goods detail
 * screen when the cell is tapped.
 */
package cn.garteno.retailersoverborder.fragment.main.classify;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.base.BaseGridFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoods;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoodsEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.StringUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ClassifyTypeFragment extends BaseGridFragment<CategoryGoods.DataBean.ListBean> implements BaseCallResult {
    /**
     * CategoryId and Keyword come from the arguments; the public filter fields can be set from
     * outside before a reload, and each one is sent as is, even when empty.
     */
    String CategoryId = "";
    public String ActOrder = "desc";
    /**
     * Side length in pixels of each square cell picture; it stays 0 until initView has run.
     */
    int imageWidth = 0;
    public String BrandId = "";
    public ACT act = ACT.EVALUATE;
    public String Self = "0";
    public String Area = "";
    private String Keyword = "";
    private String LastId = "";
/**
 * Holds the page last asked for, not the last one received, because getGoods changes it before the
 * request is sent.
 */
private int page_no=1;
    private int totalPage=1;

    @Override
    public void initView() {
        // The arguments are read before super.initView(), so CategoryId and Keyword are already
        // set when the base setup runs.
        list = new ArrayList<>();
        // getArguments() must not be null here, and a missing key falls back to an empty string.
        CategoryId = getArguments().getString("category_id", "");
        Keyword = getArguments().getString("category_name", "");
        Log.e("categoryId==", "" + CategoryId);
        Log.e("categoryName==", "" + Keyword);
        super.initView();
        // For example, a 1080 px screen at density 3 gives dp2px(6) = 18 and dp2px(16) = 48, so
        // (1080 - 18) / 2 - 48 = 531 - 48 = 483 px per picture.
        imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(6)) / 2 - ScreenUtils.dp2px(16);
    }

    /**
     * Replaces the keyword and reloads from the first page with tag 1.
     */
    public void doWork(String keyword) {
        Keyword = keyword;
        doWork(true, 1);
    }

    /**
     * The given act applies to this request only and is not stored, so a later doWork(boolean,
     * int) falls back to the act field.
     */
    public void doWork(ACT act, boolean isShow, int tag) {
        getGoods(act, isShow, tag);
    }

    @Override
    public void doWork(boolean isShow, final int tag) {
        getGoods(act, isShow, tag);

    }

    /**
     * Builds the query from the current fields and sends every parameter, even empty ones. Tag 1
     * asks for page 1 and tag 2 for the next page, at most 100 items each.
     */
    public void getGoods(ACT act, boolean isShow, final int tag) {
        // Any tag other than 2 resets to page 1; for example, page_no 3 with tag 2 becomes 4.
        page_no = tag == 2 ? page_no + 1 : 1;

        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", "");
        params.addBodyParameter("shop_id", "");
        params.addBodyParameter("search_shop_cat_id", "");
        params.addBodyParameter("cat_id", CategoryId);
        params.addBodyParameter("sell_type", "0");
        params.addBodyParameter("virtual_cat_id", "");
        params.addBodyParameter("brand_id", BrandId);
        params.addBodyParameter("prop_index", "");
        params.addBodyParameter("search_keywords", Keyword);
        params.addBodyParameter("is_selfshop", Self);
        params.addBodyParameter("area_id", Area);
        params.addBodyParameter("page_no", String.valueOf(page_no));
        params.addBodyParameter("page_size", "100");
        // The sort value comes from the chosen constant, so EVALUATE sends an empty orderBy and
        // PRICEUP sends "price asc".
        params.addBodyParameter("orderBy", act.act);
        params.addBodyParameter("fields", "");

        // The tag travels with the request and comes back on the entity, which lets getResult tell
        // responses apart.
        NetManager.doNetWork(getActivity(), Urls.GET_CATEGORY_GOODS, CategoryGoodsEntity.class, params, this, tag, isShow);

    }

    @Override
    public void converts(ViewHolder helper, final CategoryGoods.DataBean.ListBean item, int position) {
        ImageView imageView = (ImageView) helper.getView(R.id.img_good_pic);
        // The existing layout params are changed in place, which forces every picture into a
        // square imageWidth on each side.
        imageView.getLayoutParams().width = imageWidth;
        imageView.getLayoutParams().height = imageWidth;
        TextView tv_GoodsMarketPrice = (TextView) helper.getView(R.id.tv_GoodsMarketPrice);
        // setFlags replaces all paint flags with strike-through alone, which is why anti-aliasing
        // has to be switched back on in the next step.
        tv_GoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //加上抗锯齿
        tv_GoodsMarketPrice.getPaint().setAntiAlias(true);
        helper.setHttpImage(getActivity(), R.id.img_good_pic, item.getImage_default_id());
        helper.setData(R.id.tv_GoodsPrice, "\u00A5"+ StringUtils.getFloatDotStr(item.getPrice()));
        helper.setData(R.id.tv_GoodsMarketPrice, "\u00A5"+ StringUtils.getFloatDotStr(item.getMkt_price()));
        // The old price is hidden only when the formatted text reads exactly "¥0.00". Visibility
        // is set in both branches so that a reused cell does not keep the previous item's state.
        if(tv_GoodsMarketPrice.getText().equals("\u00A50.00")){
            tv_GoodsMarketPrice.setVisibility(View.GONE);
        }else {
            tv_GoodsMarketPrice.setVisibility(View.VISIBLE);
        }
        helper.setData(R.id.tv_good_describe, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The item id is passed as a string under "good_id", the same key the good
                // fragments read from their arguments.
                bundle.putString("good_id", String.valueOf(item.getItem_id()));
                go2Activity(GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_classifytype;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity entity) {

    }

    @Override
    public void getResult(BaseEntity entity) {
        // The pull indicator is stopped first, so it also stops when the result is not 200 or
        // cannot be used.
        commonPullGridView.onRefreshComplete();
        if (entity.getHead().getRetCode() == 200) {
            // Only tags 1 and 2 are handled; any other response, and any non-200 one, is dropped
            // without a message.
            if (entity.getTag() == 1 || entity.getTag() == 2) {
                String mData = entity.getmData();
                CategoryGoods categoryGoods = GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
                CategoryGoods.DataBean data = categoryGoods.getData();
                int errorcode = categoryGoods.getErrorcode();
                String msg = categoryGoods.getMsg();
                boolean success = isErrorcode(errorcode + "", msg);
                if (success && data != null) {
                    List<CategoryGoods.DataBean.ListBean> mlist = data.getList();
                    // The entity goes along with the items so that its tag reaches setList
                    // together with the list.
                    setList(entity, mlist, true);
                    // This reads the fragment's list after setList, so LastId holds the id of the
                    // last item shown.
                    LastId = getListId(list);
                }

            }


        }
    }

    /**
     * Returns the item_id of the last element, or "" when the list is null or empty.
     */
    private String getListId(List<CategoryGoods.DataBean.ListBean> list) {
        String id = "";
        if (list != null && list.size() > 0) {
            id = String.valueOf(list.get(list.size() - 1).getItem_id());
        }
        return id;
    }

    /**
     * Each constant carries the literal orderBy value that getGoods sends.
     */
    public enum ACT {
        EVALUATE(""), SALE("sold_quantity desc"), NEWS("list_time desc"), PRICEUP("price asc"), PRICEDOWN("price desc");
        String act;

        ACT(String act) {
            this.act = act;
        }
    }

}
