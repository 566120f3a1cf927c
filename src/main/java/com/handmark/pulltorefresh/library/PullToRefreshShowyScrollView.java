/*
 * Supplies a ShowyScrollView as the refreshable view and hooks its scroll callback so that it
 * reports when the bottom is reached.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-to-refresh wrapper of ShowyScrollView. Scrolling to the bottom starts a pull-up refresh
 * when the mode allows it.
 */
public class PullToRefreshShowyScrollView extends PullToRefreshBase<ShowyScrollView> {

    public PullToRefreshShowyScrollView(Context context) {
        super(context);
    }

    public PullToRefreshShowyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ShowyScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ShowyScrollView(context, attrs) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                View content = getChildAt(0);
                // The bottom counts as reached when the scroll offset plus the viewport height
                // covers the content. With 2000px of content and an 800px view, any t of 1200 or
                // more calls onReachedEnd, and it is called again on every further scroll change
                // there.
                if (content != null && t + getHeight() >= content.getHeight()) {
                    onReachedEnd();
                }
            }
        };
    }
}
