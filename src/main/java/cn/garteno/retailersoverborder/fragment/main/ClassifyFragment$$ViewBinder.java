/*
 * Connects ClassifyFragment's three view fields to the inflated layout and routes taps on ll_serch
 * to its onClick. bind looks each view up by id, failing if a required view is absent, then casts
 * it to the field's type and stores it. unbind clears the same three fields so the fragment no
 * longer holds the views.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.widget.choose.ChooseLayout;

public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chooselayout, "field 'chooselayout'");
    target.chooselayout = finder.castView(view, R.id.chooselayout, "field 'chooselayout'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.ll_serch, "field 'llSerch' and method 'onClick'");
    target.llSerch = finder.castView(view, R.id.ll_serch, "field 'llSerch'");
    // The listener is debounced, so a rapid second tap is ignored instead of opening search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.chooselayout = null;
    target.gridview = null;
    target.llSerch = null;
  }
}
