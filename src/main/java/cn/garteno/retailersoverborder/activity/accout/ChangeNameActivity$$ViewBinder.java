/*
 * Wires a ChangeNameActivity to its layout. bind looks up three required views by id, casts them
 * into the activity's fields, and gives the delete icon a debounced click listener that calls
 * target.onClick. unbind clears the same three fields so the activity stops holding those views.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class ChangeNameActivity$$ViewBinder<T extends ChangeNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so these
    // ids and the activity's layout must stay in step.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.ivdelete, "field 'ivdelete' and method 'onClick'");
    target.ivdelete = finder.castView(view, R.id.ivdelete, "field 'ivdelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.etContent = null;
    target.ivdelete = null;
  }
}
