/*
 * Binds the payment-password input field and the confirm button by id, and routes confirm taps
 * through a debouncing listener to onViewClicked; unbind clears both references.
 */
package cn.garteno.retailersoverborder.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class InputPayPswActivity$$ViewBinder<T extends InputPayPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_pay_psw, "field 'etPayPsw'");
    target.etPayPsw = finder.castView(view, R.id.et_pay_psw, "field 'etPayPsw'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etPayPsw = null;
    target.btConfirm = null;
  }
}
