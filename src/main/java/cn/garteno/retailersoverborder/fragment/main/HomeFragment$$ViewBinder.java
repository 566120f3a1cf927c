/*
 * Connects HomeFragment's four view fields to the inflated layout and routes taps on ll_select,
 * rl_serch and rl_news to its single onClick(View). Each lookup fails if the id is absent, and the
 * clicked view p0 is passed on so onClick can switch on its id. rl_serch and rl_news only receive
 * listeners and are not stored, so unbind clears just four fields.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick'");
    target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
    // Each of the three listeners is debounced, so a rapid repeat tap on the same view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // view is reused for every lookup, so each listener has to be set before the next
    // findRequiredView call replaces it.
    view = finder.findRequiredView(source, R.id.home_title, "field 'home_title'");
    target.home_title = finder.castView(view, R.id.home_title, "field 'home_title'");
    view = finder.findRequiredView(source, R.id.rl_serch, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_news, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.llSelect = null;
    target.home_title = null;
  }
}
