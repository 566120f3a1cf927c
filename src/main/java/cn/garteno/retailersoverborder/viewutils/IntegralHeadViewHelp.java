/*
 * Builds a list header: an auto-turning image banner with a row of dots below it that marks the
 * current page. The constructor inflates the layout and wires the banner to this object for item
 * clicks and page changes. setList later supplies the pages and one dot per item. Page changes
 * call setSelect to move the highlight, and item clicks go to an optional BannerItemListener.
 * attach puts the header into a pull-to-refresh list or a LinearLayout.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.BannerItemListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 积分商城HeadHelp
 */
public class IntegralHeadViewHelp implements IView, OnItemClickListener,ViewPager.OnPageChangeListener {


    Activity context;
    private View headView;
    /**
     * Dot currently shown as selected, kept so the next setSelect can reset it.
     */
    private ImageView lastImageView = null;
    private LinearLayout ll_not_layout;
    private CBViewHolderCreator<LocalImageHolderView> holder;
    private ConvenientBanner mConvenientBanner;
    private  BannerItemListener listener;
    public IntegralHeadViewHelp(Activity context) {
        this.context = context;
        headView = LayoutInflater.from(context).inflate(R.layout.viewpager_head, null);
        initView(headView);
    }

    private void initView(View headView) {
        mConvenientBanner = (ConvenientBanner) headView.findViewById(R.id.vp_homeheader_banner);
        ll_not_layout=(LinearLayout) headView.findViewById(R.id.ll_not_layout);
         holder=getHolder();
        // Turning starts here, before any pages exist; setList supplies them later.
        mConvenientBanner.startTurning(5000);
        mConvenientBanner.setOnItemClickListener(this);
        mConvenientBanner.setOnPageChangeListener(this);
    }



    /**
     * Rebuilds the dots from scratch, one per item, then highlights the first to match a fresh
     * banner.
     */
    private void setAgain(List<?> list) {
        ll_not_layout.removeAllViews();
        AddPoint(ll_not_layout,list);
        setSelect(0);
    }


    private void AddPoint(LinearLayout ll_not_layout,List<?> mlist) {

        for (int i = 0; i < mlist.size(); i++) {
            ImageView view = getPointView();
            view.setImageResource(R.drawable.ic_viewpage_select_false);
            LinearLayout.LayoutParams params = getLayoutParams();
            ll_not_layout.addView(view, params);
        }
    }

    @NonNull
    private LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The dp_4 dimension in pixels, truncated to int, becomes the left and right margin of
        // each dot.
        float with = context.getResources().getDimension(R.dimen.dp_4);
        params.setMargins((int)with, 0, (int)with, 0);
        return params;
    }

    /**
     * Each page the banner builds gets a new NetworkImageHolderView.
     */
    private CBViewHolderCreator<LocalImageHolderView> getHolder() {
        CBViewHolderCreator mCBViewHolderCreator = new CBViewHolderCreator<Holder>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView<>();
            }
        };
        return mCBViewHolderCreator;
    }

    @Override
    public void attach(PullToRefreshListView view) {

        //判定类型
        if (view instanceof PullToRefreshListView) {
            // The header goes above the rows of the inner ListView.
            ListView mlistView = ((PullToRefreshListView) view).getRefreshableView();
            mlistView.addHeaderView(getView());
        }

    }
    /**
     * Appends the header to the layout. Use only one attach, because a View that already has a
     * parent can't be added again.
     */
    public void attach(LinearLayout view) {

        //判定类型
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
        // Clicks are dropped until setListener supplies a listener.
        if(listener!=null){
            listener.onListener(position);
        }
    }

    public void  setListener(BannerItemListener listener){
        this.listener=listener;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        setSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * Resets the previous dot and marks the dot at the given index. The index must be below the
     * dot count, since getChildAt returns null beyond it.
     */
    public void setSelect(int currentposition){
        if(lastImageView!=null)
        {
            lastImageView.setImageResource(R.drawable.ic_viewpage_select_false);
        }

        ImageView imageView=(ImageView) ll_not_layout.getChildAt(currentposition);
        imageView.setImageResource(R.drawable.ic_viewpage_select_true);
        lastImageView=imageView;
    }
    public ImageView getPointView() {

        ImageView imageview = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageview.setLayoutParams(params);
        return imageview;
    }

    public void setList(List<?> list) {
        // A null or empty list changes nothing and leaves the old pages and dots in place.
        if (list != null&&list.size()>0) {
            setAgain(list);
            mConvenientBanner.setPages(holder,list);

        }

    }
}
