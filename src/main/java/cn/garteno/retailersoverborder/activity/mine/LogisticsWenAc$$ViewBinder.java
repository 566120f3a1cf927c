/*
 * Binds the logistics screen's company, number and info views into the LogisticsWenAc fields and
 * routes clicks on the ll_shuom row to onClick. bind must run after the layout is set; unbind
 * clears the three view fields afterwards.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class LogisticsWenAc$$ViewBinder<T extends LogisticsWenAc> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
        target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
        view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
        target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
        view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
        target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
        // This row gets only a listener and no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ll_shuom, "method 'onClick'");
        // DebouncingOnClickListener drops a second click that arrives in quick succession, so
        // onClick does not open two note screens from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvCompany = null;
        target.tvNo = null;
        target.llInfo = null;
    }
}
