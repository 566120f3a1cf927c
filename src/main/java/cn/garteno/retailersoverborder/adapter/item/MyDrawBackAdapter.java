/*
 * Binds one after-sales order row through a shared ViewHolder. invork writes the shop name, status
 * text, paid amount and item count into the row, hides the ll_back_layout section, sets up the two
 * action buttons and then rebuilds the goods container through AddDrawbackGoodsView for the
 * order's single SKU. The instance listens for clicks on both buttons.
 */
package cn.garteno.retailersoverborder.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.mine.AftersalesBean;

public class MyDrawBackAdapter implements View.OnClickListener {
    AftersalesBean.DataBean.ListBean item;
    private TextView two;
    private TextView one;
    ViewHolder helper;
    Context cotext;
    int position;
    private LinearLayout ll_goods;

    public MyDrawBackAdapter(Context context, ViewHolder helper, AftersalesBean.DataBean.ListBean item, int position) {
        this.cotext = context;
        this.helper = helper;
        this.item = item;
        this.position = position;

    }

    public void invork() {
        AftersalesBean.DataBean.ListBean.SkuBean sku = item.getSku();
        helper.setData(R.id.tvname, item.getShopname());
        helper.setData(R.id.tvstatus, item.getStatus_desc());
        // The label for the amount actually paid uses the SKU's payment, not a total taken from
        // the order entry.
        helper.setData(R.id.tvprice, "实付款：￥" + item.getSku().getPayment());
        // Wraps the count in an "N items in total" phrase, so a count of 3 gives 共3件商品.
        helper.setData(R.id.tvnum, "共" + item.getNum() + "件商品");
        helper.getView(R.id.ll_back_layout).setVisibility(View.GONE);
        one = (TextView) helper.getView(R.id.tvone);
        two = (TextView) helper.getView(R.id.tvtwo);
        ll_goods = (LinearLayout) helper.getView(R.id.ll_goods);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        one.setText("");
        // INVISIBLE hides the first button while it still takes up its space in the layout, unlike
        // GONE.
        one.setVisibility(View.INVISIBLE);
        // The second button is the only visible action and carries the refund label.
        two.setText("退款");

        // Goods are rebuilt last, after the row text, by clearing ll_goods and adding one view for
        // the SKU.
        new AddDrawbackGoodsView(cotext,ll_goods,item,sku).invork();
    }


    private String getorderstatue(String st) {
        String str = null;
        switch (st) {
            case "1":
                str = "待付款";
                break;
            case "2":
                str = "待配货";
                break;
            case "3":
                str = "待发货";
                break;
            case "4":
                str = "已发货";
                break;
            case "5":
                str = "已签收";
                break;
            case "6":
                str = "已完成";
                break;
            case "7":
                str = "已取消";
                break;
            case "8":
                str = "退款中";
                break;
            case "9":
                str = "已退款";
                break;

            case "11":
                str = "待自提";
                break;
            default:
        }
        return str;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                return;
        }
    }


}
