/*
 * Shows a bottom-sheet picker where the user chooses spec values and a quantity for an item, then
 * returns the choice. onCreateView reads the "good_info", "good_id" and "json" arguments and calls
 * setGuige. When good_info is present, setGuige adds one SpecificationsView per spec group. Each
 * pick then comes back through specificationsSelected, which looks up the matching SKU in the json
 * text and updates choseGoodId, price and stock. Without good_info, the header is filled from the
 * parsed json and no spec views are built. On commit, the chosen id and quantity go to the
 * listener in a Bundle, and the dialog closes.
 */
package cn.garteno.retailersoverborder.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.SpecSkuBean1;
import cn.garteno.retailersoverborder.entity.classify.GoodInfo;
import cn.garteno.retailersoverborder.entity.classify.GoodInfoEntity;
import cn.garteno.retailersoverborder.entity.classify.ItemDetailBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.SpecificationsView;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:支付明细
 */
public class PaymentDetailsDialog extends BaseDialog implements View.OnClickListener, SpecificationsView.SelectCallBack, BaseCallResult {

    TextView tv_number;
    /**
     * Quantity sent as "good_num". It starts at 1, and the minus button never takes it below 1.
     */
    private int choseNumber = 1;
    private String choseGoodId = "";//选中商品的id
    /**
     * Item id from the "good_id" argument, kept so choseGoodId can fall back to it whenever no SKU
     * matches the current picks.
     */
    private String orangeGoodId = "";
    LinearLayout ll_guige_info;
    ImageView img_good_pic;
    TextView tv_good_name;
    TextView tv_good_price;
    TextView tv_kucun;
    /**
     * Spec groups from good_info. It stays an empty list when good_info is absent, so setGuige
     * then builds no spec views and results stays empty.
     */
    private List<ItemDetailBean.DataBean.ItemBean.SpecBean.SpecsBean> GoodsSpecAll = new ArrayList<>();
    private List<GoodInfo.GoodsSpecEntity> GoodsSpec;
    private String choseGoodPrice = "0.00";//选中商品的价格
    private String choseGoodsStock = "0";//选中商品库存 0默认无库存
    ItemDetailBean.DataBean.ItemBean.SpecBean goodInfo;
    /**
     * Holds one chosen spec_value_id per spec group, at the group's index; "" marks a group not
     * yet picked.
     */
    List<String> results;
    StringBuilder builder;
    /**
     * Passed as the first argument of listener.OnItemClick on commit, so the caller can tell which
     * purpose the dialog was opened for.
     */
    private int type = 0;
    /**
     * Raw item JSON from the arguments. It is parsed into data only when good_info is absent, and
     * settleGuige searches it as plain text.
     */
    private String json;
    private ItemDetailBean.DataBean data;

    public PaymentDetailsDialog(Context context) {
        super(context);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int setContentView() {
        return R.layout.ac_paymentdetails;
    }

    @Override
    protected void onCreateView(View view) {
        view.findViewById(R.id.tv_commit).setOnClickListener(this);
        view.findViewById(R.id.textView7).setOnClickListener(this);
        view.findViewById(R.id.tv_jian).setOnClickListener(this);
        tv_number = (TextView) view.findViewById(R.id.tv_number);
        ll_guige_info = (LinearLayout) view.findViewById(R.id.ll_guige_info);
        img_good_pic = (ImageView) view.findViewById(R.id.img_good_pic);
        tv_good_name = (TextView) view.findViewById(R.id.tv_good_name);
        tv_good_price = (TextView) view.findViewById(R.id.tv_good_price);
        tv_kucun = (TextView) view.findViewById(R.id.tv_kucun);
        tv_number.setText("" + choseNumber);
        setGravity(POSTOPTION.BOTTOM);
        setWindowAnimation(R.style.dialogWindowAnim);
        // The presence of good_info picks the display mode for setGuige and decides whether
        // specificationsSelected does anything.
        goodInfo = (ItemDetailBean.DataBean.ItemBean.SpecBean) getArguments().getSerializable("good_info");
        orangeGoodId = getArguments().getString("good_id");
        // Goods without spec groups are bought under this id; a pick replaces it.
        choseGoodId = orangeGoodId;
        json = getArguments().getString("json");
        if (goodInfo != null) {
            GoodsSpecAll = goodInfo.getSpecs();
        } else {
            // In this branch setGuige reads data.getItem(), so json is expected to carry the
            // item's title, price, store and default image.
            ItemDetailBean entity = GsonUtil.parseJsonToBean(json, ItemDetailBean.class);
            data = entity.getData();
        }
        setGuige();//设置规格

    }

    private void setGuige() {
        if (goodInfo != null) {
            // Uses the first spec group's name and the image of its first value; price and stock
            // keep placeholder text until a SKU is resolved.
            GlideUtil.loadToImage(getContext(), goodInfo.getSpecs().get(0).getSpec_values().get(0).getSpec_image(), img_good_pic);
            tv_good_name.setText(goodInfo.getSpecs().get(0).getSpec_name());
            tv_good_price.setText("￥");
            tv_kucun.setText("库存件");
        } else {
            GlideUtil.loadToImage(getContext(), data.getItem().getImage_default_id(), img_good_pic);
            tv_good_name.setText(data.getItem().getTitle());
            tv_good_price.setText("￥" + data.getItem().getPrice());
            tv_kucun.setText("库存" + data.getItem().getStore() + "件");
        }

        // results is sized to the group count before any view exists, so results.set(tag_position,
        // …) in the callback stays in range.
        results = new ArrayList<>();
        for (int i1 = 0; i1 < GoodsSpecAll.size(); i1++) {
            results.add("");
        }
        //动态设置规格选项
        for (int i = 0; i < GoodsSpecAll.size(); i++) {
            ItemDetailBean.DataBean.ItemBean.SpecBean.SpecsBean goodsSpecAllEntity = GoodsSpecAll.get(i);
            // Index i is the tag position that the view later hands back to
            // specificationsSelected.
            SpecificationsView temp = new SpecificationsView(getContext(), goodsSpecAllEntity, i, this);
            ll_guige_info.addView(temp);
        }
    }

    @Override
    protected int setPaddingWith() {
        return 0;
    }

    /**
     * Posts UserId (empty when not logged in) and GoodsId to Urls.GET_ONE_GOOD, with this dialog
     * as the callback that receives the result in getResult.
     */
    private void getGoodDetail(String good_id) {
        RequestParams params = new RequestParams();
        if (UserinfoUtils.isLogin()) {
            params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        } else {
            params.addBodyParameter("UserId", "");
        }
        params.addBodyParameter("GoodsId", good_id);
        NetManager.doNetWork(getContext(), Urls.GET_ONE_GOOD, GoodInfoEntity.class, params, this, 1, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // good_id is either the resolved SKU id or the fallback from the arguments. The dialog
            // closes even when no listener is set.
            case R.id.tv_commit:
                if (listener != null) {
                    Bundle b = new Bundle();
                    b.putString("good_id", choseGoodId);
                    b.putString("good_num", "" + choseNumber);
                    listener.OnItemClick(type, v, b);
                }
                CloseDialog();
                break;
            case R.id.tv_jian:
                if (choseNumber > 1) {
                    choseNumber--;
                    tv_number.setText("" + choseNumber);
                }
                break;
            case R.id.textView7:
                choseNumber++;
                tv_number.setText("" + choseNumber);
                break;
        }
    }

    public void getResult(BaseEntity baseEntity) {
        if (baseEntity.getHead().getRetCode() == 200) {
        }
    }

    private void settleGuige(String specvalue_ids) {
        /**
         * 查找规格选中，获得id
         */
        String[] json_array1 = json.split("\"" + specvalue_ids + "\":");
        String substring = "";
        if (json_array1.length >= 2) {
            String c = json_array1[1];
            // Keeps the text from the first '{' after the key up to the first '}', then appends
            // the closing brace again to form one JSON object for SpecSkuBean1.
            substring = c.substring(c.indexOf("{"), c.indexOf("}")) + "}";
            substring = substring.substring(substring.indexOf("{"), substring.indexOf("}")) + "}";
            if (substring != null) {
                SpecSkuBean1 bean = GsonUtil.parseJsonToBean(substring, SpecSkuBean1.class);
                // The matched SKU overrides the chosen id, price and stock for commit and display.
                choseGoodId = String.valueOf(bean.getSku_id());
                choseGoodPrice = bean.getPrice();
                choseGoodsStock = String.valueOf(bean.getStore());
                // The price is shown through StringUtils.getFloatDotStr rather than as the raw
                // string.
                tv_good_price.setText("￥" + StringUtils.getFloatDotStr(choseGoodPrice));
                tv_kucun.setText("库存" + choseGoodsStock + "件");
            }
        }
    }

    @Override
    public void specificationsSelected(int tag_position, ItemDetailBean.DataBean.ItemBean.SpecBean.SpecsBean.SpecValuesBean valueEntity) {
        if (goodInfo != null) {
            // Replaces any earlier pick in the same group, so only the latest value per group is
            // kept.
            results.set(tag_position, valueEntity.getSpec_value_id());
            builder = new StringBuilder();
            for (String id : results) {
                builder.append(id + "_");
            }
            if (valueEntity.getSpec_image() != null) {
                GlideUtil.loadToImage(getContext(), valueEntity.getSpec_image(), img_good_pic);//商品图片
            }
            choseGoodId = "";
            //           判断底部价格规格
            if (GoodsSpecAll.size() > 1) {
                if (!results.get(1).equals(""))
                    settleGuige(StringUtils.trimLast(builder.toString()));
            } else {
                settleGuige(StringUtils.trimLast(builder.toString()));
            }
            // If no SKU was resolved, use the id passed in as "good_id". choseGoodId is
            // cleared before each lookup, so an earlier match is not kept.
            if (TextUtils.isEmpty(choseGoodId)) {
                choseGoodId = orangeGoodId;
            }
        }
    }
}
