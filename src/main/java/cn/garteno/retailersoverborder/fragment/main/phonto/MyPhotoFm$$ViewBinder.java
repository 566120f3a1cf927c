/*
 * Binds the required gridlayout view of MyPhotoFm to its field, and bind fails if the view is
 * missing; unbind clears the field again.
 */
package cn.garteno.retailersoverborder.fragment.main.phonto;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;

public class MyPhotoFm$$ViewBinder<T extends MyPhotoFm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridlayout, "field 'gridlayout'");
    target.gridlayout = finder.castView(view, R.id.gridlayout, "field 'gridlayout'");
  }

  @Override public void unbind(T target) {
    target.gridlayout = null;
  }
}
