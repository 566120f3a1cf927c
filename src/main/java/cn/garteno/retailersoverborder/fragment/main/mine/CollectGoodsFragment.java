/*
 * Shows the user's favorite goods, lets each one be removed or opened in the goods detail screen,
 * and keeps a host-supplied label showing the count. Tag 1 requests the list from
 * "member.favorite.item.list" and tag 2 removes one item through Urls.REMOVE_FAVORITE_GOOD. Both
 * replies come back through getResult, which dispatches on the tag. A successful removal reissues
 * the tag 1 request, so the list and the count refresh together. setTextView has to be called
 * before the first list reply arrives, because getResult writes to tv_bt1 directly.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.GoodsFavoriteBean;
import cn.garteno.retailersoverborder.entity.GoodsFavoriteEntity;
import cn.garteno.retailersoverborder.entity.mine.AlterFavoriteBean;
import cn.garteno.retailersoverborder.entity.mine.AlterFavoriteEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 描述：    收藏 商品
 */
public class CollectGoodsFragment extends BaseListFragment<GoodsFavoriteBean.DataBean.ListBean> implements BaseCallResult {
    /**
     * Labels set by the host through setTextView. getResult writes the goods count into tv_bt1.
     */
    TextView tv_bt1, tv_bt2;
    String number;
    /**
     * Set to 1 whenever a tag 1 request is made.
     */
    int page = 0;

    @Override
    public void doWork(boolean isShow, int tag) {
        // Passes the same flag and tag on to dowor, so a call with tag 1 loads the list.
        dowor(isShow, tag);
    }

    @Override
    public void converts(ViewHolder helper, final GoodsFavoriteBean.DataBean.ListBean item, final int position) {
        // A new MyItemAdapter is made for each bound row. It fills the views and acts as the click
        // listener for that row, holding the row's item.
        new MyItemAdapter(getActivity(), helper, item, position).invork();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_collectg;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity entity) {

    }


    private void dowor(boolean isshow, int tag) {
        if (tag == 1) {
            page = 1;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // The request is always for page 1 of size 10 with an empty orderBy. If the server honors
        // page_size, at most ten favorites come back and the label shows at most 10.
        params.addBodyParameter("page_no", "1");
        params.addBodyParameter("page_size", "10");
        params.addBodyParameter("orderBy", "");
        NetManager.doNetWork(getActivity(), "member.favorite.item.list", GoodsFavoriteEntity.class, params, this, tag, isshow);
    }

    private void doworkdelete(boolean isShow, int tag, String goodsid) {
        RequestParams params = new RequestParams();
        // Callers send this with tag 2 so that getResult can tell the removal reply apart from the
        // list reply.
        params.addBodyParameter("item_id", goodsid);
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        NetManager.doNetWork(getActivity(), Urls.REMOVE_FAVORITE_GOOD, AlterFavoriteEntity.class, params, this, tag,
                isShow);
    }

    /**
     * Stores the host's labels and number. This must happen before a tag 1 reply reaches
     * getResult.
     */
    public void setTextView(TextView tv_bt, TextView tv_bt2, String number) {
        this.tv_bt1 = tv_bt;
        this.tv_bt2 = tv_bt2;
        this.number = number;
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Both tags need head code 200. Within each tag, isErrorcode must accept errorcode and
        // msg, and data must be non-null.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                GoodsFavoriteBean goodsFavoriteBean = GsonUtil.parseJsonToBean(mData, GoodsFavoriteBean.class);
                GoodsFavoriteBean.DataBean data = goodsFavoriteBean.getData();
                int errorcode = goodsFavoriteBean.getErrorcode();
                String msg = goodsFavoriteBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    List<GoodsFavoriteBean.DataBean.ListBean> list1 = data.getList();
                    setList(entity,list1,false);
                    // The count comes from the size of the returned list. For example, 3 items
                    // gives "商品(3)", and a null or empty list gives "商品(0)".
                    if(list1!=null&&list1.size()>0){
                        tv_bt1.setText("商品("+list1.size()+")");
                    }else{
                        tv_bt1.setText("商品(0)");
                    }

                }
            }
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                AlterFavoriteBean alterFavoriteBean = GsonUtil.parseJsonToBean(mData, AlterFavoriteBean.class);
                AlterFavoriteBean.DataBean data = alterFavoriteBean.getData();
                int errorcode = alterFavoriteBean.getErrorcode();
                String msg = alterFavoriteBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    // Only the status string "success" shows the toast and reloads. Any other
                    // status leaves the list as it is, with no message.
                    if (data.getStatus().equals("success")) {
                        showToast("取消收藏商品成功");
                        // Reloads with tag 1 and the loading indicator shown, which resets page
                        // and refreshes both the list and the count label.
                        dowor(true, 1);
                    }
                }
            }
        }
    }

    /**
     * Binds one row and handles its clicks, so the delete and open actions use that row's item.
     */
    class MyItemAdapter implements View.OnClickListener {
        ViewHolder helper;
        GoodsFavoriteBean.DataBean.ListBean item;
        int position;
        Context context;

        public MyItemAdapter(Context context, ViewHolder helper, GoodsFavoriteBean.DataBean.ListBean item, int position) {
            this.context = context;
            this.helper = helper;
            this.item = item;
            this.position = position;
        }

        private void invork() {
            // INVISIBLE hides tvcolor but keeps its space in the row layout.
            GlideUtil.loadToImage(context, item.getImage_default_id(), (ImageView) helper.getView(R.id.ivhead));
            helper.setData(R.id.tvname, item.getGoods_name());
            helper.getView(R.id.tvcolor).setVisibility(View.INVISIBLE);
            // The price is shown after a full-width yen sign, exactly as the server sent it.
            helper.setData(R.id.tvprice, "￥" + item.getGoods_price());
            helper.getView(R.id.btnDelete).setOnClickListener(this);
            helper.getView(R.id.ll).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnDelete:
                    // Sends the item id as a string under tag 2. The list reloads only after a
                    // successful reply.
                    doworkdelete(true, 2, String.valueOf(item.getItem_id()));
                    break;
                case R.id.ll:
                    Intent intent=new Intent(getActivity(),GoodsDetailActivity.class);
                    // The detail screen receives the item id as a String extra under "good_id".
                    intent.putExtra("good_id",String.valueOf(item.getItem_id()));
                    startActivity(intent);
                    break;
            }
        }
    }
}
