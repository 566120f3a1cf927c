/*
 * Fills the real-name identity view held by a ViewHolder with the user's name, card number and two
 * card images. As an IViewHelp, inoke does the binding and returns this so calls can chain.
 * onClick does nothing and getView returns null.
 */
package cn.garteno.retailersoverborder.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.mine.UserBasicInfoModel;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.viewutils.IViewHelp;

public class RealIdentificationAdapter implements IViewHelp {
    private ViewHolder helper;
    private UserBasicInfoModel.DataBean item;
    Context context;
    public RealIdentificationAdapter(ViewHolder helper, UserBasicInfoModel.DataBean item, Context context) {
        this.helper = helper;
        this.item = item;
        this.context = context;
    }
    @Override
    public IViewHelp inoke() {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_carid = (TextView) helper.getView(R.id.tv_carid);
        ImageView iv_image1 = (ImageView) helper.getView(R.id.iv_image1);
        ImageView iv_image2 = (ImageView) helper.getView(R.id.iv_image2);

        tv_name.setText(item.getUsername());
        tv_carid.setText(item.getCard());
        // card_img_z is loaded into iv_image1 and card_img_f into iv_image2.
        GlideUtil.loadToImage(context,item.getCard_img_z(),iv_image1);
        GlideUtil.loadToImage(context,item.getCard_img_f(),iv_image2);
        item.getStatus();
        // Returns this so the caller can chain on the IViewHelp.
        return this;
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public View getView() {
        return null;
    }
}
