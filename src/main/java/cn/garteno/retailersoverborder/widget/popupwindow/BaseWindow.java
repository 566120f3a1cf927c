/*
 * Base class for drop-down popups that wraps a single PopupWindow created in the constructor.
 * Subclasses supply the layout, the width and height and onCreateView. Each showWindow call
 * inflates a fresh content view, lets the subclass wire it up, and then anchors the popup below
 * the given view. Arguments and the item-click listener are only stored here for subclasses to
 * read.
 */
package cn.garteno.retailersoverborder.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;

/**
 * popupwindow弹框基类
 *
 */
public abstract class BaseWindow implements IBaseWindow {
    protected Context context;
    private PopupWindow popWnd;
    /**
     * Stays null until setArguments is called.
     */
    Bundle mArguments = null;
    /**
     * Stays null until setOnItemClickListener is called; some subclasses call it without checking.
     */
    protected OnItemClickListener listener = null;

    public BaseWindow(Context context) {
        this.context = context;
        init(context);

    }

    protected void init(Context context) {
        popWnd = new PopupWindow(context);
        // A focusable popup takes key input, so the back key can dismiss it.
        popWnd.setFocusable(true);
        // The popup background is fully transparent, leaving the layout to draw its own.
        popWnd.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    /**
     * view     在哪个控件下
     * x        横向偏移
     * y        纵向偏移
     *
     */

    @Override
    public void showWindow(View view, int x, int y) {
        show(context, view, x, y);
    }

    protected void show(Context context, View view, int x, int y) {
        // Inflated again on every show, so state from a previous showing is not kept.
        View contentView = LayoutInflater.from(context).inflate(this.setContentView(), null);
        // Runs before the view is attached so the subclass can find its children and set listeners
        // first.
        onCreateView(contentView);
        popWnd.setContentView(contentView);
        popWnd.setWidth(getwidth());
        popWnd.setHeight(setHeight());
        // The x and y offsets are measured from the anchor's bottom-left corner.
        popWnd.showAsDropDown(view, x, y);
    }

    protected abstract int setHeight();

    protected abstract int getwidth();

    protected abstract void onCreateView(View view);

    protected abstract int setContentView();

    @Override
    public void CloseWindow() {
        // popWnd is assigned in init from the constructor, so the check only matters if a subclass
        // overrides init without creating it.
        if (popWnd != null) {
            popWnd.dismiss();
        }
    }

    @Override
    public void setArguments(Bundle args) {
        mArguments = args;

    }

    public final Bundle getArguments() {
        return mArguments;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
