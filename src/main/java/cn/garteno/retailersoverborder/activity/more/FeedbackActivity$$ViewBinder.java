/*
 * Binds the phone and content edit boxes into FeedbackActivity. It has no click wiring because
 * submission comes through the title bar listener. unbind nulls both fields.
 */
package cn.garteno.retailersoverborder.activity.more;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no such id, and the description names the field in
    // the error.
    view = finder.findRequiredView(source, R.id.etphone, "field 'etphone'");
    target.etphone = finder.castView(view, R.id.etphone, "field 'etphone'");
    view = finder.findRequiredView(source, R.id.etcontent, "field 'etcontent'");
    target.etcontent = finder.castView(view, R.id.etcontent, "field 'etcontent'");
  }

  @Override
  public void unbind(T target) {
    target.etphone = null;
    target.etcontent = null;
  }
}
