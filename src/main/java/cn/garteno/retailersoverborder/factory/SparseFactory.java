/*
 * Builds the fixed sets of page fragments for the app's tabbed screens, each as a SparseArray
 * keyed by tab position from 0. Each method creates new fragment instances, so two calls never
 * share a fragment. Callers such as FragmentHelper and HomeFragment look pages up by these keys or
 * pass the whole array to a pager adapter.
 */
package cn.garteno.retailersoverborder.factory;

import android.os.Bundle;
import android.util.SparseArray;

import cn.garteno.retailersoverborder.fragment.main.ClassifyFragment;
import cn.garteno.retailersoverborder.fragment.main.HomeFragment;
import cn.garteno.retailersoverborder.fragment.main.MineFragment;
import cn.garteno.retailersoverborder.fragment.main.ShopCarFragment;
import cn.garteno.retailersoverborder.fragment.main.TaxexemptionFragment;
import cn.garteno.retailersoverborder.fragment.main.good.GoodsCommentFragment;
import cn.garteno.retailersoverborder.fragment.main.good.GoodsDetailFragment;
import cn.garteno.retailersoverborder.fragment.main.good.GoodsInfoFragment;
import cn.garteno.retailersoverborder.fragment.main.home.GroupFragment;
import cn.garteno.retailersoverborder.fragment.main.home.HomeTabFragment;
import cn.garteno.retailersoverborder.fragment.main.mine.CollectGoodsFragment;
import cn.garteno.retailersoverborder.fragment.main.mine.CollectShopFragment;
import cn.garteno.retailersoverborder.fragment.main.mine.Coupon1Fragment;
import cn.garteno.retailersoverborder.fragment.main.mine.Coupon2Fragment;
import cn.garteno.retailersoverborder.fragment.main.mine.CouponFragment;
import cn.garteno.retailersoverborder.fragment.main.order.MyOrderFragments;

import org.json.JSONArray;

public class SparseFactory {

    /**
     * 工程主页四个页面的工厂
     */
    public SparseArray getSparseFactory() {
        HomeFragment homeFragment = new HomeFragment();
        ClassifyFragment classifyFragment = new ClassifyFragment();
        ShopCarFragment shopCarFragment = new ShopCarFragment();
        MineFragment mineFragment = new MineFragment();

        SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, homeFragment);
        sparseArray.put(1, classifyFragment);
        sparseArray.put(2, shopCarFragment);
        sparseArray.put(3, mineFragment);
        return sparseArray;
    }

    /**
     * 我的收藏 的工厂
     */
    public SparseArray getCollectFactory() {
        CollectGoodsFragment mCollectGoodsFragment = new CollectGoodsFragment();
        CollectShopFragment mCollectShopFragment = new CollectShopFragment();

        SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, mCollectGoodsFragment);
        sparseArray.put(1, mCollectShopFragment);
        return sparseArray;
    }

    /**
     * 优惠劵 的工厂
     */
    public SparseArray getCouponFactory() {
        CouponFragment mCollectGoodsFragment = new CouponFragment();
        Coupon1Fragment mCollectShopFragment1 = new Coupon1Fragment();
        Coupon2Fragment mCollectShopFragment2 = new Coupon2Fragment();

        SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, mCollectGoodsFragment);
        sparseArray.put(1, mCollectShopFragment1);
        sparseArray.put(2, mCollectShopFragment2);
        return sparseArray;
    }


    /**
     * 我的订单 的工厂
     */
    public SparseArray getOrderFactory() {
        SparseArray sparseArray = new SparseArray();

        MyOrderFragments fragment;
        // Creates five MyOrderFragments and gives each its own index through setSelectsss, so the
        // page at key 0 gets 0 and the last page, at key 4, gets 4.
        for (int i = 0; i < 5; i++) {
            fragment = new MyOrderFragments();
            sparseArray.put(i, fragment);
            fragment.setSelectsss(i);
        }

        return sparseArray;
    }

    /**
     * Returns the same three pages at keys 0 to 2 on each call; HomeFragment uses this size, 3, as
     * its pager's offscreen limit.
     */
    public SparseArray getHomeFactory(JSONArray modules) {
        SparseArray sparseArray = new SparseArray();

        sparseArray.put(0, new HomeTabFragment());
        sparseArray.put(1, new TaxexemptionFragment());
        sparseArray.put(2, new GroupFragment());

        return sparseArray;
    }

    /**
     * Puts one GroupFragment at each key from 0 to modulesSize - 1, so modulesSize 2 gives keys 0
     * and 1, and a size of 0 or less returns an empty array.
     */
    public SparseArray getGroupFactory(int modulesSize) {
        SparseArray sparseArray = new SparseArray();
        for (int i = 0; i < modulesSize; i++) {
            new Bundle();
            GroupFragment groupFragment = new GroupFragment();
            sparseArray.put(i, groupFragment);
        }
        return sparseArray;
    }

    /**
     * 商品详情 的工厂
     */
    public SparseArray getDetailsFactory() {
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, new GoodsInfoFragment());
        sparseArray.put(1, new GoodsDetailFragment());
        sparseArray.put(2, new GoodsCommentFragment());
        return sparseArray;
    }
}
