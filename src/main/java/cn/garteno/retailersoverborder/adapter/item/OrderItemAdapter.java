/*
 * Fills one goods-line view of a trade in the order list with its image, title and quantity, and
 * makes the whole line open its trade's order details. invoid wires the click, looks up the views,
 * hides tv_content and then calls setdata, which needs those views already found. info is the
 * goods line shown; item is the parent trade and is used only for navigation. setoncliklistener
 * would open the goods detail screen instead, keyed by the line's oid.
 */
package cn.garteno.retailersoverborder.adapter.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.order.OrderDetailsActivity;
import cn.garteno.retailersoverborder.entity.mine.TradeListBean;
import cn.garteno.retailersoverborder.utils.GlideUtil;

public class OrderItemAdapter implements View.OnClickListener{
    Context context;
    View view;
    private ImageView ivhead;
    private TextView tvgoodsname, tvcolor,tv_content, tvprice, tvnum;
    TradeListBean.DataBean.ListBean.OrderBean info;
    TradeListBean.DataBean.ListBean item;

    public OrderItemAdapter(Context context, View view,
                            TradeListBean.DataBean.ListBean item,TradeListBean.DataBean.ListBean.OrderBean info){
        this.context=context;
        this.view=view;
        this.info=info;
        this.item=item;
    }
    public void invoid(){
        view.setOnClickListener(this);
        ivhead=(ImageView)view.findViewById(R.id.ivhead);
        tvgoodsname=(TextView)view.findViewById(R.id.tvgoodsname);
        tvcolor=(TextView)view.findViewById(R.id.tvcolor);
        // Allows the spec text to wrap onto several lines.
        tvcolor.setSingleLine(false);
        tv_content=(TextView)view.findViewById(R.id.tv_content);
        tvprice=(TextView)view.findViewById(R.id.tvprice);
        tvnum=(TextView)view.findViewById(R.id.tvnum);
        tv_content.setVisibility(View.GONE);
        setdata();
    }
    private void setdata(){
        GlideUtil.loadToImage(context,info.getPic_path(),ivhead);
        tvgoodsname.setText(info.getTitle());
        // The quantity gets an "x" prefix, so 3 shows as "x3".
        tvnum.setText("x"+info.getNum());
    }
    @Override
    public void onClick(View v) {
        // Uses the same extras as a row click in MyItemAdapter: the trade under "item" and its id
        // under "orderid".
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putString("orderid", item.getTid());
        Intent intent=new Intent(context, OrderDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void setoncliklistener(){
            Intent intent=new Intent(context,GoodsDetailActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("good_id",String.valueOf(info.getOid()));
            // The bundle is stored as a nested extra under "bd" rather than merged, so the detail
            // screen has to unwrap "bd" to get "good_id".
            intent.putExtra("bd",bundle);
        context.startActivity(intent);
    }
}
