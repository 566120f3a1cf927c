/*
 * Builds the shop's new-goods page. The constructor inflates the page and finds the container
 * ll_layout. doWork posts a paged goods request for the shop, ordered by listing time, through
 * NetManager with tag 1 (first page) or tag 2 (next page). NetManager reports back through
 * getResult, which parses the CategoryGoods JSON, advances the page counter and adds a grid of
 * StoreViewHelper item views to ll_layout, clearing it first for tag 1. upDate stores the
 * pull-to-refresh widget before requesting the next page, because getResult ends that widget's
 * refresh on every tag-2 response.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.NewInfo;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 新品页面view加载
 */

public class NewHelper implements IViewHelp,BaseCallResult {
    private  LinearLayout ll_layout;

    /**
     * Page counter. It is reset to 1 by a tag-1 request and advanced after every response that
     * succeeds.
     */
    private  int LastId=1;
    private final View view;

    private String ShopGoodsType="new";
    private String Act="sale";

    private String ActOrder="desc ";
    private List<CategoryGoods.DataBean.ListBean> mlist;
    Context context;
    PullToRefreshBase refreshView;
    String shop_id;

    public NewHelper(Context context,String shop_id) {
        this.context = context;
        this.shop_id=shop_id;
        view= LayoutInflater.from(context).inflate(R.layout.fm_storemain3,null);
        inoke();
    }

    @Override
    public IViewHelp inoke() {
        ll_layout=(LinearLayout) view.findViewById(R.id.ll_layout);
        return this;
    }

    /**
     * Loads page 1 only while no page has been parsed yet, so repeated calls don't reload it.
     */
    public void doWork(){
        if (mlist==null ){
            doWork(1);
        }
    }

    public void doWork(int tag){

        // Tag 1 restarts paging: page_no goes out as 1, whatever value earlier pull-ups advanced
        // it to.
        if (tag==1){
            LastId=1;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("item_id", "");
        params.addBodyParameter("shop_id", shop_id);
        params.addBodyParameter("search_shop_cat_id", "");//店铺精选里面大分类id
        params.addBodyParameter("cat_id", "");//分类id
        params.addBodyParameter("brand_id", "");//店铺下面的品牌id
        params.addBodyParameter("search_keywords", "");//搜索关键字
        params.addBodyParameter("is_selfshop", "");
        params.addBodyParameter("page_no", String.valueOf(LastId));//页码
        // With 10 items per page, the first load asks for page 1. After it succeeds LastId is 2,
        // so the next pull-up asks for items 11 to 20.
        params.addBodyParameter("page_size", "10");//每页显示条数
        params.addBodyParameter("orderBy", "list_time desc");//排序条件：上架时间降序
        params.addBodyParameter("fields", "");//显示字段
        NetManager.doNetWork(context, Urls.GET_CATEGORY_GOODS, CategoryGoodsEntity.class,params,this,tag,false);
    }

    /**
     * 获的每一条的view
     * @return
     */
    private View getItemView(NewInfo info){
        SimpleDateFormat formatter   =   new SimpleDateFormat   ("yyyy-MM-dd");
        info.getGoods();
        Date  data=new Date();
        // Converts seconds to milliseconds. The long literal makes the product long, so 1500000000
        // becomes 1500000000000.
        data.setTime(info.getDate()*1000l);
        String  time = formatter.format(data);


        View view = LayoutInflater.from(context).inflate(R.layout.item_new,null);
        GridLayout layout=(GridLayout)view.findViewById(R.id.gridlayout);
        TextView  tv_data=(TextView)view.findViewById(R.id.tv_data);
        tv_data.setText(time);
        return view;
    }

    /**
     * 将商品装入 gridlayout 里
     * @param gridLayout
     */
    private void addItemView(List<CategoryGoods.DataBean.ListBean> mlist, GridLayout gridLayout) {
        //加载商品集合
        gridLayout.removeAllViews();
        // The grid was just cleared, so null or empty input leaves it empty.
        if (mlist==null||mlist.size()<=0)
            return;
        for (int i = 0; i <mlist.size() ; i++) {
            CategoryGoods.DataBean.ListBean info=mlist.get(i);
            // Each goods item gets its own StoreViewHelper, whose view becomes one grid cell.
            StoreViewHelper mStoreViewHelper=new StoreViewHelper(context,info);
            mStoreViewHelper.inoke();
            View view = mStoreViewHelper.getView();
            gridLayout.addView(view);
        }
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head=entity.getHead();
        // Runs before the retCode check, so the pull-up footer stops even when the response is not
        // rendered.
        if (entity.getTag()==2) refreshView.onRefreshComplete();
        // Responses with retCode 200 are rendered. A pull-up (tag 2) adds its page as one more
        // section.
        if (head.getRetCode()==200 &&(entity.getTag()==1||entity.getTag()==2)){
            String mData=entity.getmData();
            CategoryGoods  categoryGoods=GsonUtil.parseJsonToBean(mData,CategoryGoods.class);
            CategoryGoods.DataBean data=categoryGoods.getData();
            int errorcode =categoryGoods.getErrorcode();
            String msg= categoryGoods.getMsg();
            if (errorcode==0){
                // Only a zero errorcode advances the page. On a nonzero errorcode a toast shows
                // the message, and the next pull-up asks for the same page again.
                LastId++;
                if (data!=null){
                    mlist=data.getList();
                    // Tag 1 clears first so ll_layout holds a single grid with the latest list. An
                    // empty next page adds nothing.
                    if (entity.getTag()==1) ll_layout.removeAllViews();
                    else if (mlist==null||mlist.isEmpty()) return;
                    View view=null;
                    int tag=entity.getTag();
                    // Each rendered page gets its own item_new view. After page 1 and two
                    // non-empty pull-ups, ll_layout holds three grids.
                    view = LayoutInflater.from(context).inflate(R.layout.item_new,null);

                    GridLayout gridlayout=(GridLayout)view.findViewById(R.id.gridlayout);
                    addItemView(mlist,gridlayout);
                    ll_layout.addView(view);

                }
            }else {
                ToastUtil.show(context,msg);
            }

        }
    }


    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Must receive the widget before a pull-up result arrives, because getResult ends its refresh
     * on tag 2.
     */
    public void upDate(PullToRefreshBase refreshView){
        this.refreshView=refreshView;
        doWork(2);

    }
}
