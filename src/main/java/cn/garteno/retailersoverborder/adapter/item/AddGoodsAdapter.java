/*
 * Fills a trade's goods container with one item_orderdetails view per order in the trade. invork
 * clears the container; then, for each order, it inflates a view and hands it, with the order and
 * its parent trade, to OrderItemAdapterss, whose invoid binds it.
 */
package cn.garteno.retailersoverborder.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.TradeGetBean;

import java.util.List;

public class AddGoodsAdapter {
    Context context;
    LinearLayout ll_goods;
    TradeGetBean.DataBean item;
    List<TradeGetBean.DataBean.OrdersBean> list;

    public AddGoodsAdapter(Context context, LinearLayout ll_goods, TradeGetBean.DataBean item, List<TradeGetBean.DataBean.OrdersBean> list) {
        this.context = context;
        this.ll_goods = ll_goods;
        this.item = item;
        this.list = list;
    }

    public void invork() {
        // Removing old children first keeps a reused container from piling up views, and a null or
        // empty order list leaves the container empty.
        ll_goods.removeAllViews();

        if (list != null && list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                TradeGetBean.DataBean.OrdersBean info = list.get(i);
                View view = getView(info);
                ll_goods.addView(view);
            }
        }
    }

    private View getView(TradeGetBean.DataBean.OrdersBean info) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderdetails, null);
        new OrderItemAdapterss(context, view, info, item).invoid();
        return view;
    }
}
