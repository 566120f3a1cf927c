/*
 * Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library),
 * which no registry here serves. It holds the refreshable view between a header and a footer
 * label. There is no drag gesture: setRefreshing() starts a refresh from the start (from the end
 * when the mode is PULL_FROM_END), and subclasses start one from the end when the content is
 * scrolled to its end. The label shows until onRefreshComplete().
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener2<T> onRefreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerLayout = new LoadingLayout(context);
        footerLayout = new LoadingLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                // No drag gesture here, so only the refreshing label is ever shown.
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) {
                    headerLayout.setText(refreshingLabel);
                }
                if (includeEnd) {
                    footerLayout.setText(refreshingLabel);
                }
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                // No drag gesture here, so only the refreshing label is ever shown.
            }
        };
    }

    /**
     * Starts a refresh from the start, or from the end when the mode is PULL_FROM_END.
     */
    public void setRefreshing() {
        if (refreshing) {
            return;
        }
        if (mode == Mode.PULL_FROM_START || mode == Mode.BOTH) {
            startRefresh(true);
        } else if (mode == Mode.PULL_FROM_END) {
            startRefresh(false);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerLayout.setVisibility(GONE);
        footerLayout.setVisibility(GONE);
    }

    /**
     * Subclasses call this when the content has been scrolled to its end.
     */
    protected void onReachedEnd() {
        if (!refreshing && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
            startRefresh(false);
        }
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        (fromStart ? headerLayout : footerLayout).setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            if (fromStart) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * The label shown above or below the content while refreshing.
     */
    private static class LoadingLayout extends TextView {

        LoadingLayout(Context context) {
            super(context);
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setGravity(Gravity.CENTER);
            setText("正在载入...");
            setVisibility(GONE);
        }
    }
}
