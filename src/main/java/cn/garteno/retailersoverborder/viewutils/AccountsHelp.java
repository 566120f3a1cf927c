/*
 * Builds one checkout row for a single cart item. The constructor stores the item and activity and
 * calls inoke at once, so getView returns a filled view as soon as the object exists. The row
 * shows the item image through GlideUtil, plus the title, the spec text, the price with a yen sign
 * and the quantity with an "x" in front. Clicks on the row do nothing.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.AccountsActivity;
import cn.garteno.retailersoverborder.entity.shopcar.ShopCartCheckBean;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;

public class AccountsHelp implements IViewHelp {
    private View view;
    AccountsActivity accountsActivity;
    ShopCartCheckBean.DataBean.CartInfoBean.ResultCartDataBean.ItemsBean info;

    public AccountsHelp(ShopCartCheckBean.DataBean.CartInfoBean.ResultCartDataBean.ItemsBean info, AccountsActivity accountsActivity) {
        this.info = info;
        this.accountsActivity = accountsActivity;
        // inoke has to run here, because view stays null, and getView returns null, until the
        // layout is inflated.
        inoke();
    }

    @Override
    public IViewHelp inoke() {
        // With a null parent, no layout params are applied yet; they come from whatever container
        // adds this view later.
        view = LayoutInflater.from(accountsActivity).inflate(R.layout.item_accounts, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        GlideUtil.loadToImage(accountsActivity, info.getImage_default_id(), imageView);//加载图片
        tv_name.setText(info.getTitle());
        tv_content.setText(info.getSpec_info());
        // The price float is formatted by StringUtils.getFloatDotStr, and the yen sign is added in
        // front of it.
        tv_price.setText("¥" + StringUtils.getFloatDotStr(info.getPrice().getPrice()));
        tv_count.setText("x" + info.getQuantity());
        return this;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {

    }
}
