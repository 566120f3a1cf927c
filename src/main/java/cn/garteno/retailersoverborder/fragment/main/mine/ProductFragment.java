/*
 * Shows one item's detail page and starts a one-unit fast purchase of it. initView reads the item
 * id from the "info" argument, prepares the selection dialog and the image header, and requests
 * the detail with tag 1. The tag-1 reply fills in the images, the shop name, the title and the
 * price label, stores the spec, and passes the spec, the id and the raw JSON to the dialog. The
 * commit button either opens that dialog or adds the item directly. Both paths send a cart request
 * tagged 2, and a "success" status on its reply opens ConfirmChangeActivity.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.integral.ConfirmChangeActivity;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.GoodInfoEntity;
import cn.garteno.retailersoverborder.entity.classify.ItemDetailBean;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.CreateDialog;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.HeadViewHelp;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;
import cn.garteno.retailersoverborder.widget.dialog.ProductDialog;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class ProductFragment extends BaseFragment implements BaseCallResult {
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_conent)
    TextView tvConent;
    @Bind(R.id.tv_button)
    Button tvButton;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    private String info;
    private HeadViewHelp mHeadViewHelp;
    private CreateDialog createDialog;
    ProductDialog paymentDetailsDialog;
    /**
     * Stays null until a tag-1 reply arrives; onClick uses it to choose between showing the dialog
     * and adding to the cart directly.
     */
    private ItemDetailBean.DataBean.ItemBean.SpecBean spec;

    @Override
    public int setRootView() {
        return R.layout.fg_product;
    }

    @Override
    public void initView() {
        // The same id is used as item_id for the detail request, as sku_id when no spec exists,
        // and as the extra passed to the next screen.
        info = getArguments().getString("info");

        createDialog = CreateDialog.create();
        paymentDetailsDialog = new ProductDialog(getContext());
        createDialog.setDialog(paymentDetailsDialog);
        createDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View v, Bundle b) {
                // The dialog reports the chosen id under "good_id", which goes straight into a
                // tag-2 cart request; an empty Bundle from the dialog does nothing.
                if (b != null) {
                    String good_id = b.getString("good_id");
                    b.getString("good_num");
                    addToCart(good_id, 2);
                }
            }
        });
        mHeadViewHelp = new HeadViewHelp(getActivity());
        RelativeLayout rl_layout = (RelativeLayout) mHeadViewHelp.getView().findViewById(R.id.rl_layout);
        // The header's height is set to 260 dp, converted to pixels, before the header is attached
        // into llLayout.
        rl_layout.getLayoutParams().height = ScreenUtils.dp2px(260);
        mHeadViewHelp.attach(llLayout);
        // The detail request runs with a progress indicator, and its tag 1 routes the reply to the
        // detail branch of getResult.
        getItemDetail(info,1);
    }
    private void getItemDetail(String good_id, int tag) {
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("item_id", good_id);
        requestParams.addBodyParameter("fields", "");
        NetManager.doNetWork(getActivity(), Urls.GET_ONE_GOOD, GoodInfoEntity.class, requestParams, this, tag, true);
    }

    private void setInfo(ItemDetailBean.DataBean.ItemBean item, ItemDetailBean.DataBean.ShopBean shop) {
        // Needs a non-null shop and item, since both are dereferenced without checks.
        tvName.setText(shop.getShopname());
        tvConent.setText(item.getTitle());

        String point_price = item.getPoint_price();
        // The price label is only written when point_price is present; it then reads the points,
        // "积分+", the price as formatted by StringUtils.getFloatDotStr, and "元". Otherwise the
        // button keeps its layout text.
        if (point_price != null){
            tvButton.setText(item.getPoint_price()+"积分"+"+" + StringUtils.getFloatDotStr(item.getPrice())+"元");
        }
    }


    @OnClick(R.id.bt_commit)
    public void onClick() {
        // A click before the detail reply arrives finds spec still null and adds the raw item id
        // directly.
        if (spec!=null){
            createDialog.showDialog();
        }else {
            addToCart(info,2);
        }
    }

    /**
     * Always asks for quantity 1 in "fastbuy" mode with an object type of "item" and empty package
     * fields. Tag 2 routes the reply to the cart branch of getResult.
     */
    private void addToCart(String info,int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken",UserinfoUtils.getAccessToken() );
        params.addBodyParameter("quantity","1" );
        params.addBodyParameter("sku_id", info);
        params.addBodyParameter("package_sku_ids","" );
        params.addBodyParameter("package_id","" );
        params.addBodyParameter("obj_type","item" );
        params.addBodyParameter("mode","fastbuy" );
        NetManager.doNetWork(getActivity(), Urls.PUT_TO_CART, CommonEntity.class, params, this, tag, true);
    }

    @Override
    public void getResult(BaseEntity baseEntity) {
        ResponseHead head = baseEntity.getHead();
        int retCode = head.getRetCode();
        // Any head code other than 200 is ignored for both tags.
        if (retCode==200) {
            if (baseEntity.getTag()==1){
                String mData = baseEntity.getmData();
                ItemDetailBean bean = GsonUtil.parseJsonToBean(mData, ItemDetailBean.class);
                ItemDetailBean.DataBean data = bean.getData();
                 int errorcode = bean.getErrorcode();
                 String msg = bean.getMsg();
                 // isErrorcode, from the base class, decides from errorcode and msg whether the
                 // payload counts as a success.
                 boolean errorcode1 = isErrorcode(String.valueOf(errorcode),msg);
                 if (errorcode1&&data!=null){
                    ItemDetailBean.DataBean.ItemBean item = data.getItem();
                    ItemDetailBean.DataBean.ShopBean shop = data.getShop();
                    List<String> images = item.getImages();
                    mHeadViewHelp.setList(images);
                    setInfo(item,shop);

                    // The spec is stored for onClick, and the dialog receives it together with the
                    // item id and the unparsed JSON so it can build its own choices.
                    spec = data.getItem().getSpec();
                    Bundle args = new Bundle();
                    args.putSerializable("good_info", data.getItem().getSpec());
                    args.putString("good_id", info);
                    args.putString("json", mData);
                    createDialog.setArguments(args);
                }
            }
            // Handles the cart reply; navigation happens only when the payload passes isErrorcode
            // and its status equals "success".
            if (baseEntity.getTag()==2){
                String addCartData = baseEntity.getmData();
                CommonBean addCartBean = GsonUtil.parseJsonToBean(addCartData, CommonBean.class);
                int addCartErrorcode = addCartBean.getErrorcode();
                String addCartMsg = addCartBean.getMsg();
                CommonBean.DataBean data = addCartBean.getData();
                boolean addCartSuccess = isErrorcode(String.valueOf(addCartErrorcode), addCartMsg);
                if (addCartSuccess&&data!=null){
                    if (data.getStatus().equals("success")){

                        Bundle bundle = new Bundle();
                        // The next screen receives the original item id, even when the cart
                        // request used a different id chosen in the dialog.
                        bundle.putString("info",info);
                        go2Activity(ConfirmChangeActivity.class,bundle);
                    }

                }

            }
        }
    }
}
