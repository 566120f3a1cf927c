/*
 * Fills a trade-list row's goods container with one itemdetail_ view per order of that trade, in
 * list order. invork clears the container, then inflates each order's view and passes it, along
 * with the parent trade entry, to OrderItemAdapter, whose invoid binds it.
 */
package cn.garteno.retailersoverborder.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.mine.TradeListBean;

import java.util.List;

public class AddGoodsView {
    Context context;
    LinearLayout ll_goods;
    TradeListBean.DataBean.ListBean item;
    List<TradeListBean.DataBean.ListBean.OrderBean> list;

    public AddGoodsView(Context context, LinearLayout ll_goods, TradeListBean.DataBean.ListBean item, List<TradeListBean.DataBean.ListBean.OrderBean> list) {
        this.context = context;
        this.ll_goods = ll_goods;
        this.item = item;
        this.list = list;
    }

    public void invork() {
        ll_goods.removeAllViews();

        if (list != null && list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                TradeListBean.DataBean.ListBean.OrderBean info = list.get(i);
                View view = getView(info);
                ll_goods.addView(view);
            }
        }
    }

    private View getView(TradeListBean.DataBean.ListBean.OrderBean info) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemdetail_, null);
        // The argument order here is trade entry, then order, the reverse of the order-then-trade
        // call in AddGoodsAdapter.
        new OrderItemAdapter(context, view, item, info).invoid();
        return view;
    }
}
