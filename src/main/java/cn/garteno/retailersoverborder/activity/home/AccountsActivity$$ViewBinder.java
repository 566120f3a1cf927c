/*
 * Connects the checkout screen's layout views to fields of an AccountsActivity and sends their
 * clicks to its two click handlers. bind looks up each id in source through the Finder, which
 * throws if a required view is absent. It then casts the view to the field's type and stores it on
 * the target. Three views forward clicks to onClick and three layout rows forward them to
 * onViewClicked. unbind nulls the same fields, so the activity may use them only between bind and
 * unbind.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class AccountsActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.home.AccountsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single variable is reused for every lookup. Each listener captures target, not this
    // variable, so reassigning it later does not change listeners already attached.
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.ll_address_layout, "field 'llAddressLayout'");
    target.llAddressLayout = finder.castView(view, R.id.ll_address_layout, "field 'llAddressLayout'");
    view = finder.findRequiredView(source, R.id.tv_onclick, "field 'tvOnclick'");
    target.tvOnclick = finder.castView(view, R.id.tv_onclick, "field 'tvOnclick'");
    // The description names both the field and the handler, so an error for a missing ll_address
    // view reports both uses.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8' and method 'onClick'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_item_layout, "field 'll_item_layout'");
    target.ll_item_layout = finder.castView(view, R.id.ll_item_layout, "field 'll_item_layout'");
    view = finder.findRequiredView(source, R.id.tv_red_content, "field 'tvRedContent'");
    target.tvRedContent = finder.castView(view, R.id.tv_red_content, "field 'tvRedContent'");
    view = finder.findRequiredView(source, R.id.tv_voucher_content, "field 'tvVoucherContent'");
    target.tvVoucherContent = finder.castView(view, R.id.tv_voucher_content, "field 'tvVoucherContent'");
    view = finder.findRequiredView(source, R.id.tv_card_content, "field 'tvCardContent'");
    target.tvCardContent = finder.castView(view, R.id.tv_card_content, "field 'tvCardContent'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tv_details'");
    target.tv_details = finder.castView(view, R.id.tv_details, "field 'tv_details'");
    view = finder.findRequiredView(source, R.id.tv_tatolprice, "field 'tv_tatolprice'");
    target.tv_tatolprice = finder.castView(view, R.id.tv_tatolprice, "field 'tv_tatolprice'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
    target.tv_freight = finder.castView(view, R.id.tv_freight, "field 'tv_freight'");
    // These three rows have no field on the target. They are looked up only to attach the
    // onViewClicked listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_voucher_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_red_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_card_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind set, in the same order. The listeners stay on the views, but
   * dereferencing any of these fields afterwards throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.llAddressLayout = null;
    target.tvOnclick = null;
    target.llAddress = null;
    target.textView8 = null;
    target.tvCommit = null;
    target.ll_item_layout = null;
    target.tvRedContent = null;
    target.tvVoucherContent = null;
    target.tvCardContent = null;
    target.tv_details = null;
    target.tv_tatolprice = null;
    target.tv_freight = null;
  }
}
