/*
 * Stand-in for Android-PullToRefresh's PullToRefreshListView, which no registry here serves: a
 * ListView (built with the layout's attributes) inside PullToRefreshBase.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // Not the layout's id, which stays on this wrapper.
        listView.setId(android.R.id.list);
        return listView;
    }
}
