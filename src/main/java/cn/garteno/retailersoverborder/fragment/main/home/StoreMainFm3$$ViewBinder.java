/*
 * Looks up the top bar and the grid by id in StoreMainFm3's layout, casts each to its field type
 * and stores it on the fragment. unbind nulls both fields, and no click listeners are attached.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class StoreMainFm3$$ViewBinder<T extends StoreMainFm3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.gridlayout, "field 'gridLayout'");
    target.gridLayout = finder.castView(view, R.id.gridlayout, "field 'gridLayout'");
  }

  @Override public void unbind(T target) {
    target.llTop = null;
    target.gridLayout = null;
  }
}
