/*
 * Shows one shop's home page. It reads shop_id from the launching intent, sizes and fills a
 * four-page ViewPager whose fragments get the same extras, then asks the server for the shop
 * details. Every server reply returns through getResult. The tag given to NetManager (1 details, 2
 * favourite added, 3 favourite removed) decides whether to fill the header or flip ShopIsCollect.
 * Page swipes and tab taps share tab highlighting through lastview. The favourite toggle acts on
 * whatever ShopIsCollect the last successful reply left.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.ShopInfo;
import cn.garteno.retailersoverborder.entity.classify.ShopInfoEntity;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.fragment.main.home.StoreMainFm;
import cn.garteno.retailersoverborder.fragment.main.home.StoreMainFm2;
import cn.garteno.retailersoverborder.fragment.main.home.StoreMainFm3;
import cn.garteno.retailersoverborder.fragment.main.home.StoreMainFm4;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity and network callback at once: it passes itself to NetManager and receives every reply
 * in getResult.
 */
public class StoreMainActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.textView4)
    TextView textView4;
    /**
     * The tab TextView that currently has the underline. initView sets it to tv1 before any page
     * listener exists, because setTextviewStytle dereferences it.
     */
    TextView lastview;
    @Bind(R.id.img_shop_logo_big)
    ImageView imgShopLogoBig;
    @Bind(R.id.img_shop_logo_little)
    ImageView imgShopLogoLittle;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_shop_type)
    TextView tvShopType;
    @Bind(R.id.tv_shop_like_number)
    TextView tvShopLikeNumber;
    @Bind(R.id.tv_collection_state)
    TextView tvCollectionState;
    /**
     * Filled from the intent extras in initView and sent as ShopId with every request.
     */
    private String shop_id = "";
    /**
     * Stays empty until the details reply arrives, so dialling earlier opens the dialer with
     * "tel:" and no number.
     */
    String shopTell = "";
    /**
     * "0" means not collected and "1" collected, as setCollectionState reads them. It starts at
     * "0", so a tap before details load sends an add request.
     */
    String ShopIsCollect = "0";

    @Override
    protected int setViewLayout() {
        return R.layout.ac_store_detail;
    }

    @Override
    protected void initView() {
        // The launching intent must carry extras. This same Bundle goes to all four fragments and
        // on to StoreDetailActivity.
        Bundle bundleDate = getIntent().getExtras();
        shop_id = bundleDate.getString("shop_id","");
        Log.e("shop_id=",""+shop_id);
        getTitleHelp().setTitle("店铺主页");
        // Must precede setViewpager so the first highlight change has a tab to clear.
        lastview = tv1;
        getViewPagerheight();
        StoreMainFm fm1 = new StoreMainFm();
        StoreMainFm2 fm2 = new StoreMainFm2();
        StoreMainFm3 fm3 = new StoreMainFm3();
        StoreMainFm4 fm4 = new StoreMainFm4();
        // Each fragment receives the same Bundle instance, so all pages see the same shop_id.
        fm1.setArguments(bundleDate);
        fm2.setArguments(bundleDate);
        fm3.setArguments(bundleDate);
        fm4.setArguments(bundleDate);
        // List order fixes the page index: position 0 to 3 matches tabs tv1 to tv4 in both click
        // and swipe handling.
        listfm = new ArrayList<>();
        listfm.add(fm1);
        listfm.add(fm2);
        listfm.add(fm3);
        listfm.add(fm4);
        // The adapter reads listfm, so the list must be filled before this call.
        setViewpager();
        getShopDetail();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setBUILD() {
        if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = localLayoutParams.flags
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        }

    }

    private void getShopDetail() {//获取店铺信息
        RequestParams params = new RequestParams();
        params.addBodyParameter("ShopId", shop_id);
        if(UserinfoUtils.isLogin()) {//登录的情况下添加userid
            params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        }
        // Tag 1 routes the reply to rebuildView in getResult.
        NetManager.doNetWork(this, Urls.GET_ONE_SHOP, ShopInfoEntity.class, params, this, 1, true);
    }

    private void addFavoriteShop() {//收藏店铺
        RequestParams params = new RequestParams();
        params.addBodyParameter("ShopId", shop_id);
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        // Tag 2; on success getResult sets ShopIsCollect to "1".
        NetManager.doNetWork(this, Urls.ADD_FAVORITE_SHOP, PublicEntity.class, params, this, 2, true);
    }

    private void removeFavoriteShop() {//取消收藏
        RequestParams params = new RequestParams();
        params.addBodyParameter("ShopId", shop_id);
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        // Tag 3; on success getResult sets ShopIsCollect to "0".
        NetManager.doNetWork(this, Urls.REMOVE_FAVORITE_SHOP, PublicEntity.class, params, this, 3, true);
    }

    /**
     * Gives the pager the screen height minus the status bar, two 50dp bars and a 70dp band. For
     * example, 1920px screen, 72px status bar and density 3: 1920 − 72 − 150 − 210 − 150 = 1338px.
     */
    private void getViewPagerheight() {
        int allH = ScreenUtils.getScreenHeight();
        int statush = ScreenUtils.getStatusHeight();
        int one = ScreenUtils.dp2px(50);
        int two = ScreenUtils.dp2px(130);
        int three = ScreenUtils.dp2px(70);
        viewpager.getLayoutParams().height = allH - statush - one - three - one;
    }

    private void setViewpager() {
        FragmentPagerAdapter adapter = getAdapter();
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every created fragment alive, so swiping back does
        // not rebuild a page.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        setTextviewStytle(tv1);
                        break;
                    case 1:
                        setTextviewStytle(tv2);
                        break;
                    case 2:
                        setTextviewStytle(tv3);
                        break;
                    case 3:
                        setTextviewStytle(tv4);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    List<BaseFragment> listfm;

    /**
     * Serves pages straight from listfm, so the count is always its size, four here.
     */
    private FragmentPagerAdapter getAdapter() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                return listfm.get(position);
            }

            @Override
            public int getCount() {
                return listfm.size();
            }
        };
        return adapter;
    }

    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three,R.id.tv_collection_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                skip(StoreDetailActivity.class,getIntent().getExtras());
                break;
            case R.id.ll_three://电话
                callPhone(shopTell);
                break;
            case R.id.tv_collection_state:
                if(MainApp.getInstance().isLogin()) {
                    // Only "0" triggers an add; any other value, including "1", sends a remove.
                    if (ShopIsCollect.equals("0")) {
                        addFavoriteShop();
                    } else {
                        removeFavoriteShop();
                    }
                }else{
                    // A logged-out user is sent to LoginActivity and ShopIsCollect is left
                    // unchanged.
                    skip(LoginActivity.class);
                }
                break;

        }
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void numonClick(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                setTextviewStytle(tv1);
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_2:
                setTextviewStytle(tv2);
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_3:
                setTextviewStytle(tv3);
                viewpager.setCurrentItem(2);
                break;
            case R.id.ll_4:
                setTextviewStytle(tv4);
                viewpager.setCurrentItem(3);
                break;
        }
    }

    private void setCollectionState(){
        // Values other than "0" and "1" leave the label's existing text in place.
        switch (ShopIsCollect) {
            case "0":
                tvCollectionState.setText("收藏");
                break;
            case "1":
                tvCollectionState.setText("已收藏");
                break;
        }
    }

    private void setTextviewStytle(TextView tv) {
        // Clears the old underline first. When tv is already lastview, it is cleared and then
        // redrawn, ending in the same state.
        lastview.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_orange2);
        if (drawable != null) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        }
        lastview = tv;
    }

    private void rebuildView(ShopInfo shopInfo) {
        // Fills the header from the details reply and keeps ShopIsCollect and shopTell for the
        // click handlers.
        GlideUtil.loadToImage(this, shopInfo.getBackgroudImg(), imgShopLogoBig);
        GlideUtil.loadToImage(this, shopInfo.getShopLogo(), imgShopLogoLittle);
        tvShopName.setText(shopInfo.getShopName());
        // Only the exact string "true" counts as self-operated; any other value shows the
        // non-self-operated label.
        if (shopInfo.getShopSelfSupport().equals("true")) {
            tvShopType.setText("自营");
        } else {
            tvShopType.setText("非自营");
        }
        // Appends the people suffix to the count, e.g. 12 becomes "12人".
        tvShopLikeNumber.setText(shopInfo.getShopCollect() + "人");
        ShopIsCollect = shopInfo.getShopIsCollect();
        setCollectionState();
        // The three goods counts go to textView2, textView3 and textView4 in that order.
        textView2.setText(shopInfo.getShopGooodsAll());
        textView3.setText(shopInfo.getShopGooodsHot());
        textView4.setText(shopInfo.getShopGooodsNews());
        shopTell = shopInfo.getShopTel();
    }

    private void callPhone(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to press
        // call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }
    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            switch (entity.getTag()) {
                case 1:
                    ShopInfoEntity shopInfo = (ShopInfoEntity) entity;
                    if (shopInfo != null) {
                        // Body holds the ShopInfo that rebuildView renders.
                        rebuildView(shopInfo.Body);
                    }
                    break;
                case 2:
                    // The state is set from the request's outcome instead of refetching details,
                    // so tvShopLikeNumber keeps its old count.
                    ShopIsCollect = "1";
                    setCollectionState();
                    break;
                case 3:
                    ShopIsCollect = "0";
                    setCollectionState();
                    break;
            }
        } else {
            showToast(entity.getHead().getRetMessage());
        }
    }
}
