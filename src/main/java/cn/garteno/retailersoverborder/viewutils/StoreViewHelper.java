/*
 * Builds one product card for a category list, showing the image, the title, the price and, when
 * the product has an activity, its activity price, sized so two cards fit side by side. Tapping
 * the card opens GoodsDetailActivity for the product's item id. Call inoke after construction to
 * bind the data before showing getView.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoods;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;

public class StoreViewHelper implements IViewHelp {
    private final View view;
    Context context;
    CategoryGoods.DataBean.ListBean mGoodInfo;
    private final int imageWidth;
    private final int margin;

    public StoreViewHelper(Context context, CategoryGoods.DataBean.ListBean goodInfo) {
        this.context = context;
        this.mGoodInfo = goodInfo;
        view = View.inflate(context, R.layout.item_classifytype, null);
        //得到ImageView的宽
        imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24)) / 2 - ScreenUtils.dp2px(16);
        margin = ScreenUtils.dp2px(8);
    }

    @Override
    public IViewHelp inoke() {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llitem);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_good_pic);
        TextView tv_good_describe = (TextView) view.findViewById(R.id.tv_good_describe);

        GlideUtil.loadToImage(context, mGoodInfo.getImage_default_id(), imageView);
        //设置ImageView的宽高
        imageView.getLayoutParams().height = imageWidth;
        imageView.getLayoutParams().width = imageWidth;
        //折扣价格
        TextView tv_GoodsMarketPrice = (TextView) view.findViewById(R.id.tv_GoodsMarketPrice);
        //原价
        TextView tv_GoodsPrice = (TextView) view.findViewById(R.id.tv_GoodsPrice);
        tv_GoodsPrice.setText("¥" + mGoodInfo.getPrice());
        // Without an activity, the discount price view keeps whatever text the layout gave it.
        if (mGoodInfo.getActivity() != null) {
            tv_GoodsMarketPrice.setText("¥" + mGoodInfo.getActivity().getActivity_price());
        }
        tv_good_describe.setText(mGoodInfo.getTitle());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Top and right margins of 8dp separate neighbouring cards.
        params.setMargins(0, margin, margin, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setOnClickListener(this);
        return this;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        // The item id goes out as a string under the extra key "good_id", which gotoGoods puts
        // into the intent.
        gotoGoods(context, String.valueOf(mGoodInfo.getItem_id()));
    }

    /**
     * 跳转到具体商品的详情页
     */
    private void gotoGoods(Context context, String pid) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("good_id", pid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
