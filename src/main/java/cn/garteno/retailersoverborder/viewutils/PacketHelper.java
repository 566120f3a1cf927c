/*
 * Fills one red-packet row from a member packet held by a ViewHolder. The constructor reads the
 * validity state and calls inoke, which writes the formatted amount, the name, an empty user line
 * and the validity period, then styles the row for its state. Tapping does nothing, and getView
 * returns null because the helper only updates the ViewHolder's views.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.GetMemberRedBean;
import cn.garteno.retailersoverborder.utils.StringUtils;

import java.text.SimpleDateFormat;

public class PacketHelper implements IViewHelp{
    ViewHolder helper;
    private final String state;
    GetMemberRedBean.DataBean.ListBean item;
    Context context;
    private ImageView imageView;
    private LinearLayout ll_getredpacket;

    public PacketHelper(ViewHolder helper, GetMemberRedBean.DataBean.ListBean item, Context context) {
        this.helper = helper;
        this.item = item;
        this.context=context;
        // Read once here. inoke branches on it, so it must be non-null.
        state=item.getIs_valid();
        inoke();
    }

    @Override
    public IViewHelp inoke() {
        helper.setData(R.id.tvprice, StringUtils.getFloatDotStr(item.getMoney()));
        helper.setData(R.id.tvname,item.getName());
        helper.setData(R.id.tvuser,"");
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 秒转毫秒，用long避免溢出
        String startTime=simpleDateFormat.format(item.getStart_time()*1000L);
        // For example, an end_time of 1700000000 seconds becomes 1700000000000 ms before
        // formatting.
        String endTime=simpleDateFormat.format(item.getEnd_time()*1000L);
        helper.setData(R.id.textView19,"有效期："+startTime+" 至 "+endTime);
        // Looked up here so the state methods below can set the stamp image and its visibility.
        imageView=helper.getView(R.id.tv_logo);
        ll_getredpacket=helper.getView(R.id.ll_getredpacket);
        // Same codes as Packet1Helper: "used" marks used. Any value other than "active"
        // or "used" shows as overdue.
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

    /**
     * The usable style hides the stamp layout and uses the redpacket1 background. Both other
     * states show the stamp over redpacket2.
     */
    private void stateUse() {
        ll_getredpacket.setVisibility(View.GONE);
        LinearLayout ll_background=helper.getView(R.id.ll_layout_background);
        ll_background.setBackgroundResource(R.drawable.redpacket1);
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }
}
