/*
 * Binds the payment-password change screen's three input fields and its commit button to the
 * activity's fields by view id. Commit taps go through a debouncing listener to the activity's
 * onClick, and unbind clears the same four references.
 */
package cn.garteno.retailersoverborder.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ChangePayPswActivity$$ViewBinder<T extends ChangePayPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_lastpw, "field 'etLastpw'");
    target.etLastpw = finder.castView(view, R.id.et_lastpw, "field 'etLastpw'");
    view = finder.findRequiredView(source, R.id.et_newpw, "field 'etNewpw'");
    target.etNewpw = finder.castView(view, R.id.et_newpw, "field 'etNewpw'");
    view = finder.findRequiredView(source, R.id.et_pw, "field 'etPw'");
    target.etPw = finder.castView(view, R.id.et_pw, "field 'etPw'");
    // findRequiredView fails with the given description if the layout lacks this id, so the
    // activity's layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls every bound reference so the activity stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.etLastpw = null;
    target.etNewpw = null;
    target.etPw = null;
    target.btCommit = null;
  }
}
