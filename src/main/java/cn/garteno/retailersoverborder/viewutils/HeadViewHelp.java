/*
 * Builds a header view holding an auto-turning image carousel with a row of page dots that follow
 * the page on show, without acting on taps. The constructor inflates the layout, finds the
 * carousel and the dot container, starts auto-turning and registers this object for page changes
 * and clicks. setList rebuilds one dot per item, highlights the first and hands the list to the
 * carousel. attach adds the header to a pull-to-refresh list or a linear layout, and lastImageView
 * carries the selected dot between page changes.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class HeadViewHelp implements IView, OnItemClickListener, ViewPager.OnPageChangeListener {
    Activity context;
    private ConvenientBanner mConvenientBanner;
    private View headView;

    //点点点
    private LinearLayout ll_not_layout;
    /**
     * Dot now drawn as selected; reset on each selection so only one dot is active.
     */
    private ImageView lastImageView = null;
    private CBViewHolderCreator<LocalImageHolderView> holder;


    public HeadViewHelp(Activity context) {
        this.context = context;
        // Inflated with no parent so it can later be added as a list header or as a layout child.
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
        // Made once and reused by every setPages call.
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
        AddPoint(ll_not_layout, list);
        // Runs after AddPoint, because it reads child 0, which exists only once dots are added.
        setSelect(0);
    }


    /**
     * 根据数据个数添加小圆点
     */
    private void AddPoint(LinearLayout ll_not_layout, List<?> mlist) {
        // For a list of 4 this adds 4 unselected dots, indices 0 to 3 matching page positions.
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
        // The pixel size is truncated by the int cast and applied on both sides of each dot.
        float with = context.getResources().getDimension(R.dimen.dp_4);
        params.setMargins((int) with, 0, (int) with, 0);
        return params;
    }

    /**
     * 新建一个ImageHolder
     */
    private CBViewHolderCreator<LocalImageHolderView> getHolder() {
        // Every holder made here is a NetworkImageHolderView, which draws each page.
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
        // False only for null, so a null argument is skipped.
        if (view instanceof PullToRefreshListView) {
            ListView mlistView = view.getRefreshableView();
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

    /**
     * Taps on a banner page have no effect in this header.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Moves the highlight to the page on show, whether swiped or turned automatically.
        setSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    public void setSelect(int currentposition) {
        if (lastImageView != null) {
            lastImageView.setImageResource(R.drawable.ic_viewpage_select_false);
        }
        // currentposition must be an existing dot index; dots are added in page order.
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
     * A null or empty list leaves the dots and the pages as they were.
     */
    public void setList(List<?> list) {
        if (list != null && list.size() > 0) {
            //设置点点
            setAgain(list);
            //刷新数据
            mConvenientBanner.setPages(holder, list);
        }
    }
}
