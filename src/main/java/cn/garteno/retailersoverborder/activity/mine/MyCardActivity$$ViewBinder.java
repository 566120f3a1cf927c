/*
 * Binds the card screen's list container and commit button into MyCardActivity. The same looked-up
 * view is stored in btCommit and also gets the click listener that calls onClick. unbind nulls
 * both fields.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class MyCardActivity$$ViewBinder<T extends MyCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_list_layout, "field 'flListLayout'");
        target.flListLayout = finder.castView(view, R.id.fl_list_layout, "field 'flListLayout'");
        // One lookup serves both the field and the method, so the description mentions both for
        // the missing-view error.
        view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
        target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
        // The debouncing listener ignores a rapid second tap, which would otherwise start
        // BoundCardActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.flListLayout = null;
        target.btCommit = null;
    }
}
