/*
 * Looks up each of the fragment's view ids in the inflated layout, stores each view in the
 * matching field of the fragment, and routes clicks on four ids to the fragment's onClick. bind
 * runs when the fragment binds its views and unbind when it releases them; after unbind the view
 * fields read null until the next bind.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class HomeTabFragment$$ViewBinder<T extends cn.garteno.retailersoverborder.fragment.main.home.HomeTabFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every findRequiredView call throws if its id is absent from source, and the quoted text names
   * the field or method in that error. castView then casts the found view to the declared type of
   * the field it is stored in, so a layout whose view class differs from the field type fails here
   * rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_content_layout, "field 'llContentLayout'");
    target.llContentLayout = finder.castView(view, R.id.ll_content_layout, "field 'llContentLayout'");
    view = finder.findRequiredView(source, R.id.ll_head_layout, "field 'llHeadLayout'");
    target.llHeadLayout = finder.castView(view, R.id.ll_head_layout, "field 'llHeadLayout'");
    view = finder.findRequiredView(source, R.id.ll_additem, "field 'llAdditem'");
    target.llAdditem = finder.castView(view, R.id.ll_additem, "field 'llAdditem'");
    view = finder.findRequiredView(source, R.id.lladdbottonitem, "field 'lladdbottonitem'");
    target.lladdbottonitem = finder.castView(view, R.id.lladdbottonitem, "field 'lladdbottonitem'");
    view = finder.findRequiredView(source, R.id.vs_viewswitcher, "field 'vsViewswitcher'");
    target.vsViewswitcher = finder.castView(view, R.id.vs_viewswitcher, "field 'vsViewswitcher'");
    view = finder.findRequiredView(source, R.id.iv_imageView5, "field 'iv_imageView5'");
    target.iv_imageView5 = finder.castView(view, R.id.iv_imageView5, "field 'iv_imageView5'");
    view = finder.findRequiredView(source, R.id.ll_rush, "field 'llRush'");
    target.llRush = finder.castView(view, R.id.ll_rush, "field 'llRush'");
    view = finder.findRequiredView(source, R.id.iv_image_btn1, "field 'iv_image_btn1'");
    target.iv_image_btn1 = finder.castView(view, R.id.iv_image_btn1, "field 'iv_image_btn1'");
    view = finder.findRequiredView(source, R.id.iv_image_btn2, "field 'iv_image_btn2'");
    target.iv_image_btn2 = finder.castView(view, R.id.iv_image_btn2, "field 'iv_image_btn2'");
    view = finder.findRequiredView(source, R.id.iv_image_btn3, "field 'iv_image_btn3'");
    target.iv_image_btn3 = finder.castView(view, R.id.iv_image_btn3, "field 'iv_image_btn3'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tv_hour'");
    target.tv_hour = finder.castView(view, R.id.tv_hour, "field 'tv_hour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tv_minute'");
    target.tv_minute = finder.castView(view, R.id.tv_minute, "field 'tv_minute'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tv_second'");
    target.tv_second = finder.castView(view, R.id.tv_second, "field 'tv_second'");
    view = finder.findRequiredView(source, R.id.tv_rushtitle, "field 'tv_rushtitle'");
    target.tv_rushtitle = finder.castView(view, R.id.tv_rushtitle, "field 'tv_rushtitle'");
    view = finder.findRequiredView(source, R.id.ll_bannerlist, "field 'll_bannerlist'");
    target.ll_bannerlist = finder.castView(view, R.id.ll_bannerlist, "field 'll_bannerlist'");
    view = finder.findRequiredView(source, R.id.ll_assembly, "field 'll_assembly'");
    target.ll_assembly = finder.castView(view, R.id.ll_assembly, "field 'll_assembly'");
    view = finder.findRequiredView(source, R.id.ll_item_list_layout, "field 'll_item_list_layout'");
    target.ll_item_list_layout = finder.castView(view, R.id.ll_item_list_layout, "field 'll_item_list_layout'");
    // The four ids ll_jifen, ll_group, ll_single and ll_hongbao all call the same target.onClick,
    // which tells them apart by view id. These four views are not stored in fields, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_jifen, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself, so a
    // quick double tap opens one screen instead of two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_group, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_single, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_hongbao, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the 17 view fields set in bind so the fragment holds no views of a destroyed layout. The
   * click listeners stay on their views and go away with that view hierarchy.
   */
  @Override public void unbind(T target) {
    target.llContentLayout = null;
    target.llHeadLayout = null;
    target.llAdditem = null;
    target.lladdbottonitem = null;
    target.vsViewswitcher = null;
    target.iv_imageView5 = null;
    target.llRush = null;
    target.iv_image_btn1 = null;
    target.iv_image_btn2 = null;
    target.iv_image_btn3 = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_rushtitle = null;
    target.ll_bannerlist = null;
    target.ll_assembly = null;
    target.ll_item_list_layout = null;
  }
}
