/*
 * Wraps a pull-to-refresh scroll view and lays an empty overlay frame across its top, so a header
 * can float above the scrolling content. The scroll view reports each scroll state together with
 * the group that holds the header. State 0 moves that group's first child into the overlay at
 * once. State 1 posts a delayed message whose handler moves the overlay's first child back into
 * the last reported group. The other public methods forward content and adapter setup to the inner
 * scroll view.
 */
package cn.garteno.retailersoverborder.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshShowyScrollView;
import com.handmark.pulltorefresh.library.ShowyScrollView;

public class HoverView extends FrameLayout implements ShowyScrollView.ScrollChangedListener {

    /**
     * Pull-to-refresh wrapper; the scroll view inside it is what receives headers, footers and the
     * adapter.
     */
    private PullToRefreshShowyScrollView pullScrollview;
    private ShowyScrollView scrollView;
    /**
     * Added after the scroll view, so it draws on top; it is full width and only as tall as its
     * content.
     */
    private FrameLayout frameLayout;

    public HoverView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HoverView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HoverView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        pullScrollview = new PullToRefreshShowyScrollView(context);
        scrollView = pullScrollview.getRefreshableView();
        scrollView.setScrollChangedListener(this);
        addView(pullScrollview);
        frameLayout = new FrameLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(frameLayout, layoutParams);
    }

    /**
     * Returns the pull-to-refresh wrapper rather than the inner scroll view.
     */
    public PullToRefreshBase getRefreshableView() {
        return pullScrollview;
    }

    public void addHeadView(View view) {
        scrollView.addHeadView(view);
    }

    public void addFootView(View view) {
        scrollView.addFootView(view);
    }

    public void upDateFootView(View view) {
        scrollView.upDateFootView(view);
    }

    public void addHoverView(View view) {
        scrollView.addHoverView(view);
    }

    public void setAdapter(BaseAdapter baseAdapter) {
        scrollView.setAdapter(baseAdapter);
    }

    /**
     * Last group passed to ScrollChangedListener; it is set before any message is sent, so
     * changView always has a target.
     */
    ViewGroup hoverView;
    /**
     * Created without a looper argument, so messages are handled on the thread that built the
     * view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            changView();
        }
    };

    /**
     * Has no effect when the overlay is empty, for example when a message arrives after the child
     * has already moved back.
     */
    private void changView() {
        if (frameLayout.getChildCount() != 0) {
            View view = frameLayout.getChildAt(0);
            frameLayout.removeView(view);
            hoverView.addView(view);
        }
    }

    @Override
    public void ScrollChangedListener(ViewGroup hoverView, int scrollState) {
        this.hoverView = hoverView;
        switch (scrollState) {
            case 0:
                handler.removeMessages(1);
                // A second state 0 in a row finds the group already empty, so this check skips the
                // move.
                if (hoverView.getChildCount() != 0) {
                    View view = hoverView.getChildAt(0);
                    hoverView.removeView(view);
                    frameLayout.addView(view);
                }
                break;
            case 1:
                // Moves the child back after 25 ms. A state 0 that arrives within that window
                // removes the pending message, so the child stays in the overlay.
                handler.sendEmptyMessageDelayed(1, 25);
                break;
        }
    }
}
