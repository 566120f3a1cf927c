/*
 * Stacks four sub-pages of one shop (home, all products, hot sale and new) in one vertical
 * container and shows one at a time. setPager hides the page held in lastView, shows the chosen
 * page, has its helper load with doWork and remembers it. onPullUpToRefresh then passes the
 * pull-up to whichever helper pager names. The constructor builds all four helpers for the same
 * shop id and opens the home page.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class StoreNewHelper implements IViewHelp {
    /**
     * Page numbers that setPager accepts and onPullUpToRefresh switches on.
     */
    public static final int HOMEPAGER = 0;
    public static final int ALLPRADUCET = 1;
    public static final int HOTSALE = 2;
    public static final int NEW = 3;
    private final LinearLayout linearLayout;
    Context context;
    private final View mHomePageHelperView;
    private final HomePageHelper mHomePageHelper;
    private final View mmAllProductsHelperView;
    private final AllProductsHelper mAllProductsHelper;
    private final HotSaleHelper mHotSaleHelper;
    private final View viewHotSaleHelper;
    private final NewHelper mNewHelper;
    private final View mNewHelperView;


    public StoreNewHelper(Context context, String shop_id) {
        this.context = context;

        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);

        mHomePageHelper = new HomePageHelper(context, shop_id);
        mHomePageHelperView = mHomePageHelper.getView();
        linearLayout.addView(mHomePageHelperView, getLayoutParams());

        mAllProductsHelper = new AllProductsHelper(context, shop_id);
        mmAllProductsHelperView = mAllProductsHelper.getView();
        linearLayout.addView(mmAllProductsHelperView, getLayoutParams());

        mHotSaleHelper = new HotSaleHelper(context, shop_id);
        viewHotSaleHelper = mHotSaleHelper.getView();
        linearLayout.addView(viewHotSaleHelper, getLayoutParams());

        mNewHelper = new NewHelper(context, shop_id);
        mNewHelperView = mNewHelper.getView();
        linearLayout.addView(mNewHelperView, getLayoutParams());

        // lastView must be non-null before setPager runs, because setPager hides it first.
        // Pointing it at the all-products view hides that page as home opens.
        lastView = mmAllProductsHelperView;
        // The hot-sale and new pages start hidden too, so only the chosen page shows.
        viewHotSaleHelper.setVisibility(View.GONE);
        mNewHelperView.setVisibility(View.GONE);


        this.setPager(HOMEPAGER);
    }

    /**
     * Each child gets its own new params, filling the container in both directions.
     */
    private LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams getLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        return getLayoutParams;
    }

    @Override
    public IViewHelp inoke() {

        return this;
    }

    @Override
    public View getView() {
        return linearLayout;
    }

    @Override
    public void onClick(View v) {

    }

    private int pager = 0;
    private View lastView = null;

    /**
     * Hiding first and showing second means that choosing the current page again re-shows it and
     * reloads it. A value other than the four constants hides the current page, shows none, leaves
     * lastView on the hidden view and makes pull-up refresh do nothing.
     */
    public void setPager(int s) {
        pager = s;
        lastView.setVisibility(View.GONE);
        switch (s) {
            case HOMEPAGER:
                isShow(mHomePageHelperView);
                mHomePageHelper.doWork();
                lastView = mHomePageHelperView;
                break;
            case ALLPRADUCET:
                isShow(mmAllProductsHelperView);
                mAllProductsHelper.doWork();
                lastView = mmAllProductsHelperView;
                break;
            case HOTSALE:
                isShow(viewHotSaleHelper);
                mHotSaleHelper.doWork();
                lastView = viewHotSaleHelper;
                break;
            case NEW:
                isShow(mNewHelperView);
                mNewHelper.doWork();
                lastView = mNewHelperView;
                break;
        }
    }

    /**
     * Only a GONE view is made visible; an INVISIBLE view is left as it is.
     */
    private void isShow(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the refresh view to the helper of the page last chosen by setPager; an unknown pager
     * value does nothing.
     */
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        switch (pager) {
            case HOMEPAGER:
                mHomePageHelper.upDate(refreshView);

                break;
            case ALLPRADUCET:
                mAllProductsHelper.upDate(refreshView);
                break;
            case HOTSALE:
                mHotSaleHelper.upDate(refreshView);
                break;
            case NEW:
                mNewHelper.upDate(refreshView);
                break;
        }
    }
}
