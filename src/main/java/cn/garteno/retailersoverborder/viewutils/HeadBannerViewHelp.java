/*
 * Builds a header view holding an auto-turning image carousel with a row of page dots, and turns
 * taps on a carousel page into a jump to another screen. The constructor inflates the layout,
 * finds the carousel and the dot container, starts auto-turning and registers this object for page
 * clicks and page changes. setList adds one dot per item, highlights the first, keeps a JSON array
 * whose entry at the same index holds "linktype" and "linktarget", and hands the list to the
 * carousel. attach puts the header into a pull-to-refresh list or a linear layout. lastImageView
 * carries the selected dot from one page change to the next.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.CommonWebActivity;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.home.GroupActivity;
import cn.garteno.retailersoverborder.activity.home.SpecialActivity;
import cn.garteno.retailersoverborder.activity.home.StoreNewActivity;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeadBannerViewHelp implements IView, OnItemClickListener, ViewPager.OnPageChangeListener {
    /**
     * Activity used to inflate the header, size the dots and start the target screens.
     */
    Activity context;
    private ConvenientBanner mConvenientBanner;
    private View headView;

    //点点点
    private LinearLayout ll_not_layout;
    /**
     * Dot now drawn as selected; setSelect resets it before marking the new one, so only one dot
     * shows as active.
     */
    private ImageView lastImageView = null;
    private CBViewHolderCreator<LocalImageHolderView> holder;
    /**
     * Link data for the banner pages, indexed like the list given to setList; onItemClick reads
     * the entry at the tapped position, and it stays null until setList gets a non-empty list.
     */
    private JSONArray pic;


    public HeadBannerViewHelp(Activity context) {
        this.context = context;
        // Inflated with no parent so the view can later be added as a list header or as a layout
        // child.
        headView = LayoutInflater.from(context).inflate(R.layout.viewpager_head, null);
        initView(headView);
    }


    /**
     * 初始化控件
     *
     * @param headView
     */
    private void initView(View headView) {
        mConvenientBanner = (ConvenientBanner) headView.findViewById(R.id.vp_homeheader_banner);
        ll_not_layout = (LinearLayout) headView.findViewById(R.id.ll_not_layout);
        // The holder factory is made once here and passed to every later setPages call.
        holder = getHolder();
        // 开始自动翻页
        mConvenientBanner.startTurning(5000);
        mConvenientBanner.setOnItemClickListener(this);
        mConvenientBanner.setOnPageChangeListener(this);
    }

    /**
     * 设置圆点
     *
     * @param list
     */
    private void setAgain(List<?> list) {
        //移除旧的圆点
        ll_not_layout.removeAllViews();
        // The dots must be added before setSelect(0), which reads child 0 of the container and
        // needs it to exist.
        AddPoint(ll_not_layout, list);
        setSelect(0);
    }


    /**
     * 根据数据个数添加小圆点
     */
    private void AddPoint(LinearLayout ll_not_layout, List<?> mlist) {
        // One dot per item, all unselected at first; for a list of 3, dots 0 to 2 match page
        // positions 0 to 2.
        for (int i = 0; i < mlist.size(); i++) {
            ImageView view = getPointView();
            view.setImageResource(R.drawable.ic_viewpage_select_false);
            LinearLayout.LayoutParams params = getLayoutParams();
            ll_not_layout.addView(view, params);
        }

    }

    @NonNull
    private LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension gives pixels as a float and the int cast truncates, so 10.5 becomes 10;
        // with this margin on both sides, neighbouring dots sit twice this far apart.
        float with = context.getResources().getDimension(R.dimen.dp_4);
        params.setMargins((int) with, 0, (int) with, 0);
        return params;
    }

    /**
     * 新建一个ImageHolder
     */
    private CBViewHolderCreator<LocalImageHolderView> getHolder() {
        // Every holder this factory makes is a NetworkImageHolderView, which the carousel uses to
        // draw each page.
        CBViewHolderCreator mCBViewHolderCreator = new CBViewHolderCreator<com.bigkoo.convenientbanner.holder.Holder>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        };
        return mCBViewHolderCreator;
    }


    @Override
    public void attach(PullToRefreshListView view) {
        // instanceof is false only for null, so a null argument adds nothing instead of being
        // dereferenced.
        if (view instanceof PullToRefreshListView) {
            ListView mlistView = view.getRefreshableView();
            // The header goes on the inner ListView, so it scrolls along with the list rows.
            mlistView.addHeaderView(getView());
        }
    }

    public void attach(LinearLayout view) {
        if (view instanceof LinearLayout) {
            view.addView(getView());
        }
    }

    @Override
    public View getView() {
        return headView;
    }

    @Override
    public void onItemClick(int position) {
        try {
            // A missing "linktype" or "linktarget" key makes getString throw JSONException, which
            // is caught below, so the tap opens nothing.
            JSONObject jsonObject = pic.getJSONObject(position);
            String linktype = jsonObject.getString("linktype");
            String linktarget = jsonObject.getString("linktarget");
            // "promotion" and any linktype not listed here open nothing; for "activity" the
            // linktarget is read but not used.
            switch (linktype) {
                case "activity":
                    gotoAct(context);
                    break;
                case "promotion":
                    break;
                case "item":
                    gotoGoods(context, linktarget);
                    break;
                case "h5":
                    gotoCommonWebActivity(context,linktarget);
                    break;
                case "activitygoodslist":
                    gotoSpecialActivity(context,linktarget);
                    break;
                case "shop":
                    gotoShop(context, linktarget);
                    break;
                case "content_info":
                    // content_info and content append linktarget to a fixed web address, as the
                    // aid or node_id query value, and open it in the web screen.
                    gotoCommonWebActivity(context,"http://www.shop.example/wap/content-info.html?aid="+linktarget);
                    break;
                case "content":
                    gotoCommonWebActivity(context,"http://www.shop.example/wap/content-list.html?node_id="+linktarget);
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 活动界面跳转
     * @param context
     */
    private void gotoAct(Activity context) {
        // Opens the group screen with no extras.
        Intent intent = new Intent(context, GroupActivity.class);
        context.startActivity(intent);
    }

    /**
     * 专题界面跳转
     * @param context
     */
    private void gotoSpecialActivity(Activity context,String linktarget) {
        Intent intent = new Intent(context, SpecialActivity.class);
        Bundle bundle =new Bundle();
        // The linktarget goes in under the key "good_id", the same key gotoGoods uses.
        bundle.putString("good_id",linktarget);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 店铺页面跳转
     *
     * @param contextCompat
     */
    private void gotoShop(Context contextCompat,String id) {
        Intent intent = new Intent(contextCompat, StoreNewActivity.class);
        Bundle bundle = new Bundle();
        // The shop id travels under the key "shop_id".
        bundle.putString("shop_id",id);
        intent.putExtras(bundle);
        contextCompat.startActivity(intent);
    }

    /**
     * 商品页面跳转
     *
     * @param contextCompat
     */
    private void gotoGoods(Context contextCompat,String id) {
            Intent intent = new Intent(contextCompat, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("good_id",id);
            intent.putExtras(bundle);
            contextCompat.startActivity(intent);
    }

    /**
     * 跳转H5
     * @param contextCompat
     */
    private void gotoCommonWebActivity(Context contextCompat, String url) {
        Intent intent = new Intent(contextCompat, CommonWebActivity.class);
            Bundle bundle=new Bundle();
            // The web screen receives the full address under the key "url".
            bundle.putString("url",url);
            intent.putExtras(bundle);
            contextCompat.startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the dot in step with the page on show, whether it was swiped or turned
        // automatically.
        setSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    public void setSelect(int currentposition) {
        // lastImageView is null only before the first selection, so there is then no old dot to
        // reset.
        if (lastImageView != null) {
            lastImageView.setImageResource(R.drawable.ic_viewpage_select_false);
        }
        // currentposition must be a dot index; dots are added in page order, so index and page
        // position match.
        ImageView imageView = (ImageView) ll_not_layout.getChildAt(currentposition);
        imageView.setImageResource(R.drawable.ic_viewpage_select_true);
        lastImageView = imageView;
    }

    public ImageView getPointView() {
        ImageView imageview = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageview.setLayoutParams(params);
        return imageview;
    }

    /**
     * The list sets the number of pages and what each shows, and pic must line up with it index
     * for index; a null or empty list leaves the dots, the pages and pic as they were.
     */
    public void setList(List<?> list, JSONArray pic) {
        if (list != null && list.size() > 0) {
            this.pic=pic;
            //设置点点
            setAgain(list);
            //刷新数据
            mConvenientBanner.setPages(holder, list);
        }
    }


}
