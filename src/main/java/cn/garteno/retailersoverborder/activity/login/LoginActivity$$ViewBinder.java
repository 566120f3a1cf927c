/*
 * Binds the login screen's views to LoginActivity. bind stores the phone and password inputs on
 * the target's fields. It routes clicks on the three third-party labels and the forget-password,
 * login and register buttons to the target's one onClick, which tells them apart by view id.
 * unbind clears only the two input fields, because the six clickable views are not kept on the
 * target.
 */
package cn.garteno.retailersoverborder.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class LoginActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description if the id is missing from the layout, so every id
    // here must exist in it.
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_pass, "field 'edtPass'");
    target.edtPass = finder.castView(view, R.id.edt_pass, "field 'edtPass'");
    view = finder.findRequiredView(source, R.id.tv_login_weibo, "method 'onClick'");
    // The debouncing listener drops a second click that comes before the main thread re-enables
    // it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_weixin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_forget_pass, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edtPhone = null;
    target.edtPass = null;
  }
}
