/*
 * Binds a StoreMainFm to its inflated layout. bind looks up each required view by id in the
 * source, casts it to the type of the matching field and stores it on the target. It also hooks
 * four ids to the target's single onClick through debouncing listeners. unbind clears the twelve
 * view fields again, so it pairs with bind across the fragment's view lifecycle, while the
 * listeners stay attached to the views themselves.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class StoreMainFm$$ViewBinder<T extends StoreMainFm> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is absent from source and uses the quoted
   * description in its message. A layout missing any of these ids therefore fails here, not later
   * at a null field. castView reports a type mismatch with the same text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan'");
    target.llYouhuiquan = finder.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.iv2_1, "field 'iv21'");
    target.iv21 = finder.castView(view, R.id.iv2_1, "field 'iv21'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv3_1, "field 'iv31'");
    target.iv31 = finder.castView(view, R.id.iv3_1, "field 'iv31'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    // tv_bt3 is the only id that is both stored in a field and given a click listener, which is
    // why the description names both uses.
    view = finder.findRequiredView(source, R.id.tv_bt3, "field 'tvBt3' and method 'onClick'");
    target.tvBt3 = finder.castView(view, R.id.tv_bt3, "field 'tvBt3'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridlayout, "field 'gridLayout'");
    target.gridLayout = finder.castView(view, R.id.gridlayout, "field 'gridLayout'");
    // tv_bt1, tv_bt2 and tv_bt4 get only a listener and no field on the target, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_bt1, "method 'onClick'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bt2, "method 'onClick'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bt4, "method 'onClick'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled, and any bound view read through the target after this is null.
   */
  @Override public void unbind(T target) {
    target.llYouhuiquan = null;
    target.banner = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.iv21 = null;
    target.iv2 = null;
    target.iv31 = null;
    target.iv3 = null;
    target.tvBt3 = null;
    target.gridLayout = null;
  }
}
