/*
 * Shows the user's favorite shops, lets each one be removed or opened on its shop page, and keeps
 * a host-supplied label showing the count. Tag 1 requests page 1 with size 20 from
 * "member.favorite.shop.list", and tag 2 removes a shop through "member.favorite.shop.remove".
 * getResult dispatches on the tag. For a list reply it sets the list field directly, updates the
 * adapter, ends the pull-to-refresh state and writes "店铺(n)". A successful removal reloads the
 * list, and setTextView must be called before the first list reply.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.StoreNewActivity;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ShopFavoriteEntity;
import cn.garteno.retailersoverborder.entity.mine.AlterFavoriteBean;
import cn.garteno.retailersoverborder.entity.mine.AlterFavoriteEntity;
import cn.garteno.retailersoverborder.entity.shopcar.ShopFavoriteBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：    收藏 店铺
 */
public class CollectShopFragment extends BaseListFragment<ShopFavoriteBean.DataBean.ListBean> implements BaseCallResult {
    /**
     * Set back to "0" whenever a tag 1 request is made.
     */
    String page = "0";
    TextView textView;

    @Override
    public void doWork(boolean isShow, int tag) {
        // Always issues the list request with tag 1 and the loading indicator shown, whatever
        // isShow and tag the caller passes.
        dowor(true, 1);
    }

    @Override
    public void converts(ViewHolder helper, final ShopFavoriteBean.DataBean.ListBean item, final int position) {
        new MyItemAdapter(getActivity(), helper, item, position).invork();
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_collectshops;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity entity) {

    }

    /**
     * Stores the label that getResult fills with the shop count.
     */
    public void setTextView(TextView con_pik) {
        this.textView = con_pik;
    }


    private void dowor(boolean isshow, int tag) {
        if (tag == 1) {
            page = "0";
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("page_no", "1");
        // The request is always for page 1 of size 20, so at most twenty shops are listed if the
        // server honors page_size.
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("orderBy", "");
        NetManager.doNetWork(getActivity(), "member.favorite.shop.list", ShopFavoriteEntity.class, params, this, tag, isshow);
    }

    private void doworkdelete(boolean isShow, int tag, String shoopid) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // The shop id goes under "shop_id". Callers use tag 2 so that getResult handles the reply
        // as a removal.
        params.addBodyParameter("shop_id", shoopid);
        NetManager.doNetWork(getActivity(), "member.favorite.shop.remove", AlterFavoriteEntity.class, params, this, tag,
                isShow);
    }

    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                ShopFavoriteBean shopFavoriteBean = GsonUtil.parseJsonToBean(mData, ShopFavoriteBean.class);
                ShopFavoriteBean.DataBean data = shopFavoriteBean.getData();
                int errorcode = shopFavoriteBean.getErrorcode();
                String msg = shopFavoriteBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    List<ShopFavoriteBean.DataBean.ListBean> list1 = data.getList();
                    list = new ArrayList<>();
                    // Unlike the goods screen, this one installs the list by hand. The list field
                    // points at the returned list, the adapter gets it through UpDate, and the
                    // pull view is told that refreshing is done.
                    list = list1;
                    adapter.UpDate(list);
                    setRefreshComplete(common_pull_listView,true);
                    // For example, 5 shops gives "店铺(5)", and a null or empty list gives "店铺(0)".
                    if (list1 != null && list1.size() > 0) {
                        textView.setText("店铺(" + list1.size() + ")");
                    } else {
                        textView.setText("店铺(0)");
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
                    // Only the status string "success" reloads the list and shows the toast. Any
                    // other status does nothing.
                    if (data.getStatus().equals("success")) {
                        dowor(true, 1);
                        showToast("取消收藏商品成功");
                    }
                }
            }
        }
    }

    /**
     * Returns the shop_id of the last entry as a string, or "0" for a null or empty list. For
     * example, ids 4, 9 and 12 give "12".
     */
    private String getid(List<ShopFavoriteBean.DataBean.ListBean> lists) {
        String s = "0";
        if (lists != null && lists.size() > 0) {
            int size = lists.size();
            ShopFavoriteBean.DataBean.ListBean model = lists.get(size - 1);
            s = String.valueOf(model.getShop_id());
        }
        return s;
    }

    /**
     * Binds one shop row and handles its clicks using that row's item.
     */
    class MyItemAdapter implements View.OnClickListener {
        ViewHolder helper;
        ShopFavoriteBean.DataBean.ListBean item;
        int position;
        Context context;

        public MyItemAdapter(Context context, ViewHolder helper, ShopFavoriteBean.DataBean.ListBean item, int position) {
            this.context = context;
            this.helper = helper;
            this.item = item;
            this.position = position;
        }

        private void invork() {
            // Shop rows show only the logo and the name, with no price.
            GlideUtil.loadToImage(context, item.getShop_logo(), (ImageView) helper.getView(R.id.ivhead));
            helper.setData(R.id.tvname, item.getShop_name());
            helper.getView(R.id.btnDelete).setOnClickListener(this);
            helper.getView(R.id.ll).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnDelete:
                    // Removal uses tag 2. The list reloads after a successful reply.
                    doworkdelete(true, 2, String.valueOf(item.getShop_id()));
                    break;
                case R.id.ll:
                    Intent intent = new Intent(getActivity(), StoreNewActivity.class);
                    // The shop page receives the id as a String in a Bundle under "shop_id", which
                    // is merged into the intent extras.
                    Bundle bd = new Bundle();
                    bd.putString("shop_id", String.valueOf(item.getShop_id()));
                    intent.putExtras(bd);
                    startActivity(intent);
                    break;
            }
        }
    }
}
