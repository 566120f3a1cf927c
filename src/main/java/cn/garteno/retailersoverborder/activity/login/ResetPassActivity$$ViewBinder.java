/*
 * Binds the reset-password screen. The two password fields are looked up and cast into a
 * ResetPassActivity, and the confirm button's clicks go to its no-argument onClick. unbind clears
 * both fields but leaves the listener in place.
 */
package cn.garteno.retailersoverborder.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ResetPassActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.login.ResetPassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edt_pass, "field 'edtPass'");
        target.edtPass = finder.castView(view, R.id.edt_pass, "field 'edtPass'");
        view = finder.findRequiredView(source, R.id.edt_pass_again, "field 'edtPassAgain'");
        target.edtPassAgain = finder.castView(view, R.id.edt_pass_again, "field 'edtPassAgain'");
        // The confirm button gets only a listener and no field, so the target never holds a
        // reference to it.
        view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.edtPass = null;
        target.edtPassAgain = null;
    }
}
