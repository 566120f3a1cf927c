/*
 * Fills an order detail screen from the PointsgoodsInfo passed as the "info" bundle extra.
 * initView stores it in a field, then hands its goods part to setPointsgoodinfo and its address
 * part to setPointsgoodaddress. Both setters also read order id, state label and order time from
 * that field.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.classify.Pointsgoodaddress;
import cn.garteno.retailersoverborder.entity.classify.Pointsgoodinfo;
import cn.garteno.retailersoverborder.entity.classify.PointsgoodsInfo;
import cn.garteno.retailersoverborder.utils.GlideUtil;

/**
 * Points to order detail
 */
public class IntegralOrderDetailActivity extends BaseActivity {

    @Bind(R.id.tv_address_name)
    TextView tvAddressName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_orderid)
    TextView tvOrderid;
    @Bind(R.id.tv_order_state)
    TextView tvOrderState;
    @Bind(R.id.tv_image)
    ImageView tvImage;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_jifen)
    TextView tvJifen;
    @Bind(R.id.tv_oder_time)
    TextView tvOderTime;
    /**
     * Assigned in initView before either setter runs; both setters read it, so they need it set
     * first.
     */
    private PointsgoodsInfo pointsgoodsInfo;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_integral_order_detail;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("订单详情");
        // Assumes the extra is present and non-null, since its parts are read at once.
        pointsgoodsInfo = (PointsgoodsInfo) getBundle().getSerializable("info");
        Pointsgoodaddress pointsgoodaddress = pointsgoodsInfo.getPoints_goodaddress();
        Pointsgoodinfo pointsgoodinfo = pointsgoodsInfo.getPoints_goodinfo();
        setPointsgoodinfo(pointsgoodinfo);
        setPointsgoodaddress(pointsgoodaddress);
    }

    public void setPointsgoodinfo(Pointsgoodinfo pointsgoodinfo) {
        GlideUtil.loadToImage(this, pointsgoodinfo.getPoints_goodsimage(), tvImage);
        tvName.setText(pointsgoodinfo.getPoints_goodsname());
        tvContent.setText(pointsgoodinfo.getPoints_goods_description());
        // Points are shown with a suffix, e.g. 200 becomes "200积分".
        tvJifen.setText(pointsgoodinfo.getPoints_goodspoints() + "积分");
        // Prefixed with the order-number label, e.g. rid 88 shows "订单号：88".
        tvOrderid.setText("订单号：" + pointsgoodsInfo.getPoints_order_rid());
        String points_orderstate = pointsgoodsInfo.getPoints_orderstate_label();
        tvOrderState.setText(points_orderstate);
    }

    public void setPointsgoodaddress(Pointsgoodaddress pointsgoodaddress) {
        tvAddressName.setText(pointsgoodaddress.getPoints_truename());
        tvPhone.setText(pointsgoodaddress.getPoints_mobphone());
        tvAddress.setText(pointsgoodaddress.getPoints_address());
        // The order time is set here with the address fields, though it comes from the order
        // object.
        tvOderTime.setText("下单时间：" + pointsgoodsInfo.getPoints_addtime());
    }

}
