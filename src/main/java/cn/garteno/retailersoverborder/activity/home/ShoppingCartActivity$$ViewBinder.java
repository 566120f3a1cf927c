/*
 * Connects ShoppingCartActivity to its inflated layout: bind looks up six views by id, casts them
 * into the activity's fields, and routes clicks on the total-price icon and the account button to
 * the activity's single onClick, which tells them apart by view id. unbind clears the same six
 * fields so the activity no longer holds those views; bind must run before any code reads them.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ShoppingCartActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.home.ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_common_layout, "field 'll_common_layout'");
    target.ll_common_layout = (LinearLayout) finder.castView(view, R.id.ll_common_layout, "field 'll_common_layout'");
    view = finder.findRequiredView(source, R.id.ll_abroad_layout, "field 'll_abroad_layout'");
    target.ll_abroad_layout = (LinearLayout) finder.castView(view, R.id.ll_abroad_layout, "field 'll_abroad_layout'");
    view = finder.findRequiredView(source, R.id.ll_part1, "field 'll_part1'");
    target.ll_part1 = (LinearLayout) finder.castView(view, R.id.ll_part1, "field 'll_part1'");
    view = finder.findRequiredView(source, R.id.ll_part2, "field 'll_part2'");
    target.ll_part2 = (LinearLayout) finder.castView(view, R.id.ll_part2, "field 'll_part2'");
    // The icon is both stored and clickable, so one lookup serves the field and the listener.
    view = finder.findRequiredView(source, R.id.iv_totalprice, "field 'iv_totalprice' and method 'onClick'");
    target.iv_totalprice = (ImageView) finder.castView(view, R.id.iv_totalprice, "field 'iv_totalprice'");
    // The debouncing listener ignores rapid repeat clicks before handing the view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_totalprice, "field 'tv_totalprice'");
    target.tv_totalprice = (TextView) finder.castView(view, R.id.tv_totalprice, "field 'tv_totalprice'");
    // The account button is only wired for clicks and gets no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_account, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ll_common_layout = null;
    target.ll_abroad_layout = null;
    target.ll_part1 = null;
    target.ll_part2 = null;
    target.iv_totalprice = null;
    target.tv_totalprice = null;
  }
}
