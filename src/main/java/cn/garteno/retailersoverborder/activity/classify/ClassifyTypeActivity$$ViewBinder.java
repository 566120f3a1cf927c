/*
 * Connects the activity's layout to its view fields and click handler. bind looks up each id with
 * findRequiredView, casts it to the field's declared type, and stores it on the target. For every
 * id that has a click binding, it attaches a DebouncingOnClickListener that forwards to
 * target.onClick, which then switches on the view id. unbind clears the ten fields that bind
 * assigned. bind must run after the activity's layout is set, because each lookup is required and
 * fails if the id is absent.
 */
package cn.garteno.retailersoverborder.activity.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ClassifyTypeActivity$$ViewBinder<T extends ClassifyTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method so that the error raised for a missing
    // view says which binding needed it.
    view = finder.findRequiredView(source, R.id.tv_bt1, "field 'tvBt1' and method 'onClick'");
    // castView returns the type of the field being assigned, so the same call yields a TextView
    // here and a LinearLayout for tvBt4.
    target.tvBt1 = finder.castView(view, R.id.tv_bt1, "field 'tvBt1'");
    // Each listener passes the clicked view to the one shared onClick, which tells the buttons
    // apart by id; the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bt2, "field 'tvBt2' and method 'onClick'");
    target.tvBt2 = finder.castView(view, R.id.tv_bt2, "field 'tvBt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bt3, "field 'tvBt3' and method 'onClick'");
    target.tvBt3 = finder.castView(view, R.id.tv_bt3, "field 'tvBt3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bt4, "field 'tvBt4' and method 'onClick'");
    target.tvBt4 = finder.castView(view, R.id.tv_bt4, "field 'tvBt4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six views get a field but no listener; the activity only changes their position,
    // images, text or visibility.
    view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
    view = finder.findRequiredView(source, R.id.iv_line1, "field 'ivLine1'");
    target.ivLine1 = finder.castView(view, R.id.iv_line1, "field 'ivLine1'");
    view = finder.findRequiredView(source, R.id.iv_up, "field 'iv_up'");
    target.iv_up = finder.castView(view, R.id.iv_up, "field 'iv_up'");
    view = finder.findRequiredView(source, R.id.iv_down, "field 'iv_down'");
    target.iv_down = finder.castView(view, R.id.iv_down, "field 'iv_down'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tv_brand'");
    target.tv_brand = finder.castView(view, R.id.tv_brand, "field 'tv_brand'");
    view = finder.findRequiredView(source, R.id.tv_chandi, "field 'tv_chandi'");
    target.tv_chandi = finder.castView(view, R.id.tv_chandi, "field 'tv_chandi'");
    // The four rl_select ids get a listener but no field, which is why unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.rl_select1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are nulled here; the listeners set in bind stay attached to the views.
    target.tvBt1 = null;
    target.tvBt2 = null;
    target.tvBt3 = null;
    target.tvBt4 = null;
    target.ivLine = null;
    target.ivLine1 = null;
    target.iv_up = null;
    target.iv_down = null;
    target.tv_brand = null;
    target.tv_chandi = null;
  }
}
