/*
 * Connects the views of a refund-application screen to the fields of the activity it is generated
 * for, and routes their taps to its handler methods. `bind` looks up each view id in `source`,
 * casts it to the field's type and stores it on `target`. It attaches a debounced click listener
 * to the submit button, the three type images and the reason row. `unbind` clears the same twelve
 * fields afterwards.
 */
package cn.garteno.retailersoverborder.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

/**
 * The generic bound lets one binder serve `DrawbackDetailsActivity` or any subclass of it.
 */
public class DrawbackDetailsActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.order.DrawbackDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Butter Knife's `findRequiredView` fails if the id is absent from the inflated layout, and
    // the quoted text names the field in that error. This means every id listed here must exist in
    // the layout.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tvnum, "field 'tvnum'");
    target.tvnum = finder.castView(view, R.id.tvnum, "field 'tvnum'");
    view = finder.findRequiredView(source, R.id.tvprice, "field 'tvprice'");
    target.tvprice = finder.castView(view, R.id.tvprice, "field 'tvprice'");
    // The submit button is stored as a field and also wired to `btonClick`. The Butter Knife
    // debouncing listener drops a repeat tap that arrives before the previous tap has been
    // handled.
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'btonClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.btonClick();
        }
      });
    // All three type images call the same `ivonClick` and pass in the tapped view, so the activity
    // tells them apart by the view's id.
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'ivonClick'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ivonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'ivonClick'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ivonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'ivonClick'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ivonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.gridlayout, "field 'gridlayout'");
    target.gridlayout = finder.castView(view, R.id.gridlayout, "field 'gridlayout'");
    view = finder.findRequiredView(source, R.id.tvcause, "field 'tvcause'");
    target.tvcause = finder.castView(view, R.id.tvcause, "field 'tvcause'");
    view = finder.findRequiredView(source, R.id.etcause, "field 'etcause'");
    target.etcause = finder.castView(view, R.id.etcause, "field 'etcause'");
    // This row calls the no-argument `onClick()`, not the `View.OnClickListener` method the
    // activity also implements.
    view = finder.findRequiredView(source, R.id.llcause, "field 'llcause' and method 'onClick'");
    target.llcause = finder.castView(view, R.id.llcause, "field 'llcause'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.textView17, "field 'textView17'");
    target.textView17 = finder.castView(view, R.id.textView17, "field 'textView17'");
  }

  /**
   * Only the fields are nulled here, so the listeners set in `bind` stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ll = null;
    target.tvnum = null;
    target.tvprice = null;
    target.btCommit = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.gridlayout = null;
    target.tvcause = null;
    target.etcause = null;
    target.llcause = null;
    target.textView17 = null;
  }
}
