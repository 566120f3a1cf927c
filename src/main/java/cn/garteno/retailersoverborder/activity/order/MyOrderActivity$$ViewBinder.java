/*
 * Wires MyOrderActivity's views from a layout root. bind looks up each id through the Finder,
 * stores the view in the matching field, and attaches a click listener to the five button rows
 * that forwards to target.onClick. unbind clears the same eleven fields. bind must run before any
 * of these fields or clicks are used.
 */
package cn.garteno.retailersoverborder.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the Finder searches. findRequiredView throws when an id is absent and puts
   * the quoted description in the message, so a layout missing any of these ids fails here rather
   * than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.vLine1 = view;
    view = finder.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.vLine2 = view;
    view = finder.findRequiredView(source, R.id.v_line3, "field 'vLine3'");
    target.vLine3 = view;
    view = finder.findRequiredView(source, R.id.v_line4, "field 'vLine4'");
    target.vLine4 = view;
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    // castView turns the found View into a TextView and reports the same field description if the
    // cast fails.
    target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.v_line5, "field 'vLine5'");
    target.vLine5 = view;
    view = finder.findRequiredView(source, R.id.ll_bt1, "field 'llBt1' and method 'onClick'");
    target.llBt1 = (LinearLayout) finder.castView(view, R.id.ll_bt1, "field 'llBt1'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, then calls doClick. Each row passes the tapped View itself, so onClick tells the
    // rows apart only by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bt2, "field 'llBt2' and method 'onClick'");
    target.llBt2 = (LinearLayout) finder.castView(view, R.id.ll_bt2, "field 'llBt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bt3, "field 'llBt3' and method 'onClick'");
    target.llBt3 = (LinearLayout) finder.castView(view, R.id.ll_bt3, "field 'llBt3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bt4, "field 'llBt4' and method 'onClick'");
    target.llBt4 = (LinearLayout) finder.castView(view, R.id.ll_bt4, "field 'llBt4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fifth row is wired the same way as the first four and gets the same onClick target.
    view = finder.findRequiredView(source, R.id.ll_bt5, "field 'llBt5' and method 'onClick'");
    target.llBt5 = (LinearLayout) finder.castView(view, R.id.ll_bt5, "field 'llBt5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears only the fields set in bind; the click listeners attached there are left on the views.
   */
  @Override public void unbind(T target) {
    target.vLine1 = null;
    target.vLine2 = null;
    target.vLine3 = null;
    target.vLine4 = null;
    target.textView5 = null;
    target.vLine5 = null;
    target.llBt1 = null;
    target.llBt2 = null;
    target.llBt3 = null;
    target.llBt4 = null;
    target.llBt5 = null;
  }
}
