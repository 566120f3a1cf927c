/*
 * Favourites screen with goods and shops tabs, each a fragment from SparseFactory's collect set,
 * switched by FragmentHelper. The two tab TextViews are given to the fragments so their replies
 * can write counts on them; the goods fragment also gets both views and the number extra.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.factory.FragmentHelper;
import cn.garteno.retailersoverborder.factory.SparseFactory;
import cn.garteno.retailersoverborder.fragment.main.mine.CollectGoodsFragment;
import cn.garteno.retailersoverborder.fragment.main.mine.CollectShopFragment;

/**
 * 我的收藏：商品、店铺两个标签，标签上的数量由两个列表回填；extra number 可以没有
 */
public class MyCollectActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Switches the visible fragment by index: 0 is goods, 1 is shops, matching the SparseArray
     * keys.
     */
    private FragmentHelper fragmentHelper;
    private TextView tvGoods;
    private TextView tvShops;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_my_collect;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("我的收藏");
        tvGoods = (TextView) findViewById(R.id.tv_collect_goods);
        tvShops = (TextView) findViewById(R.id.tv_collect_shops);
        SparseArray sparseArray = new SparseFactory().getCollectFactory();
        // 两个列表第一次回复前就要拿到标签
        ((CollectGoodsFragment) sparseArray.get(0)).setTextView(tvGoods, tvShops, getIntent().getStringExtra("number"));
        ((CollectShopFragment) sparseArray.get(1)).setTextView(tvShops);
        fragmentHelper = new FragmentHelper(this);
        fragmentHelper.setSparseArray(sparseArray);
        tvGoods.setOnClickListener(this);
        tvShops.setOnClickListener(this);
        // 店铺列表也先加上, 打开时两个标签的数量都由回复填好
        fragmentHelper.bottomPosition(1);
        // The shops list is added first, then this call moves to position 0, so the goods tab is
        // what opens.
        onClick(tvGoods);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the goods tab counts as shops; the chosen tab turns orange #FF6F00
        // and the other grey #333333.
        boolean goods = v.getId() == R.id.tv_collect_goods;
        tvGoods.setTextColor(goods ? Color.parseColor("#FF6F00") : Color.parseColor("#333333"));
        tvShops.setTextColor(goods ? Color.parseColor("#333333") : Color.parseColor("#FF6F00"));
        fragmentHelper.bottomPosition(goods ? 0 : 1);
    }
}
