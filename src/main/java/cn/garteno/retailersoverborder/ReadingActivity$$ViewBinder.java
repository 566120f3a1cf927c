/*
 * Binds the view with id iv_image from the source into ReadingActivity's ivImage field, and clears
 * that field on unbind.
 */
package cn.garteno.retailersoverborder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class ReadingActivity$$ViewBinder<T extends ReadingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
  }
}
