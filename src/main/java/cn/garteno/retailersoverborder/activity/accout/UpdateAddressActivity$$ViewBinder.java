/*
 * Connects an UpdateAddressActivity to the shared address form. bind stores five required views in
 * the activity's fields. It attaches debounced listeners so the region view calls addressonClick
 * and the commit button calls onClick. unbind nulls the same five fields.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class UpdateAddressActivity$$ViewBinder<T extends UpdateAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etname, "field 'etname'");
    target.etname = finder.castView(view, R.id.etname, "field 'etname'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    // The region view is stored in etaddress and also receives the listener. The shared local
    // variable view is reassigned by the following lookup, so the listener is attached first.
    view = finder.findRequiredView(source, R.id.etaddress, "field 'etaddress' and method 'addressonClick'");
    target.etaddress = finder.castView(view, R.id.etaddress, "field 'etaddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addressonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etcontent, "field 'etcontent'");
    target.etcontent = finder.castView(view, R.id.etcontent, "field 'etcontent'");
    // The debounced listener drops rapid repeat taps on the commit button, so one tap triggers one
    // onClick.
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clears exactly the fields that bind filled; adding a bound view means adding it in both
   * methods.
   */
  @Override public void unbind(T target) {
    target.etname = null;
    target.editText = null;
    target.etaddress = null;
    target.etcontent = null;
    target.btCommit = null;
  }
}
