/*
 * Connects CouponActivity's fields to the views of its layout. bind looks up each id and stores
 * the three underline views, a text view, the count labels, the tab containers and the fragment
 * frame on the activity. Clicks on all three tab containers go to one onClick method with the
 * clicked view, which switches on its id. unbind clears the same eleven fields.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class CouponActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.mine.CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Underline views are stored without a cast because their fields are plain View.
    // findRequiredView fails when the layout lacks the id, so every id bound here must exist in
    // ac_coupon.
    view = finder.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.vLine1 = view;
    view = finder.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.vLine2 = view;
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.v_line3, "field 'vLine3'");
    target.vLine3 = view;
    view = finder.findRequiredView(source, R.id.ll_bt_number1, "field 'llBtNumber1'");
    target.llBtNumber1 = finder.castView(view, R.id.ll_bt_number1, "field 'llBtNumber1'");
    view = finder.findRequiredView(source, R.id.ll_bt1, "field 'llBt1' and method 'onClick'");
    target.llBt1 = finder.castView(view, R.id.ll_bt1, "field 'llBt1'");
    // Each tab gets its own debouncing listener, but all pass the clicked view to onClick, where
    // view.getId() picks the tab; rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bt_number2, "field 'llBtNumber2'");
    target.llBtNumber2 = finder.castView(view, R.id.ll_bt_number2, "field 'llBtNumber2'");
    view = finder.findRequiredView(source, R.id.ll_bt2, "field 'llBt2' and method 'onClick'");
    target.llBt2 = finder.castView(view, R.id.ll_bt2, "field 'llBt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bt_number3, "field 'llBtNumber3'");
    target.llBtNumber3 = finder.castView(view, R.id.ll_bt_number3, "field 'llBtNumber3'");
    view = finder.findRequiredView(source, R.id.ll_bt3, "field 'llBt3' and method 'onClick'");
    target.llBt3 = finder.castView(view, R.id.ll_bt3, "field 'llBt3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_main_frag, "field 'flMainFrag'");
    target.flMainFrag = finder.castView(view, R.id.fl_main_frag, "field 'flMainFrag'");
  }

  /**
   * Every field set in bind is reset here, so after unbind no view of the activity stays
   * referenced through these fields.
   */
  @Override
  public void unbind(T target) {
    target.vLine1 = null;
    target.vLine2 = null;
    target.textView2 = null;
    target.vLine3 = null;
    target.llBtNumber1 = null;
    target.llBt1 = null;
    target.llBtNumber2 = null;
    target.llBt2 = null;
    target.llBtNumber3 = null;
    target.llBt3 = null;
    target.flMainFrag = null;
  }
}
