/*
 * Binds the goods-detail activity's views and click handling from a layout root. bind looks up
 * each required id through the Finder and casts it into the matching field of the target. It then
 * attaches a debouncing listener to each clickable view, and every listener forwards to the single
 * target.onClick, which tells them apart by view id. unbind clears the six fields that bind
 * filled.
 */
package cn.garteno.retailersoverborder.activity.classify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.widget.NoScrollViewPager;
import cn.garteno.retailersoverborder.widget.tabstrip.PagerSlidingTabStrip;

// Generated code from Butter Knife. Do not modify!
public class GoodsDetailActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the Finder searches, such as the activity or a view. Every lookup here is
   * required, so a layout missing any of these ids makes bind fail, and the description string
   * names the field or method involved.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager_sliding_tabs, "field 'pagerSlidingTabs'");
    target.pagerSlidingTabs = (PagerSlidingTabStrip) finder.castView(view, R.id.pager_sliding_tabs, "field 'pagerSlidingTabs'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'iv_collect'");
    target.iv_collect = (ImageView) finder.castView(view, R.id.iv_collect, "field 'iv_collect'");
    view = finder.findRequiredView(source, R.id.no_view_pager, "field 'noViewPager'");
    target.noViewPager = (NoScrollViewPager) finder.castView(view, R.id.no_view_pager, "field 'noViewPager'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = (TextView) finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    // btn_add_car is both a field and a click target, so the one lookup both fills the field and
    // gets a listener.
    view = finder.findRequiredView(source, R.id.btn_add_car, "field 'btn_add_car' and method 'onClick'");
    target.btn_add_car = (Button) finder.castView(view, R.id.btn_add_car, "field 'btn_add_car'");
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The remaining ids are bound only for clicks; no field keeps them, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.image_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_shop_car, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_connect_service, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_go_shop, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_item_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_buy_now, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.pagerSlidingTabs = null;
    target.tvTitle = null;
    target.iv_collect = null;
    target.noViewPager = null;
    target.tvCollection = null;
    target.btn_add_car = null;
  }
}
