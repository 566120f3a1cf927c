/*
 * Connects StoreMainFm2 to its inflated layout. bind looks up fourteen views by resource id, casts
 * each to the type of the matching field, stores it on the target, and wires the four button
 * containers to the fragment's single onClick. unbind nulls those same fourteen fields so the
 * fragment stops holding views after teardown; the click listeners stay on the views themselves.
 * bind must run on the inflated root before any bound field is read.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class StoreMainFm2$$ViewBinder<T extends StoreMainFm2> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind. findRequiredView fails when an id is
   * absent, and the quoted text names the field in that failure, so a layout missing any of these
   * ids stops binding there instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.gridlayout, "field 'gridlayout'");
    target.gridlayout = finder.castView(view, R.id.gridlayout, "field 'gridlayout'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_bt1, "field 'tvBt1' and method 'onClick'");
    target.tvBt1 = finder.castView(view, R.id.tv_bt1, "field 'tvBt1'");
    // All four buttons forward to the same target.onClick, which tells them apart by view id. The
    // debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2_1, "field 'iv21'");
    target.iv21 = finder.castView(view, R.id.iv2_1, "field 'iv21'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.tv_bt2, "field 'tvBt2' and method 'onClick'");
    target.tvBt2 = finder.castView(view, R.id.tv_bt2, "field 'tvBt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv3_1, "field 'iv31'");
    target.iv31 = finder.castView(view, R.id.iv3_1, "field 'iv31'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.tv_bt3, "field 'tvBt3' and method 'onClick'");
    target.tvBt3 = finder.castView(view, R.id.tv_bt3, "field 'tvBt3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bt4, "field 'tvBt4' and method 'onClick'");
    target.tvBt4 = finder.castView(view, R.id.tv_bt4, "field 'tvBt4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fields bound above. Because gridlayout becomes null here,
   * StoreMainFm2.addItemView can detect a network reply that arrives after teardown and skip
   * drawing it.
   */
  @Override public void unbind(T target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.gridlayout = null;
    target.tv = null;
    target.tvBt1 = null;
    target.iv21 = null;
    target.iv2 = null;
    target.tvBt2 = null;
    target.iv31 = null;
    target.iv3 = null;
    target.tvBt3 = null;
    target.tvBt4 = null;
  }
}
