/*
 * Stacks a summary child and a details child in one frame and switches between them by visibility.
 * After inflation the details child is hidden. smoothOpen hides the summary, shows the details,
 * can animate them up from the bottom edge, records OPEN and tells the listener.
 */
package cn.garteno.retailersoverborder.widget.tabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 上下两页：第一个子View是商品信息，第二个是图文详情；打开后只显示第二个
 */
public class SlideDetailsLayout extends FrameLayout {

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }

    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;

    public SlideDetailsLayout(Context context) {
        super(context);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(1).setVisibility(GONE);
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    /**
     * smooth为true时详情页从底部滑入
     */
    public void smoothOpen(boolean smooth) {
        // Calls made while already open return early, so the listener hears each opening once.
        if (status == Status.OPEN) return;
        View details = getChildAt(1);
        getChildAt(0).setVisibility(GONE);
        details.setVisibility(VISIBLE);
        if (smooth) {
            // Starting one full height below and animating to 0 gives the slide-in: a 1200px frame
            // starts the details at 1200 and moves them to 0.
            details.setTranslationY(getHeight());
            details.animate().translationY(0).start();
        }
        status = Status.OPEN;
        if (listener != null) listener.onStatusChanged(status);
    }
}
