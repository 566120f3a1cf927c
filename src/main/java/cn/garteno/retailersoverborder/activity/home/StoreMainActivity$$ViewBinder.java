/*
 * Connects the store page's layout views to the activity's fields and sends taps to its two click
 * handlers. bind looks up each id in source through the finder, casts it to the field's type and
 * stores it. Ids that only carry behaviour get a DebouncingOnClickListener that forwards to
 * onClick or numonClick. unbind nulls the same fourteen fields that bind filled, so fields are
 * only usable between the two calls. The listeners it attached stay on the views.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

/**
 * Binder for StoreMainActivity: T lets subclasses of the activity reuse the same wiring.
 */
public class StoreMainActivity$$ViewBinder<T extends StoreMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception carrying the quoted description when the layout
    // lacks the id, so a renamed or removed view is reported at bind time rather than as a later
    // null.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    // castView converts to the declared field type; a layout view of another class raises an error
    // naming the field here.
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.img_shop_logo_big, "field 'imgShopLogoBig'");
    target.imgShopLogoBig = finder.castView(view, R.id.img_shop_logo_big, "field 'imgShopLogoBig'");
    view = finder.findRequiredView(source, R.id.img_shop_logo_little, "field 'imgShopLogoLittle'");
    target.imgShopLogoLittle = finder.castView(view, R.id.img_shop_logo_little, "field 'imgShopLogoLittle'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType'");
    target.tvShopType = finder.castView(view, R.id.tv_shop_type, "field 'tvShopType'");
    view = finder.findRequiredView(source, R.id.tv_shop_like_number, "field 'tvShopLikeNumber'");
    target.tvShopLikeNumber = finder.castView(view, R.id.tv_shop_like_number, "field 'tvShopLikeNumber'");
    // This id is both stored in a field and given a click listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.tv_collection_state, "field 'tvCollectionState' and method 'onClick'");
    target.tvCollectionState = finder.castView(view, R.id.tv_collection_state, "field 'tvCollectionState'");
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap on the favourite label does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids bound only for clicks are not stored; the local view variable is reused for each lookup.
    view = finder.findRequiredView(source, R.id.ll_one, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_two, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_three, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_1 to ll_4 containers act as tabs and go to numonClick, which switches the pager page.
    view = finder.findRequiredView(source, R.id.ll_1, "method 'numonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.numonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_2, "method 'numonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.numonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_3, "method 'numonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.numonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_4, "method 'numonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.numonClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared here; click listeners set in bind remain attached to the views.
   */
  @Override public void unbind(T target) {
    target.viewpager = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.imgShopLogoBig = null;
    target.imgShopLogoLittle = null;
    target.tvShopName = null;
    target.tvShopType = null;
    target.tvShopLikeNumber = null;
    target.tvCollectionState = null;
  }
}
