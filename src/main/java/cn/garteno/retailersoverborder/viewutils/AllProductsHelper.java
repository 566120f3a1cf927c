/*
 * Shows one shop's products in a GridLayout, ten per page, under four sort tabs: sales, price,
 * comments and listing time. The first doWork() and each tab click request page 1 with tag 1, and
 * upDate requests the next page with tag 2. Each request goes through NetManager, which calls
 * getResult back with the same tag. getResult parses the reply, and addItemView clears the grid
 * only for tag 1, then adds one StoreViewHelper view per product. LastId holds the next page
 * number for all requests, and refreshView must be stored by upDate before a tag 2 result arrives.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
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

/**
 * 全部商品
 */
public class AllProductsHelper implements IViewHelp, BaseCallResult {
    private View view;
    Context context;//上下文
    /**
     * Holds only the last page received, not every loaded item. It becomes non-null after the
     * first successful load, and from then on doWork() sends no further request.
     */
    private List<CategoryGoods.DataBean.ListBean> mlist;//适配器数据
    String shop_id;
    private ImageView iv21, iv2, iv31, iv3;
    private TextView tv1, tv2, tv3, tv4;
    PullToRefreshBase refreshView;
    private GridLayout gridlayout;

    /**
     * The tab label now highlighted. settextview greys it out before it highlights the newly
     * chosen tab.
     */
    TextView lasttext = null;
    /**
     * The next page to request. It is reset to 1 for tag 1 and raised by one after each request is
     * sent, so once page 1 is requested it reads 2.
     */
    private int LastId = 1;
    private String ShopGoodsType = "all";//商品请求类型
    private String Act = "sale";//sale:销量  time:上架时间  price:价格   evaluate:评论
    /**
     * Sent as the orderBy parameter. Each tab click rewrites it before reloading.
     */
    private String ActOrder = "sold_quantity desc";//按销量  list_time desc:时间降序  price desc/asc:价格降序/升序   rate_count desc/asc:评论
    private boolean isComment = true;//评论降序
    /**
     * onSort flips this flag before it is read. So the first price-tab click turns true into false
     * and requests "price asc"; the second click requests "price desc".
     */
    private boolean isActOrder = true;//价格降序


    public AllProductsHelper(Context context, String shop_id) {
        this.context = context;
        this.shop_id = shop_id;
        // The layout is inflated before inoke, because inoke looks up child views inside it.
        view = LayoutInflater.from(context).inflate(R.layout.fm_storemain2, null);
        inoke();
    }

    @Override
    public IViewHelp inoke() {
        gridlayout = (GridLayout) view.findViewById(R.id.gridlayout);
        iv21 = (ImageView) view.findViewById(R.id.iv2_1);
        iv2 = (ImageView) view.findViewById(R.id.iv2);
        iv31 = (ImageView) view.findViewById(R.id.iv3_1);
        iv3 = (ImageView) view.findViewById(R.id.iv3);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        view.findViewById(R.id.tv_bt1).setOnClickListener(this);
        view.findViewById(R.id.tv_bt2).setOnClickListener(this);
        view.findViewById(R.id.tv_bt3).setOnClickListener(this);
        view.findViewById(R.id.tv_bt4).setOnClickListener(this);
        // The sales tab starts out highlighted, matching the default ActOrder "sold_quantity
        // desc".
        lasttext = tv1;
        return this;
    }

    @Override
    public View getView() {
        return view;
    }


    /**
     * Requests page 1 only while nothing has loaded yet. If a request fails or brings no data,
     * mlist stays null, so a later call tries again.
     */
    public void doWork() {
        if (mlist == null)//避免多次请求
            doWork(1);
    }

    public void doWork(int tag) {
        // Tag 1 means a fresh load, so paging starts again from page 1.
        if (tag == 1)LastId = 1;
        RequestParams params = new RequestParams();
        // These filters are sent as empty strings. Only shop_id, page_no, page_size and orderBy
        // carry values.
        params.addBodyParameter("item_id", "");              //	商品ID
        params.addBodyParameter("shop_id", shop_id);              //	店铺ID
        params.addBodyParameter("search_shop_cat_id", "");      //	店内分类id
        params.addBodyParameter("cat_id", "");                  //	类目ID
        params.addBodyParameter("brand_id", "");                //品牌ID
        params.addBodyParameter("search_keywords", "");         //关键词
        params.addBodyParameter("is_selfshop", "");             //1:自营商品 2:是第三方商品

        params.addBodyParameter("page_no", String.valueOf(LastId));       //页码
        params.addBodyParameter("page_size", "10");        //页长

        params.addBodyParameter("orderBy", ActOrder);    //排序
        params.addBodyParameter("fields", "");                      //商品结果字段过滤


        // The tag goes along with the request and comes back on the entity, so getResult can tell
        // a fresh load from a next-page load.
        NetManager.doNetWork(context, Urls.GET_CATEGORY_GOODS, CategoryGoodsEntity
                .class, params, this, tag, false);
        // The counter moves on once the request is issued, before any result comes in. For
        // example, tag 1 sends page_no 1 and leaves LastId at 2, so the next upDate asks for page
        // 2.
        LastId++;
    }
    private void addItemView(List<CategoryGoods.DataBean.ListBean> mlist, int tag) {
        // For tag 2 the existing cells stay, and the new page is added after them.
        if (tag == 1)//刷新时,先清除 ，再从新添加
            gridlayout.removeAllViews();
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                CategoryGoods.DataBean.ListBean info = mlist.get(i);
                // Each product gets its own StoreViewHelper. inoke is called before getView so the
                // cell is built.
                StoreViewHelper mStoreViewHelper = new StoreViewHelper(context, info);
                mStoreViewHelper.inoke();
                View view = mStoreViewHelper.getView();
                gridlayout.addView(view);
            }
        }
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        // The pull-to-refresh indicator is stopped before the return code is checked, so it also
        // stops when a tag 2 reply fails.
        if (entity.getTag() == 2) refreshView.onRefreshComplete();
        // There are two status checks. The head retCode must be 200, then the body errorcode must
        // be 0; any other errorcode shows the server's msg as a toast.
        if (head.getRetCode() == 200) {
            if (entity.getTag() == 1 || entity.getTag() == 2) {
                String mData = entity.getmData();
                CategoryGoods mCategoryGoods = GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
                CategoryGoods.DataBean data = mCategoryGoods.getData();
                int errorcode = mCategoryGoods.getErrorcode();
                String msg = mCategoryGoods.getMsg();
                if (errorcode == 0) {
                    if (data != null) {
                        // mlist is replaced by this page alone, while the grid keeps every cell
                        // added so far.
                        this.mlist = data.getList();
                        int tag = entity.getTag();
                        addItemView(mlist, tag);
                    }
                } else {
                    ToastUtil.show(context, msg);
                }
            }
        }
    }


    //点击进入查看标签执行的事件,  获取数据的方法
    @Override
    public void onClick(View v) {
        // Every tab does the same steps: highlight its label, set ActOrder, then reload from page
        // 1 with doWork(1).
        switch (v.getId()) {
            case R.id.tv_bt1://销量
                settextview(tv1);
                Act = "sale";
                ActOrder = "sold_quantity desc";//按销量降序
                doWork(1);//获取数据的方法
                break;
            case R.id.tv_bt2://价格
                settextview(tv2);
                Act = "price";//价格
                onSort();
                if (isActOrder) {
                    ActOrder = "price desc";
                } else {
                    ActOrder = "price asc";
                }
                doWork(1);//获取数据的方法
                break;
            case R.id.tv_bt3://评论
                settextview(tv3);
                Act = "evaluate";//评论
                onComment();
                if (isComment) {
                    ActOrder = "rate_count desc";
                } else {
                    ActOrder = "rate_count asc";
                }
                doWork(1);//获取数据的方法
                break;
            case R.id.tv_bt4://上架时间
                settextview(tv4);
                Act = "time";//上架时间
                ActOrder = "list_time desc";
                doWork(1);//获取数据的方法
                break;
        }
    }

    //筛选 评论升降
    private void onComment() {
        // Toggles the comment order and swaps the two arrow icons. After the toggle, true means
        // "rate_count desc" and false means "rate_count asc".
        if (!isComment) {
            isComment = true;
            iv31.setImageResource(R.drawable.ic_class_select_shang_false);
            iv3.setImageResource(R.drawable.ic_class_select_shang_true);
        } else {
            isComment = false;
            iv31.setImageResource(R.drawable.ic_class_select_shang);
            iv3.setImageResource(R.drawable.ic_class_select_xia);
        }
    }

    //筛选 价格升降
    private void onSort() {
        // Same toggle as onComment, for price, on the iv21 and iv2 arrows. It runs before ActOrder
        // is chosen.
        if (!isActOrder) {
            isActOrder = true;
            iv21.setImageResource(R.drawable.ic_class_select_shang_false);
            iv2.setImageResource(R.drawable.ic_class_select_shang_true);
        } else {
            isActOrder = false;
            iv21.setImageResource(R.drawable.ic_class_select_shang);
            iv2.setImageResource(R.drawable.ic_class_select_xia);
        }
    }

    //设置导航选择 颜色
    private void settextview(TextView tv) {
        // lasttext must not be null here. inoke sets it to tv1, so tab clicks are only handled
        // after inoke has run.
        lasttext.setTextColor(context.getResources().getColor(R.color.main_color_black));
        tv.setTextColor(context.getResources().getColor(R.color.color_orange));
        lasttext = tv;
        view.invalidate();
    }

    /**
     * Used as the load-more hook. The refreshView stored here is completed in getResult once the
     * tag 2 reply arrives.
     */
    public void upDate(PullToRefreshBase refreshView) {
        // Tag 2 requests the next page without resetting LastId; getResult appends it.
        this.refreshView = refreshView;
        doWork(2);
    }



}
