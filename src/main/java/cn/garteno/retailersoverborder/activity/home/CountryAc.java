/*
 * Shows a theme page for one country. It reads the country name from the launching Intent, uses it
 * as the title, and requests "theme.modules" with that name as tmpl. On a successful reply it
 * walks data.modules and data.goods as raw JSON. For each module it builds a banner block whose
 * row of product cards comes from the pic slots of that module, matched to goods by id, and ends
 * each row with a "more" view. The right title button opens the cart when logged in, or the login
 * screen otherwise.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.CountryAcBean;
import cn.garteno.retailersoverborder.entity.CountryAcEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;

import com.lidroid.xutils.http.RequestParams;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类声明：国家主题
 */

public class CountryAc extends BaseActivity implements OnItemViewListener,BaseCallResult {

    @Bind(R.id.ll_country)
    LinearLayout llCountry;
    @Override
    protected int setViewLayout() {
        return R.layout.ac_contry;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The launching Intent must carry extras. With none, getExtras() returns null and this
        // line throws.
        String countryName =intent.getExtras().getString("country");
        // The concatenation means setTitle never gets null: a missing "country" value shows as the
        // text "null".
        getTitleHelp().setTitle(""+countryName);
        getTitleHelp().setItemListener(this);
        getTitleHelp().setRightImage(R.drawable.icon_white_shop_car);
        // Tag 1 marks this request, and getResult only processes replies carrying that tag.
        doWork(1,countryName);
    }

    private void doWork(int tag,String countryName) {
        RequestParams requestParams=new RequestParams();
        requestParams.addBodyParameter("tmpl",countryName);
        NetManager.doNetWork(this, "theme.modules", CountryAcEntity.class, requestParams, this, tag, true);
    }

    @Override
    public void getResult(BaseEntity baseEntity) {
        ResponseHead head=baseEntity.getHead();
        int retCode=head.getRetCode();
        // A reply with any other retCode, or with another tag, is dropped without any message.
        if(retCode==200){
            if(baseEntity.getTag()==1){
                String data=baseEntity.getmData();
                CountryAcBean countryAcBean=GsonUtil.parseJsonToBean(data,CountryAcBean.class);
                int errorcode=countryAcBean.getErrorcode();
                String msg=countryAcBean.getMsg();
                boolean isErrorcode=isErrorcode(String.valueOf(errorcode),msg);
                // Stops here unless isErrorcode reports the errorcode and msg as acceptable.
                if(!isErrorcode) return;
                try {
                    // The same payload is parsed a second time as a JSONObject, because modules
                    // and goods are read as loose JSON rather than as bean fields.
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject data0 = jsonObject.getJSONObject("data");
                    // getJSONObject and getJSONArray throw when a key is missing. A reply without
                    // data, modules or goods therefore ends in the catch block and nothing is
                    // drawn.
                    if(data0!=null){
                        //data0里面的结构为"modules":模块信息, "goods":商品信息
                        JSONArray modules = data0.getJSONArray("modules");
                        JSONArray goods = data0.getJSONArray("goods");
                        // With no modules, addlayout is not called, so any views already in
                        // llCountry are left as they were.
                        if(modules==null ||modules.length()<=0) return;
                        addlayout(modules,goods);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Clears llCountry and adds one item_country_guan block per module. If a module lacks params
     * or pic_url, it throws and only that module is skipped. For example, three modules where the
     * second has no params give two blocks.
     */
    private void addlayout(JSONArray modules,JSONArray goods) {
        llCountry.removeAllViews();
        for (int i = 0; i <modules.length() ; i++) {
            try {
                JSONObject info = modules.getJSONObject(i);
                JSONObject params = info.getJSONObject("params");
                String pic_url = params.getString("pic_url");
                View view = LayoutInflater.from(this).inflate(R.layout.item_country_guan, null);
                ImageView imageView6 = (ImageView) view.findViewById(R.id.imageView6);
                // pic_url is a relative path, so it is joined to Urls.PICURL before loading.
                GlideUtil.loadToImage(this, Urls.PICURL+pic_url,imageView6 );
                // The product row is filled before the block is added to the screen.
                new MyItemAdapter(this,view,info,goods).invok();
                llCountry.addView(view);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnRightItemClick(View v) {
        // The cart needs a login, so a guest is sent to LoginActivity instead. The Bundle sets
        // mode to "cart" for the cart screen.
        if(MainApp.getInstance().isLogin()){
            Bundle bundle=new Bundle();
            bundle.putString("mode","cart");
            skip(ShoppingCartActivity.class,bundle);
        }else {
            skip(LoginActivity.class);
        }
    }

    @Override
    public void OnLeftItemClick(View v) {

    }

    /**
     * Fills the product row of one module block, using that module's JSON and the goods array
     * shared by all blocks.
     */
    class MyItemAdapter {
        View view;
        JSONObject info;
        CountryAc countryAc;
        JSONArray goods;
        public MyItemAdapter(CountryAc countryAc, View view, JSONObject info, JSONArray goods) {
            this.countryAc=countryAc;
            this.view = view;
            this.info = info;
            this.goods = goods;
        }

        private void invok() {
            LinearLayout ll_shoping1 = (LinearLayout) view.findViewById(R.id.ll_shoping1);
            try {
                // params.pic is an object whose values each name a goods id and a linktype. If it
                // is missing, the row gets neither cards nor the "more" view.
                JSONObject params = info.getJSONObject("params");
                JSONObject pic = params.getJSONObject("pic");
                addshop1(ll_shoping1,R.layout.item_buying,pic);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * For each key in pio, reads id and linktype, then scans all of goods for entries whose
         * item_id equals that id. It inflates one card per match, so duplicate item_ids give
         * duplicate cards and an id with no match gives none. The work grows with keys times
         * goods.
         */
        private void addshop1(LinearLayout layout,int layoutID,JSONObject pio) {
            layout.removeAllViews();
            Iterator<String> sIterator=pio.keys();
            while(sIterator.hasNext()){
                //获取key
                String key=sIterator.next();
                //根据key获取value
                try {
                    JSONObject jsonObject = pio.getJSONObject(key);
                    // These are final so the click listener can capture them. If either is
                    // missing, that slot throws and is skipped, but the other slots still run.
                    final String id = jsonObject.getString("id");
                    final String linktype = jsonObject.getString("linktype");
                    for (int i = 0; i <goods.length() ; i++) {
                        JSONObject jsonObject1 = goods.getJSONObject(i);
                        String item_id = jsonObject1.getString("item_id");
                        if(id.equals(item_id)){
                            // Unlike pic_url, image_default_id is handed to GlideUtil as it is,
                            // without the PICURL prefix.
                            String image_default_id = jsonObject1.getString("image_default_id");
                            String price = jsonObject1.getString("price");
                            View view = LayoutInflater.from(countryAc).inflate(layoutID, null);
                            ImageView iv_item_image = (ImageView) view.findViewById(R.id.iv_item_image);
                            TextView tv_xianjia = (TextView) view.findViewById(R.id.tv_xianjia);
                            TextView tv_xuan = (TextView) view.findViewById(R.id.tv_yuanjia);

                            // ORs the strike-through flag into the existing paint flags so that
                            // the other flags on the original-price text are kept.
                            tv_xuan.getPaint().setFlags(tv_xuan.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            tv_xianjia.setText(new StringBuilder().append("¥").append(price).toString());
                            // optString gives an empty string when mkt_price is missing, so that
                            // case shows just "¥" rather than throwing.
                            tv_xuan.setText(new StringBuilder().append("¥").append(jsonObject1.optString("mkt_price")).toString());
                            GlideUtil.loadToImage(CountryAc.this , image_default_id, iv_item_image);

                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only linktype "item" reacts to a tap. It opens
                                    // GoodsDetailActivity with the slot id as good_id; other
                                    // linktypes do nothing.
                                    if (linktype.equals("item")) {
                                        Intent intent = new Intent(countryAc, GoodsDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("good_id", id);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            });
                            layout.addView(view);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The "more" view is added after the loop, so it appears even when no slot matched any
            // goods.
            layout.addView(getview());
        }

        private View getview() {
            View view = LayoutInflater.from(countryAc).inflate(R.layout.item_more2, null);
            return view;
        }
    }
}
