/*
 * Attaches SetPayPswActivity's three password fields by id and wires the confirm button to
 * onViewClicked. The fields are the login password and the new pay password with its confirmation.
 * unbind clears the three fields but not the button listener.
 */
package cn.garteno.retailersoverborder.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class SetPayPswActivity$$ViewBinder<T extends SetPayPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_psw, "field 'etPsw'");
    target.etPsw = finder.castView(view, R.id.et_psw, "field 'etPsw'");
    view = finder.findRequiredView(source, R.id.et_pay_psw, "field 'etPayPsw'");
    target.etPayPsw = finder.castView(view, R.id.et_pay_psw, "field 'etPayPsw'");
    view = finder.findRequiredView(source, R.id.et_confirm_pay_psw, "field 'etConfirmPayPsw'");
    target.etConfirmPayPsw = finder.castView(view, R.id.et_confirm_pay_psw, "field 'etConfirmPayPsw'");
    // The confirm button is looked up only to attach a debounced listener, which drops the clicked
    // view and calls the no-argument onViewClicked.
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etPsw = null;
    target.etPayPsw = null;
    target.etConfirmPayPsw = null;
  }
}
