/*
 * Connects MineFragment to its inflated layout: bind looks up each required view by resource id
 * through the Finder, casts it into the matching field on the target, and then attaches debounced
 * click listeners that forward to the target's onClick or llonClick. The Finder hides where
 * lookups happen, and source is the object it searches. bind must run once the layout exists and
 * before the fragment touches any of these fields. unbind undoes only the field assignments, so it
 * belongs after the view hierarchy is no longer used.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each step pairs a lookup with an assignment, so a layout missing any listed id makes the whole
   * bind fail at that step. The description strings such as "field 'headview'" only feed the error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so fields assigned here are never left
    // null after a successful bind.
    view = finder.findRequiredView(source, R.id.headview, "field 'headview'");
    // castView converts to the declared field type, for example CircleImageView for headview, and
    // reports the description if the view has another type.
    target.headview = finder.castView(view, R.id.headview, "field 'headview'");
    view = finder.findRequiredView(source, R.id.tvusername, "field 'tvusername'");
    target.tvusername = finder.castView(view, R.id.tvusername, "field 'tvusername'");
    view = finder.findRequiredView(source, R.id.tvjifen, "field 'tvjifen'");
    target.tvjifen = finder.castView(view, R.id.tvjifen, "field 'tvjifen'");
    view = finder.findRequiredView(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'");
    target.tvYouhuiquan = finder.castView(view, R.id.tv_youhuiquan, "field 'tvYouhuiquan'");
    view = finder.findRequiredView(source, R.id.tvkaquan, "field 'tvkaquan'");
    target.tvkaquan = finder.castView(view, R.id.tvkaquan, "field 'tvkaquan'");
    view = finder.findRequiredView(source, R.id.tvshouc, "field 'tvshouc'");
    target.tvshouc = finder.castView(view, R.id.tvshouc, "field 'tvshouc'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view = finder.findRequiredView(source, R.id.bgiv, "field 'bgiv'");
    target.bgiv = finder.castView(view, R.id.bgiv, "field 'bgiv'");
    view = finder.findRequiredView(source, R.id.tvred, "field 'tvred'");
    target.tvred = finder.castView(view, R.id.tvred, "field 'tvred'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    // Seventeen container ids share this pattern and all call target.onClick, which tells them
    // apart with view.getId(). The ids here must stay in step with the fragment's @OnClick list
    // and its switch cases.
    view = finder.findRequiredView(source, R.id.ll_accout, "method 'onClick'");
    // DebouncingOnClickListener drops a second click arriving before the first has been handled,
    // so rapid taps start only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_oder1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_oder2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_oder3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_oder4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setup, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_integral, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_myintegral, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mycollect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuikuan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_redpacket, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_service is wired like the others, but the fragment's onClick has no case for its id, so
    // its click reaches default and does nothing.
    view = finder.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two ids go to llonClick instead of onClick, so the two handlers split the clickable
    // views between them.
    view = finder.findRequiredView(source, R.id.ivset, "method 'llonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.llonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivmessage, "method 'llonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.llonClick(p0);
      }
    });
  }

  /**
   * Only the ten field references are cleared; the listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.headview = null;
    target.tvusername = null;
    target.tvjifen = null;
    target.tvYouhuiquan = null;
    target.tvkaquan = null;
    target.tvshouc = null;
    target.rlAll = null;
    target.bgiv = null;
    target.tvred = null;
    target.tv_number = null;
  }
}
