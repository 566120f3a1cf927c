/*
 * Connects each view field of ConfirmChangeActivity to its view in the inflated layout through
 * ButterKnife's Finder, and sends clicks on the commit and address views to the activity's
 * onClick. bind must run after the layout is in place, because every lookup is required and a
 * missing id aborts binding. unbind clears the same twelve fields that bind sets.
 */
package cn.garteno.retailersoverborder.activity.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ConfirmChangeActivity$$ViewBinder<T extends ConfirmChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair works the same way: findRequiredView throws, citing the quoted description, when
    // the id is absent, and castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen'");
    target.tvJifen = finder.castView(view, R.id.tv_jifen, "field 'tvJifen'");
    view = finder.findRequiredView(source, R.id.iv_reality, "field 'ivReality'");
    target.ivReality = finder.castView(view, R.id.iv_reality, "field 'ivReality'");
    // The description names both the field and onClick because this view also gets the click
    // listener set just below.
    view = finder.findRequiredView(source, R.id.iv_commite, "field 'ivCommite' and method 'onClick'");
    target.ivCommite = finder.castView(view, R.id.iv_commite, "field 'ivCommite'");
    // DebouncingOnClickListener ignores taps that follow one another too quickly, so a fast double
    // tap on commit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address_layout, "field 'llAddressLayout'");
    target.llAddressLayout = finder.castView(view, R.id.ll_address_layout, "field 'llAddressLayout'");
    view = finder.findRequiredView(source, R.id.tv_onclick, "field 'tvOnclick'");
    target.tvOnclick = finder.castView(view, R.id.tv_onclick, "field 'tvOnclick'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // Uses the same listener as the commit view; onClick tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding its views, but the listeners set in bind
    // stay attached to them.
    target.ivImage = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvJifen = null;
    target.ivReality = null;
    target.ivCommite = null;
    target.llAddressLayout = null;
    target.tvOnclick = null;
    target.llAddress = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
  }
}
