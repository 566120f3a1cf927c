/*
 * Binds GoodsCommentFragment's fields to views found in source. Both tab labels are looked up as
 * required, cast to TextView and sent to target.onClick through a debouncing listener. The pull
 * list is bound without a listener, and unbind clears all three fields so the fragment lets go of
 * its views.
 */
package cn.garteno.retailersoverborder.fragment.main.good;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class GoodsCommentFragment$$ViewBinder<T extends cn.garteno.retailersoverborder.fragment.main.good.GoodsCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the description string goes into that
    // error.
    view = finder.findRequiredView(source, R.id.tv_comment_all, "field 'tvCommentAll' and method 'onClick'");
    target.tvCommentAll = finder.castView(view, R.id.tv_comment_all, "field 'tvCommentAll'");
    // The debouncing listener ignores rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_pic, "field 'tvCommentPic' and method 'onClick'");
    target.tvCommentPic = finder.castView(view, R.id.tv_comment_pic, "field 'tvCommentPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullList'");
    target.pullList = finder.castView(view, R.id.pull_refresh_list, "field 'pullList'");
  }

  @Override public void unbind(T target) {
    target.tvCommentAll = null;
    target.tvCommentPic = null;
    target.pullList = null;
  }
}
