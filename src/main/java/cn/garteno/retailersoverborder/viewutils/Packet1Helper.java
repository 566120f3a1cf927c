/*
 * Fills one red-packet row held by a ViewHolder and makes the row selectable. The constructor
 * reads the packet's state and calls inoke, which writes the amount, name and validity period and
 * then styles the row by state. Tapping the row returns the packet to the caller as the "info"
 * extra with result code 101 and closes the activity.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.mine.MyRedBean;

import java.text.SimpleDateFormat;

public class Packet1Helper implements IViewHelp{
    ViewHolder helper;
    /**
     * Validity code from the packet. It must be non-null, because inoke calls equals on it.
     */
    private final String state;
    MyRedBean.DataBean.ListBean item;
    Context context;
    private ImageView imageView;
    private LinearLayout ll_getredpacket;

    public Packet1Helper(ViewHolder helper, MyRedBean.DataBean.ListBean item, Context context) {
        this.helper = helper;
        this.item = item;
        this.context=context;
        state=item.getIs_valid();
        inoke();
    }

    @Override
    public IViewHelp inoke() {
        helper.setData(R.id.tvprice,item.getMoney());
        helper.setData(R.id.tvname,item.getName());
        // 秒转毫秒, 与红包列表同样显示
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        helper.setData(R.id.textView19,"有效期："+simpleDateFormat.format(item.getStart_time()*1000L)+" 至 "+simpleDateFormat.format(item.getEnd_time()*1000L));
        imageView=helper.getView(R.id.tv_logo);
        ll_getredpacket=helper.getView(R.id.ll_getredpacket);
        helper.getConvertView().setOnClickListener(this);
        // "active" shows the usable style with the stamp hidden, "used" stamps the row as used,
        // and any other value stamps it as overdue.
        if (state.equals("active")){
            stateUse();
        }else if (state.equals("used")){
            stateUnUse();
        }else {
            stateOverdue();
        }

        return this;
    }

    private void stateOverdue() {
        ll_getredpacket.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.alreadyguo);
        helper.getView(R.id.ll_layout_background).setBackgroundResource(R.drawable.redpacket2);
    }

    private void stateUnUse() {
        ll_getredpacket.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.alreadyuse);
        helper.getView(R.id.ll_layout_background).setBackgroundResource(R.drawable.redpacket2);
    }

    private void stateUse() {
        ll_getredpacket.setVisibility(View.GONE);
        LinearLayout ll_background=helper.getView(R.id.ll_layout_background);
        ll_background.setBackgroundResource(R.drawable.redpacket1);
    }

    /**
     * Returns null because this helper only fills views the ViewHolder already owns.
     */
    @Override
    public View getView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The context must be an Activity, because it is cast to set the result and to finish. The
        // packet goes back as a Serializable extra.
        Intent intent =new Intent();
        Bundle bundle =new Bundle();
        bundle.putSerializable("info",item);
        intent.putExtras(bundle);
        ((Activity) context).setResult(101,intent);
        ((Activity) context).finish();

    }
}
