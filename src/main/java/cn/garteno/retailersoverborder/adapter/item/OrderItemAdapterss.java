/*
 * Fills one goods line on the order details screen from TradeGetBean data. For trades awaiting
 * rating or finished, it shows an after-sale button that opens the refund screen for that single
 * line. invoid looks up the views, wires the button and calls setdata, which fills the texts and
 * shows the button. A click reads the list-trade extra "item" from the hosting activity's intent,
 * so the context must be an Activity started with that extra.
 */
package cn.garteno.retailersoverborder.adapter.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.order.DrawbackDetailsActivity;
import cn.garteno.retailersoverborder.entity.TradeGetBean;
import cn.garteno.retailersoverborder.entity.mine.TradeListBean;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;

import com.google.gson.Gson;

import java.util.Collections;

public class OrderItemAdapterss implements View.OnClickListener{
    Context context;
    View view;
    private ImageView ivhead;
    private TextView tvgoodsname, tvcolor,tv_content, tvprice, tvnum;
    TradeGetBean.DataBean.OrdersBean info;
    private TradeGetBean.DataBean item;

    public OrderItemAdapterss(Context context, View view,
                              TradeGetBean.DataBean.OrdersBean info, TradeGetBean.DataBean item){
        this.context=context;
        this.view=view;
        this.info=info;
        this.item=item;
    }
    public void invoid(){
        ivhead=(ImageView)view.findViewById(R.id.ivhead);
        tvgoodsname=(TextView)view.findViewById(R.id.tvgoodsname);
        tvcolor=(TextView)view.findViewById(R.id.tvcolor);
        tvcolor.setSingleLine(false);
        tv_content=(TextView)view.findViewById(R.id.tv_content);
        tvprice=(TextView)view.findViewById(R.id.tvprice);
        tvnum=(TextView)view.findViewById(R.id.tvnum);
        // Only the after-sale button is clickable; the rest of the line has no listener.
        view.findViewById(R.id.bt_sh).setOnClickListener(this);
        setdata();
    }
    private void setdata(){
        GlideUtil.loadToImage(context,info.getPic_path(),ivhead);
        tvgoodsname.setText(info.getTitle());
        // The price is shown as its raw number with no currency text.
        tvprice.setText(info.getPrice()+"");
        tvnum.setText("x"+info.getNum());
        tvcolor.setText(info.getSpec_nature_info());
        // The button is only ever made visible here; for other statuses the layout's own
        // visibility applies.
        if(item.getStatus().equals("WAIT_RATE")||item.getStatus().equals("TRADE_FINISHED"))
            view.findViewById(R.id.bt_sh).setVisibility(View.VISIBLE);
    }
    @Override
    public void onClick(View v) {
        // The refund screen reads the list entry the details were opened with ("item"): a copy of
        // it holding only this line is handed on, so the refund screen sees only this goods.
        TradeListBean.DataBean.ListBean trade = (TradeListBean.DataBean.ListBean) ((Activity) context).getIntent().getSerializableExtra("item");
        // The Gson round trip makes a deep copy, so narrowing its order list below leaves the
        // trade in the intent untouched.
        trade = GsonUtil.parseJsonToBean(new Gson().toJson(trade), TradeListBean.DataBean.ListBean.class);
        // The line's position in the detail trade's orders picks the same position in the list
        // trade's order list, so both lists must share one order. For example, if info is third,
        // only order.get(2) is kept; if info is missing, indexOf gives -1 and get throws.
        trade.setOrder(Collections.singletonList(trade.getOrder().get(item.getOrders().indexOf(info))));
        gotoDrawBack(trade);

    }
    private void gotoDrawBack(TradeListBean.DataBean.ListBean item){
        Intent intent=new Intent(context, DrawbackDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Opens the goods detail screen with an empty bundle under "bd".
     */
    private void setoncliklistener(){
        Intent intent=new Intent(context,GoodsDetailActivity.class);
        Bundle bundle=new Bundle();
        intent.putExtra("bd",bundle);
        context.startActivity(intent);
    }
}
