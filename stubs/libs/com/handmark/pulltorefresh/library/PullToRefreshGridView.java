/*
 * Stand-in for Android-PullToRefresh's PullToRefreshGridView, which no registry here serves: a
 * GridView (built with the layout's attributes, e.g. numColumns) inside PullToRefreshBase.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context, attrs);
        // Not the layout's id, which stays on this wrapper.
        gridView.setId(android.R.id.list);
        return gridView;
    }
}
