/*
 * Shows a store page built from a single network response. initView sets up the title bar,
 * attaches a banner header into ll_banner_layout and requests "Page/getDutyshopPage", with this
 * activity as the callback. On a 200 reply, getResult passes the FreeEntity body to setFreeInfo.
 * setFreeInfo splits it into banner records, a country list, an ad cover and recommended groups,
 * and renders each into its own bound container by inflating item layouts and loading images
 * through GlideUtil. Tapping a country opens CountryAc, and the right title icon opens the
 * shopping cart.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.adapter.LocalImageHolderView;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.CountryPageInfo;
import cn.garteno.retailersoverborder.entity.CoverInfo;
import cn.garteno.retailersoverborder.entity.FreeEntity;
import cn.garteno.retailersoverborder.entity.FreeInfo;
import cn.garteno.retailersoverborder.entity.GoodsFreeInfo;
import cn.garteno.retailersoverborder.entity.ImgesInfo;
import cn.garteno.retailersoverborder.entity.RecommendedInfo;
import cn.garteno.retailersoverborder.entity.RecordedInfo;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.viewutils.HeadViewHelp;
import cn.garteno.retailersoverborder.widget.BanCircle;
import cn.garteno.retailersoverborder.widget.CircleImageView;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

//免税店
public class TaxexemptionAc extends BaseActivity implements OnItemViewListener, BaseCallResult {
    /**
     * Created and attached in initView, then given banner records in addBanner, so initView must
     * run before any result arrives.
     */
    private HeadViewHelp headViewHelp;

    @Bind(R.id.ll_conutrymansion)
    LinearLayout llConutrymansion;
    @Bind(R.id.ll_banner_layout)
    LinearLayout ll_banner_layout;
    @Bind(R.id.iv_image)
    ImageView iv_image;
    @Bind(R.id.ll_item_layout1)
    LinearLayout ll_item_layout1;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_taxexemption;
    }

    @Override
    protected void initView() {
        // setItemListener(this) routes taps on the cart icon set below to OnRightItemClick.
        getTitleHelp().setTitle("免税店");
        getTitleHelp().setItemListener(this);
        getTitleHelp().setRightImage(R.drawable.icon_white_shop_car);
        headViewHelp = new HeadViewHelp(TaxexemptionAc.this);
        headViewHelp.attach(ll_banner_layout);

        headViewHelp.getView().findViewById(R.id.rl_layout);

        // The tag 1 is only passed along to NetManager, and getResult never reads it.
        doWork(1);
    }

    /**
     * Sends no parameters and asks for the reply to be parsed as FreeEntity.
     */
    private void doWork(int tag) {
        Class<FreeEntity> c = FreeEntity.class;
        RequestParams params = new RequestParams();
        NetManager.doNetWork(this, "Page/getDutyshopPage", c, params, this, tag, true);
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {
            if (entity instanceof FreeEntity) {
                FreeInfo freeInfo = ((FreeEntity) entity).getBody();
                setFreeInfo(freeInfo);
            }
        } else {
            showToast("" + entity.getHead().getRetMessage());
        }
    }

    /**
     * A null body changes nothing on screen. Otherwise the four sections are filled in order, and
     * each handler deals with its own null or empty part.
     */
    public void setFreeInfo(FreeInfo freeInfo) {
        if (freeInfo != null) {
            List<RecordedInfo> recordedinfo = freeInfo.getRecorded();

            List<CountryPageInfo> countryPageInfos = freeInfo.getCountryPage();

            CoverInfo coverInfo = freeInfo.getAd();

            List<RecommendedInfo> mlist = freeInfo.getRecommended();

            addBanner(recordedinfo);

            addconutrymansion(countryPageInfos);

            setCoverInfo(coverInfo);

            setRecommendedInfo(mlist);

        }

    }

    /**
     * Clears ll, then inflates the page layout once per goods item and sets the current price, the
     * struck-through market price (both prefixed with ¥) and the image. After the loop it appends
     * one view from getview. For example, 3 goods give 4 children, and an empty list gives only
     * the trailing view.
     */
    private void addshop1(LinearLayout ll, int page, List<GoodsFreeInfo> mlist) {
        ll.removeAllViews();
        for (int i = 0; i < mlist.size(); i++) {
            GoodsFreeInfo info = mlist.get(i);
            View view = LayoutInflater.from(TaxexemptionAc.this).inflate(page, null);

            ImageView iv_item_image = (ImageView) view.findViewById(R.id.iv_item_image);
            TextView tv_xianjia = (TextView) view.findViewById(R.id.tv_xianjia);
            TextView tv = (TextView) view.findViewById(R.id.tv_yuanjia);


            // The strike-through is added to the paint's existing flags.
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tv_xianjia.setText("¥" + info.getGoodsPrice());
            tv.setText("¥" + info.getGoodsMarketPrice());

            GlideUtil.loadToImage(TaxexemptionAc.this, info.getGoodsImage(), iv_item_image);
            ll.addView(view);
        }

        ll.addView(getview());
    }

    /**
     * Existing children are removed first, so a repeated result does not duplicate the countries.
     * A null or empty list leaves the row empty but still visible, unlike the banner and cover,
     * which are hidden.
     */
    private void addconutrymansion(List<CountryPageInfo> countryPageInfos) {
        llConutrymansion.removeAllViews();

        if (countryPageInfos != null && countryPageInfos.size() > 0) {

            for (int i = 0; i < countryPageInfos.size(); i++) {
                // Declared final so the click listener can capture it, which lets each inflated
                // item open its own country.
                final CountryPageInfo info = countryPageInfos.get(i);
                View view = LayoutInflater.from(TaxexemptionAc.this).inflate(R.layout.item_country, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        inputActivity(info);

                    }
                });
                BanCircle banCircle = (BanCircle) view.findViewById(R.id.bancircle);
                CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.circleImageView);
                banCircle.setText(info.getCountryName());
                GlideUtil.loadToImage(TaxexemptionAc.this, info.getCountryImges(), circleImageView);

                llConutrymansion.addView(view);
            }
        }
    }

    /**
     * Puts the CountryPageInfo into the extras as a Serializable under the key "info".
     */
    private void inputActivity(CountryPageInfo info) {
        Intent intent = new Intent(TaxexemptionAc.this, CountryAc.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Inflates a new view on every call, because a view can belong to only one parent.
     */
    private View getview() {
        View view = LayoutInflater.from(TaxexemptionAc.this).inflate(R.layout.item_more2, null);
        return view;
    }


    /**
     * A null or empty list hides the whole banner container, and nothing here makes it visible
     * again.
     */
    private void addBanner(List<RecordedInfo> recordedinfo) {
        if (recordedinfo != null && recordedinfo.size() > 0) {
            headViewHelp.setList(recordedinfo);
        } else {
            ll_banner_layout.setVisibility(View.GONE);
        }
    }

    /*
    * banner图
    * */
    public CBViewHolderCreator<LocalImageHolderView> getHolder() {
        // Each createHolder call returns a new LocalImageHolderView.
        CBViewHolderCreator<LocalImageHolderView> mCBViewHolderCreator = new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        };
        return mCBViewHolderCreator;
    }

    @Override
    public void OnRightItemClick(View v) {
        // Starts the cart screen with the extra mode set to "cart".
        Intent intent = new Intent(TaxexemptionAc.this, ShoppingCartActivity.class);
        intent.putExtra("mode", "cart");
        startActivity(intent);
    }

    @Override
    public void OnLeftItemClick(View v) {

    }

    /**
     * A null cover hides the activity's iv_image field; otherwise the ad image is loaded into it.
     */
    public void setCoverInfo(CoverInfo coverInfo) {
        if (coverInfo != null) {
            GlideUtil.loadToImage(TaxexemptionAc.this, coverInfo.getAdImges(), iv_image);
        } else {
            iv_image.setVisibility(View.GONE);
        }
    }

    /**
     * Each group's view is appended after whatever children ll_item_layout1 already holds, since
     * nothing is removed first.
     */
    public void setRecommendedInfo(List<RecommendedInfo> recommendedInfo) {
        if (recommendedInfo != null && recommendedInfo.size() > 0) {
            for (int i = 0; i < recommendedInfo.size(); i++) {
                RecommendedInfo info = recommendedInfo.get(i);
                View view = getRecommendView(info);
                ll_item_layout1.addView(view);
            }
        }
    }

    /**
     * Inflates item_taxexeption and fills its banner image, then fills its goods row through
     * addshop1 with item_buying rows.
     */
    private View getRecommendView(RecommendedInfo info) {
        View view = LayoutInflater.from(TaxexemptionAc.this).inflate(R.layout.item_taxexeption, null);

        // This local iv_image shadows the field of the same name and refers to the inflated item's
        // own image view.
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        LinearLayout ll_shoping1 = (LinearLayout) view.findViewById(R.id.ll_shoping1);
        ImgesInfo image = info.getImges();

        List<GoodsFreeInfo> mlist =info.getGoods();

        // getImges() must return non-null, because getBannerImges is called on it directly.
        GlideUtil.loadToImage(TaxexemptionAc.this,image.getBannerImges(),iv_image);

        addshop1(ll_shoping1, R.layout.item_buying, mlist);

        return view;
    }
}
