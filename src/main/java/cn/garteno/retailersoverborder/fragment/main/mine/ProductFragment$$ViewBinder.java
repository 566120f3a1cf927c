/*
 * Connects ProductFragment to its layout through ButterKnife. bind looks up five views by id in
 * source, casts each one into the matching target field, and attaches a debounced click handler to
 * bt_commit that calls target.onClick(). unbind clears those five fields so the fragment stops
 * holding its views.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ProductFragment$$ViewBinder<T extends cn.garteno.retailersoverborder.fragment.main.mine.ProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted
    // description names the field in that failure.
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_conent, "field 'tvConent'");
    target.tvConent = finder.castView(view, R.id.tv_conent, "field 'tvConent'");
    view = finder.findRequiredView(source, R.id.tv_button, "field 'tvButton'");
    target.tvButton = finder.castView(view, R.id.tv_button, "field 'tvButton'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    // bt_commit is only looked up to attach the listener and is never stored, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap triggers onClick
        // once.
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
    target.llLayout = null;
    target.tvName = null;
    target.tvConent = null;
    target.tvButton = null;
    target.tvSelect = null;
  }
}
