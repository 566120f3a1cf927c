/*
 * Connects the order confirmation screen's views to an activity instance. bind finds each required
 * view by resource id in the source, casts it, and stores it in the matching target field. It then
 * gives four clickable views debounced listeners that all forward to the target's single
 * onViewClicked handler. bind needs the layout already inflated, because every lookup here is
 * required. unbind later releases the ten view fields.
 */
package cn.garteno.retailersoverborder.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

public class BuildVirtualOrderActivity$$ViewBinder<T extends BuildVirtualOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error that findRequiredView raises when the id
    // is absent from the source. castView then converts the view to the field's type, so a layout
    // using a different widget type fails here during binding.
    view = finder.findRequiredView(source, R.id.edt_phone_number, "field 'edtPhoneNumber'");
    target.edtPhoneNumber = finder.castView(view, R.id.edt_phone_number, "field 'edtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
    target.edtRemark = finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_voucher_content, "field 'tvVoucherContent'");
    target.tvVoucherContent = finder.castView(view, R.id.tv_voucher_content, "field 'tvVoucherContent'");
    view = finder.findRequiredView(source, R.id.tv_card_content, "field 'tvCardContent'");
    target.tvCardContent = finder.castView(view, R.id.tv_card_content, "field 'tvCardContent'");
    view = finder.findRequiredView(source, R.id.tv_red_content, "field 'tvRedContent'");
    target.tvRedContent = finder.castView(view, R.id.tv_red_content, "field 'tvRedContent'");
    // Voucher, card, red packet and pay views share one handler, which tells them apart by view
    // id. DebouncingOnClickListener ignores clicks that arrive right after another handled click,
    // so a quick double tap does not run the handler twice.
    view = finder.findRequiredView(source, R.id.ll_voucher_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_card_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_red_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The pay button goes through the same debounce, which keeps a double tap from starting two
    // order submissions.
    view = finder.findRequiredView(source, R.id.tv_go_pay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared. The click listeners set in bind stay on their views and
   * still hold the target.
   */
  @Override public void unbind(T target) {
    target.edtPhoneNumber = null;
    target.edtRemark = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvVoucherContent = null;
    target.tvCardContent = null;
    target.tvRedContent = null;
  }
}
