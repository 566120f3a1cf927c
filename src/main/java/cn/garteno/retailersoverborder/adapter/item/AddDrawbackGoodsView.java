/*
 * Fills an after-sales row's goods container with one goods view. invork clears the container,
 * inflates itemdetail_ for the row's single SKU and lets DrawbackItemAdapter bind the SKU's
 * picture, title, price and spec text into it.
 */
package cn.garteno.retailersoverborder.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.mine.AftersalesBean;

public class AddDrawbackGoodsView {
    Context context;
    LinearLayout ll_goods;
    AftersalesBean.DataBean.ListBean item;
    AftersalesBean.DataBean.ListBean.SkuBean sku;

    public AddDrawbackGoodsView(Context context, LinearLayout ll_goods, AftersalesBean.DataBean.ListBean item, AftersalesBean.DataBean.ListBean.SkuBean sku) {
        this.context = context;
        this.ll_goods = ll_goods;
        this.item = item;
        this.sku = sku;
    }

    public void invork() {
        // Clearing first means repeated calls on the same container, as with a recycled list row,
        // leave exactly one goods view.
        ll_goods.removeAllViews();

        View view = getView(sku);
        ll_goods.addView(view);
    }

    private View getView(AftersalesBean.DataBean.ListBean.SkuBean info) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemdetail_, null);
        new DrawbackItemAdapter(context, view, item,info).invoid();
        return view;
    }
}
