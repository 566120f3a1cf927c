/*
 * Connects BoundCardActivity's fields to views in its layout: bind looks up the commit button and
 * password input by id, stores both on the activity and routes button clicks to onViewClicked,
 * while unbind clears both references.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class BoundCardActivity$$ViewBinder<T extends cn.garteno.retailersoverborder.activity.mine.BoundCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    // The debouncing listener drops a tap that follows another too quickly, so a double tap does
    // not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.etpw, "field 'etpw'");
    target.etpw = finder.castView(view, R.id.etpw, "field 'etpw'");
  }

  @Override
  public void unbind(T target) {
    target.btCommit = null;
    target.etpw = null;
  }
}
