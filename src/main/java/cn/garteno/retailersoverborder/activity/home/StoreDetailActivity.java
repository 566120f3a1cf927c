/*
 * Shows one shop's address, phone and name. initView reads shop_id from the intent extras and
 * requests the shop with tag 1, sending the user id when logged in and an empty string otherwise.
 * getResult casts the reply to ShopInfoEntity and fills the views from its Body.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.ShopInfo;
import cn.garteno.retailersoverborder.entity.classify.ShopInfoEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

/**
 * 店铺详情
 */

public class StoreDetailActivity extends BaseActivity implements BaseCallResult {


    /**
     * Defaults to "" when the extras have no shop_id, and that value is then sent to the server as
     * is.
     */
    String shopId = "";
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.textView9)
    TextView textView9;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.tv_shop_introduction)
    TextView tvShopIntroduction;
    @Bind(R.id.textView11)
    TextView textView11;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_detailstore;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("店铺详情");
        shopId = getIntent().getExtras().getString("shop_id", "");
        getShopDetail();
    }

    /**
     * 获取店铺详情
     */
    private void getShopDetail() {

        RequestParams params = new RequestParams();
        params.addBodyParameter("ShopId", shopId);
        if (UserinfoUtils.isLogin()) {
            params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        } else {
            params.addBodyParameter("UserId", "");
        }

        NetManager.doNetWork(this, Urls.GET_ONE_SHOP, ShopInfoEntity.class, params, this, 1, true);
    }

    /**
     * Fills only address, phone and name, in textView6, textView9 and textView10.
     */
    private void rebuildView(ShopInfo shopInfo) {
        textView6.setText(shopInfo.getShopAddress());
        textView9.setText(shopInfo.getShopTel());
        textView10.setText(shopInfo.getShopName());
    }

    @Override
    public void getResult(BaseEntity entity) {
        ShopInfoEntity shopInfo = (ShopInfoEntity) entity;
        // A null reply or a missing Body leaves the views as they were. Tag and head code are not
        // checked here.
        if (shopInfo == null || shopInfo.Body == null) {
            return;
        }
        rebuildView(shopInfo.Body);
    }
}
