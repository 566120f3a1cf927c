/*
 * Binds the views of ModiRealNameActivity's layout to its fields and wires the click handling for
 * its two card-photo boxes. bind looks up each id in the source with findRequiredView, casts the
 * view to the field's type and stores it on the target. unbind sets the same eight fields back to
 * null. bind must therefore run before any of these fields is read, and the fields must not be
 * used after unbind.
 */
package cn.garteno.retailersoverborder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ModiRealNameActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.ModiRealNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the description string when the id is
    // absent, and castView fails the same way when the view has a different type.
    view = (View) finder.findRequiredView(source, R.id.iv_image1, "field 'ivImage1'");
    target.ivImage1 = (ImageView) finder.castView(view, R.id.iv_image1, "field 'ivImage1'");
    view = (View) finder.findRequiredView(source, R.id.ll_addlayout1, "field 'llAddlayout1'");
    target.llAddlayout1 = (LinearLayout) finder.castView(view, R.id.ll_addlayout1, "field 'llAddlayout1'");
    view = (View) finder.findRequiredView(source, R.id.iv_image2, "field 'ivImage2'");
    target.ivImage2 = (ImageView) finder.castView(view, R.id.iv_image2, "field 'ivImage2'");
    view = (View) finder.findRequiredView(source, R.id.ll_addlayout2, "field 'llAddlayout2'");
    target.llAddlayout2 = (LinearLayout) finder.castView(view, R.id.ll_addlayout2, "field 'llAddlayout2'");
    view = (View) finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
    target.edName = (EditText) finder.castView(view, R.id.ed_name, "field 'edName'");
    view = (View) finder.findRequiredView(source, R.id.ed_carid, "field 'edCarid'");
    target.edCarid = (EditText) finder.castView(view, R.id.ed_carid, "field 'edCarid'");
    // The description names both the field and the method, so a missing rl_layout1 is reported
    // against both of its uses.
    view = (View) finder.findRequiredView(source, R.id.rl_layout1, "field 'rl_layout1' and method 'onViewClicked'");
    target.rl_layout1 = (RelativeLayout) finder.castView(view, R.id.rl_layout1, "field 'rl_layout1'");
    // ButterKnife's DebouncingOnClickListener ignores further taps until the previous click has
    // been handled on the main thread, so a quick double tap does not open the picker dialog
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_layout2, "field 'rl_layout2' and method 'onViewClicked'");
    target.rl_layout2 = (RelativeLayout) finder.castView(view, R.id.rl_layout2, "field 'rl_layout2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivImage1 = null;
    target.llAddlayout1 = null;
    target.ivImage2 = null;
    target.llAddlayout2 = null;
    target.edName = null;
    target.edCarid = null;
    target.rl_layout1 = null;
    target.rl_layout2 = null;
  }
}
