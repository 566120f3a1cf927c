/*
 * Ties a StoreDetilFragment to its layout. bind requires the view with id gridlayout in source,
 * failing with the field name if it is absent, and stores it in gridlayout; unbind nulls that
 * field.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.View;
import android.widget.GridLayout;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class StoreDetilFragment$$ViewBinder<T extends StoreDetilFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gridlayout, "field 'gridlayout'");
        target.gridlayout = finder.castView(view, R.id.gridlayout, "field 'gridlayout'");
    }

    @Override
    public void unbind(T target) {
        target.gridlayout = null;
    }
}
