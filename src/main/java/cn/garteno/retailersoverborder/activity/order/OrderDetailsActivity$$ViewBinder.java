/*
 * Connects the order detail layout to OrderDetailsActivity's fields and click handlers. bind looks
 * up each id in source through the finder, casts the view to the field's type and stores it on the
 * target. It also puts click listeners on three of those views. unbind sets the same 23 fields
 * back to null. bind has to run after the layout is inflated, because every lookup is a required
 * one.
 */
package cn.garteno.retailersoverborder.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garteno.retailersoverborder.R;

/**
 * The binder writes the target's fields directly, so the activity fields it touches must not be
 * private. They are package-private and live in the same package.
 */
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //订单状态
        View tvorderstauasView = finder.findRequiredView(source, R.id.tvorderstauas, "field 'tvorderstauas'");
        target.tvorderstauas = finder.castView(tvorderstauasView, R.id.tvorderstauas, "field 'tvorderstauas'");

        //时间
        View tvdataView = finder.findRequiredView(source, R.id.tvdata, "field 'tvdata'");
        target.tvdata = finder.castView(tvdataView, R.id.tvdata, "field 'tvdata'");

        //收货人
        View tvnameView = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
        target.tvname = finder.castView(tvnameView, R.id.tvname, "field 'tvname'");

        //电话号码
        View tvphoneView = finder.findRequiredView(source, R.id.tvphone, "field 'tvphone'");
        target.tvphone = finder.castView(tvphoneView, R.id.tvphone, "field 'tvphone'");

        //地址
        View tvaddressView = finder.findRequiredView(source, R.id.tvaddress, "field 'tvaddress'");
        target.tvaddress = finder.castView(tvaddressView, R.id.tvaddress, "field 'tvaddress'");

        // 店铺名称
        View tvstorenameView = finder.findRequiredView(source, R.id.tvstorename, "field 'tvstorename'");
        target.tvstorename = finder.castView(tvstorenameView, R.id.tvstorename, "field 'tvstorename'");

        //配送状态
        View tvorderstautsView = finder.findRequiredView(source, R.id.tvorderstauts, "field 'tvorderstauts'");
        target.tvorderstauts = finder.castView(tvorderstautsView, R.id.tvorderstauts, "field 'tvorderstauts'");

        // 商品价格
        View tvgoodspriceView = finder.findRequiredView(source, R.id.tvgoodsprice, "field 'tvgoodsprice'");
        target.tvgoodsprice = finder.castView(tvgoodspriceView, R.id.tvgoodsprice, "field 'tvgoodsprice'");

        //优惠券
        View tvYouhuiquanView = finder.findRequiredView(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'");
        target.tvYouhuiquan = finder.castView(tvYouhuiquanView, R.id.tv_youhuiquan, "field 'tvYouhuiquan'");

        //卡劵
        View tvkaquanView = finder.findRequiredView(source, R.id.tvkaquan, "field 'tvkaquan'");
        target.tvkaquan = finder.castView(tvkaquanView, R.id.tvkaquan, "field 'tvkaquan'");

        //红包
        View tvHongbaoView = finder.findRequiredView(source, R.id.tv_hongbao, "field 'tvHongbao'");
        target.tvHongbao = finder.castView(tvHongbaoView, R.id.tv_hongbao, "field 'tvHongbao'");

        //运费
        View tvyunfeiView = finder.findRequiredView(source, R.id.tvyunfei, "field 'tvyunfei'");
        target.tvyunfei = finder.castView(tvyunfeiView, R.id.tvyunfei, "field 'tvyunfei'");

        // 税费
        View tvshuifeiView = finder.findRequiredView(source, R.id.tvshuifei, "field 'tvshuifei'");
        target.tvshuifei = finder.castView(tvshuifeiView, R.id.tvshuifei, "field 'tvshuifei'");

        //实付金额
        View tvstorepriceView = finder.findRequiredView(source, R.id.tvstoreprice, "field 'tvstoreprice'");
        target.tvstoreprice = finder.castView(tvstorepriceView, R.id.tvstoreprice, "field 'tvstoreprice'");

        // The description names both the field and the method because this one id supplies a field
        // and also gets a click listener.
        View tvcallshopView = finder.findRequiredView(source, R.id.tvcallshop, "field 'tvcallshop' and method 'onClick'");
        target.tvcallshop = finder.castView(tvcallshopView, R.id.tvcallshop, "field 'tvcallshop'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has
        // finished dispatching. A quick double tap therefore reaches the handler only once.
        tvcallshopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the parameterless onClick overload, so the tapped view is not passed on.
                target.onClick();
            }
        });

        View tvorderView = finder.findRequiredView(source, R.id.tvorder, "field 'tvorder'");
        target.tvorder = finder.castView(tvorderView, R.id.tvorder, "field 'tvorder'");

        View tvzfView = finder.findRequiredView(source, R.id.tvzf, "field 'tvzf'");
        target.tvzf = finder.castView(tvzfView, R.id.tvzf, "field 'tvzf'");

        View tvtimeView = finder.findRequiredView(source, R.id.tvtime, "field 'tvtime'");
        target.tvtime = finder.castView(tvtimeView, R.id.tvtime, "field 'tvtime'");

        View llView = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(llView, R.id.ll, "field 'll'");

        View tvSearchloglistView = finder.findRequiredView(source, R.id.tv_searchloglist, "field 'tvSearchloglist' and method 'onClick'");
        target.tvSearchloglist = finder.castView(tvSearchloglistView, R.id.tv_searchloglist, "field 'tvSearchloglist'");
        tvSearchloglistView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through, because the activity's onClick(View) uses its id
                // to choose between the left and the right action.
                target.onClick(p0);
            }
        });

        View tvSearchloglist1View = finder.findRequiredView(source, R.id.tv_searchloglist1, "field 'tvSearchloglist1' and method 'onClick'");
        target.tvSearchloglist1 = finder.castView(tvSearchloglist1View, R.id.tv_searchloglist1, "field 'tvSearchloglist1'");
        tvSearchloglist1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Shares the same handler as tv_searchloglist. Only the view id tells the two
                // apart.
                target.onClick(p0);
            }
        });

        View ll_layoutView = finder.findRequiredView(source, R.id.ll_layout, "field 'll_layout'");
        target.ll_layout = finder.castView(ll_layoutView, R.id.ll_layout, "field 'll_layout'");

        View iv_order_satateView = finder.findRequiredView(source, R.id.iv_order_satate, "field 'iv_order_satate'");
        // Each lookup is independent, so the order of the bindings does not matter. Every field is
        // assigned before bind returns.
        target.iv_order_satate = finder.castView(iv_order_satateView, R.id.iv_order_satate, "field 'iv_order_satate'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The click listeners set in bind stay attached to
        // the views themselves.
        target.tvorderstauas = null;
        target.tvdata = null;
        target.tvname = null;
        target.tvphone = null;
        target.tvaddress = null;
        target.tvstorename = null;
        target.tvorderstauts = null;
        target.tvgoodsprice = null;
        target.tvYouhuiquan = null;
        target.tvkaquan = null;
        target.tvHongbao = null;
        target.tvyunfei = null;
        target.tvshuifei = null;
        target.tvstoreprice = null;
        target.tvcallshop = null;
        target.tvorder = null;
        target.tvzf = null;
        target.tvtime = null;
        target.ll = null;
        target.tvSearchloglist = null;
        target.tvSearchloglist1 = null;
        target.ll_layout = null;
        target.iv_order_satate = null;
    }

}
