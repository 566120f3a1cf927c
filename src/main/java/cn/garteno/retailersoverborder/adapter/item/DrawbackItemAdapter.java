/*
 * Binds one after-sales SKU into an already inflated itemdetail_ view. invoid registers the
 * instance as the view's click listener, looks up the child views and then calls setdata, which
 * loads the SKU picture through GlideUtil and sets the title, price and spec text. The lookups
 * must come first because setdata writes into those fields.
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
import cn.garteno.retailersoverborder.entity.mine.AftersalesBean;
import cn.garteno.retailersoverborder.utils.GlideUtil;

public class DrawbackItemAdapter implements View.OnClickListener {
    Context context;
    AftersalesBean.DataBean.ListBean.SkuBean info;
    View view;

    AftersalesBean.DataBean.ListBean item;
    private TextView tvnum;
    private TextView tvprice;
    private TextView tv_content;
    private TextView tvcolor;
    private TextView tvgoodsname;
    private ImageView ivhead;

    public DrawbackItemAdapter(Context context, View view, AftersalesBean.DataBean.ListBean item, AftersalesBean.DataBean.ListBean.SkuBean info) {
        this.context = context;
        this.view = view;
        this.info = info;
        this.item = item;
    }

    public void invoid() {
        view.setOnClickListener(this);
        ivhead = (ImageView) view.findViewById(R.id.ivhead);
        tvgoodsname = (TextView) view.findViewById(R.id.tvgoodsname);
        tvcolor = (TextView) view.findViewById(R.id.tvcolor);
        // Lets the color line wrap over several lines instead of being held to one.
        tvcolor.setSingleLine(false);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tvprice = (TextView) view.findViewById(R.id.tvprice);
        tvnum = (TextView) view.findViewById(R.id.tvnum);
        setdata();
    }

    private void setdata() {
        // GlideUtil gets the context, the SKU picture path and the target image view, so ivhead
        // must already have been looked up in invoid.
        GlideUtil.loadToImage(context,info.getPic_path(),ivhead);
        tvgoodsname.setText(info.getTitle());
        // Concatenating with an empty string turns the price into a String before it reaches
        // setText.
        tvprice.setText(""+info.getPrice());
        tv_content.setText(info.getSpec_nature_info());
    }

    @Override
    public void onClick(View v) {

    }


    private void setoncliklistener() {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("good_id", String.valueOf(info.getOid()));
        intent.putExtra("bd", bundle);
        context.startActivity(intent);

    }

}
