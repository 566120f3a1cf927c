/*
 * Binds the password-recovery screen's views to ForgetPassActivity. bind finds the get-code button
 * and the phone and code inputs, stores them on the target's fields, and sends clicks on both
 * buttons to the target's one onClick. unbind clears the stored fields.
 */
package cn.garteno.retailersoverborder.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ForgetPassActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.login.ForgetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, so a failed lookup is reported against
    // both.
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
    target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
    // The next-step button is wired only for clicks and has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnGetCode = null;
    target.edtPhone = null;
    target.edtCode = null;
  }
}
