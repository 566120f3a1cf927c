/*
 * ButterKnife binder for StoreNewActivity: bind looks up the required hover_view view in the
 * source and stores it in the target's field, and unbind sets that field back to null.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.widget.HoverView;

public class StoreNewActivity$$ViewBinder<T extends StoreNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is the text used in the error if no view with this id exists.
        view = finder.findRequiredView(source, R.id.hover_view, "field 'hover_view'");
        target.hover_view = finder.castView(view, R.id.hover_view, "field 'hover_view'");
    }

    @Override
    public void unbind(final T target) {
        target.hover_view = null;
    }
}
