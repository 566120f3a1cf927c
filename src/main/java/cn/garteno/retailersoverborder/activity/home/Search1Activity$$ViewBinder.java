/*
 * Wires Search1Activity's layout views into its fields and sends taps on the cancel view to
 * onViewClicked, in the form ButterKnife's ViewBinder interface expects.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class Search1Activity$$ViewBinder<T extends Search1Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
        target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        // findRequiredView fails when the id is missing from the layout; the description string
        // names both the field and the method so the error says what needed it.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        // The debouncing listener drops quick repeat taps, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Unbinding clears only the fields; the click listener stays on the view.
        target.edtSearch = null;
        target.listview = null;
        target.tvCancel = null;
    }
}
