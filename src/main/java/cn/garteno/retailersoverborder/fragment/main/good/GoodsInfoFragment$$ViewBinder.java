/*
 * Connects the views of a GoodsInfoFragment layout to that fragment's fields and click handler,
 * and later clears those fields. bind looks up each id inside source through ButterKnife's Finder,
 * casts the view to the field's declared type and stores it on the target. Four of the views also
 * get a debouncing click listener that forwards to the fragment's single onClick. unbind nulls all
 * sixteen view fields, so the fragment keeps no views once its layout is gone.
 */
package cn.garteno.retailersoverborder.fragment.main.good;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

/**
 * Writes straight into the fragment's package-private fields, which is why it sits in the same
 * package and is typed to GoodsInfoFragment.
 */
public class GoodsInfoFragment$$ViewBinder<T extends GoodsInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, and the quoted string names the field
   * or method in that error. A layout that drops any of these ids therefore fails here, at bind
   * time.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until it is stored or
    // given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    target.slideLayout = finder.castView(view, R.id.slide_layout, "field 'slideLayout'");
    view = finder.findRequiredView(source, R.id.convenient_banner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenient_banner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.ll_comment_view, "field 'llCommentView'");
    target.llCommentView = finder.castView(view, R.id.ll_comment_view, "field 'llCommentView'");
    view = finder.findRequiredView(source, R.id.web_view_good, "field 'webViewGood'");
    target.webViewGood = finder.castView(view, R.id.web_view_good, "field 'webViewGood'");
    view = finder.findRequiredView(source, R.id.ll_is_group_good, "field 'llIsGroupGood'");
    target.llIsGroupGood = finder.castView(view, R.id.ll_is_group_good, "field 'llIsGroupGood'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_good_describe, "field 'tvGoodDescribe'");
    target.tvGoodDescribe = finder.castView(view, R.id.tv_good_describe, "field 'tvGoodDescribe'");
    view = finder.findRequiredView(source, R.id.btn_good_price, "field 'btnGoodPrice'");
    target.btnGoodPrice = finder.castView(view, R.id.btn_good_price, "field 'btnGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'");
    target.tvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'tvCommentNumber'");
    view = finder.findRequiredView(source, R.id.img_shop_logo, "field 'imgShopLogo'");
    target.imgShopLogo = finder.castView(view, R.id.img_shop_logo, "field 'imgShopLogo'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType'");
    target.tvShopType = finder.castView(view, R.id.tv_shop_type, "field 'tvShopType'");
    view = finder.findRequiredView(source, R.id.tv_shop_like_number, "field 'tvShopLikeNumber'");
    target.tvShopLikeNumber = finder.castView(view, R.id.tv_shop_like_number, "field 'tvShopLikeNumber'");
    // The description names both the field and the method, since this one view is kept as a field
    // and also forwards clicks.
    view = finder.findRequiredView(source, R.id.tv_pull_to_see_more, "field 'tvPullToSeeMore' and method 'onClick'");
    target.tvPullToSeeMore = finder.castView(view, R.id.tv_pull_to_see_more, "field 'tvPullToSeeMore'");
    // The debouncing listener lets rapid repeated taps reach onClick only once, and onClick then
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
    target.tv_freight = finder.castView(view, R.id.tv_freight, "field 'tv_freight'");
    view = finder.findRequiredView(source, R.id.tv_address_send, "field 'tv_address_send'");
    target.tv_address_send = finder.castView(view, R.id.tv_address_send, "field 'tv_address_send'");
    // This id and the next two have no field; only a listener is attached, so the fragment never
    // holds these views.
    view = finder.findRequiredView(source, R.id.dctv_connect_seller, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dctv_goto_shop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fields; the listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.slideLayout = null;
    target.convenientBanner = null;
    target.llCommentView = null;
    target.webViewGood = null;
    target.llIsGroupGood = null;
    target.tvGoodName = null;
    target.tvGoodDescribe = null;
    target.btnGoodPrice = null;
    target.tvCommentNumber = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopType = null;
    target.tvShopLikeNumber = null;
    target.tvPullToSeeMore = null;
    target.tv_freight = null;
    target.tv_address_send = null;
  }
}
