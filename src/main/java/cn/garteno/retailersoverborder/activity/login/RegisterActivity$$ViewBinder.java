/*
 * Wires the registration screen's views into a RegisterActivity. bind looks up each view by id in
 * source, casts it into the matching target field, and attaches click listeners that forward to
 * target.onClick. unbind clears those fields again, so they are only usable between the two calls.
 */
package cn.garteno.retailersoverborder.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class RegisterActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.login.RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error that names the field when the layout lacks the id, so
        // every id bound here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
        target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
        view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
        target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
        view = finder.findRequiredView(source, R.id.edt_pass, "field 'edtPass'");
        target.edtPass = finder.castView(view, R.id.edt_pass, "field 'edtPass'");
        view = finder.findRequiredView(source, R.id.edt_pass_again, "field 'edtPassAgain'");
        target.edtPassAgain = finder.castView(view, R.id.edt_pass_again, "field 'edtPassAgain'");
        view = finder.findRequiredView(source, R.id.cb_checkbox, "field 'cb_checkbox'");
        target.cb_checkbox = finder.castView(view, R.id.cb_checkbox, "field 'cb_checkbox'");
        // This view is both a field and a click target, so it is cast into btn_get_code first and
        // the same view then receives the listener.
        view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'onClick'");
        target.btn_get_code = finder.castView(view, R.id.btn_get_code, "field 'btn_get_code'");
        // Each tap that gets through is passed to the shared onClick, which branches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The agreement link and the register button get listeners only and no field, so unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_see_agreement, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the listeners set in bind stay on the views.
        target.edtPhone = null;
        target.edtCode = null;
        target.edtPass = null;
        target.edtPassAgain = null;
        target.cb_checkbox = null;
        target.btn_get_code = null;
    }
}
