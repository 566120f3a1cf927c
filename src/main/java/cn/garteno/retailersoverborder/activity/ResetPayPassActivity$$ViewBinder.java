/*
 * Attaches ResetPayPassActivity's two password fields after inflation and routes taps on the
 * confirm button, which has no field of its own, to the no-argument onClick. unbind clears only
 * the two fields.
 */
package cn.garteno.retailersoverborder.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ResetPayPassActivity$$ViewBinder<T extends ResetPayPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_pass, "field 'edtPass'");
    target.edtPass = finder.castView(view, R.id.edt_pass, "field 'edtPass'");
    view = finder.findRequiredView(source, R.id.edt_pass_again, "field 'edtPassAgain'");
    target.edtPassAgain = finder.castView(view, R.id.edt_pass_again, "field 'edtPassAgain'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    // The click is debounced and the view argument is dropped, since the target handler takes
    // none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.edtPass = null;
    target.edtPassAgain = null;
  }
}
