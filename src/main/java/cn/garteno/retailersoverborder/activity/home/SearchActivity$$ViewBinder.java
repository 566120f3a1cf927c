/*
 * Wires SearchActivity's two keyword layouts, the search-type label and the search box into its
 * fields. It also routes taps on the type selector, the cancel view and the clear-history icon to
 * one onClick method, which switches on the view id. The selector and the clear icon have no
 * fields, so they only get listeners. unbind clears the four fields and leaves the listeners
 * attached.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.widget.AutoLinefeedLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.autolayout1, "field 'autolayout1'");
        target.autolayout1 = finder.castView(view, R.id.autolayout1, "field 'autolayout1'");
        view = finder.findRequiredView(source, R.id.autolayout2, "field 'autolayout2'");
        target.autolayout2 = finder.castView(view, R.id.autolayout2, "field 'autolayout2'");
        view = finder.findRequiredView(source, R.id.tv_search_type, "field 'tv_search_type'");
        target.tv_search_type = finder.castView(view, R.id.tv_search_type, "field 'tv_search_type'");
        view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
        target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
        // Each of the three targets gets its own debouncing listener that passes the tapped view
        // through, so onClick can tell them apart by id.
        view = finder.findRequiredView(source, R.id.ll_select, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_clear_history, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields bound above are cleared here; the listeners stay on their views.
        target.autolayout1 = null;
        target.autolayout2 = null;
        target.tv_search_type = null;
        target.edt_search = null;
    }
}
