/*
 * Binds tv_privacy to PrivacyActivity's tvPrivacy field on bind and clears the field on unbind; a
 * missing or wrongly typed view makes the finder fail with the field description.
 */
package cn.garteno.retailersoverborder.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class PrivacyActivity$$ViewBinder<T extends PrivacyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy'");
    target.tvPrivacy = (TextView) finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'");
  }

  @Override public void unbind(T target) {
    target.tvPrivacy = null;
  }
}
