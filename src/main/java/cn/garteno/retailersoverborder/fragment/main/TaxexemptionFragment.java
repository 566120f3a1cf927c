/*
 * Builds the duty-free page by requesting the freeTax theme modules from the server and turning
 * each returned module into views. initView attaches the banner helper and sends the request with
 * tag 1. getResult then parses the reply twice: once with Gson for the error code and the goods
 * list, and once as raw JSON to walk the modules array. Each module's widget name picks a builder:
 * slider fills the banner, foreign adds country entries, single_pic sets the cover image and goods
 * adds a product block. The goods list is stored before the modules are walked, because the
 * product cards look up prices and images in it by item id.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.home.CountryAc;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.FreeTaxBean;
import cn.garteno.retailersoverborder.entity.FreeTaxEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.viewutils.HeadBannerViewHelp;
import cn.garteno.retailersoverborder.widget.BanCircle;
import cn.garteno.retailersoverborder.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaxexemptionFragment extends BaseFragment implements BaseCallResult {

    @Bind(R.id.ll_banner_layout)
    LinearLayout ll_banner_layout;
    @Bind(R.id.ll_conutrymansion)
    LinearLayout llConutrymansion;
    @Bind(R.id.iv_image)
    ImageView iv_image;
    @Bind(R.id.ll_item_layout1)
    LinearLayout ll_item_layout1;
    @Bind(R.id.tv_en_title)
    TextView tvEnTitle;
    @Bind(R.id.textView13)
    TextView textView13;
    /**
     * Created in initView before the request is sent, so it already exists when a slider module is
     * handled.
     */
    private HeadBannerViewHelp headViewHelp;
    /**
     * Reused for each slider module and cleared before filling, so only the last slider's images
     * remain.
     */
    private List<String> bannerPic = new ArrayList<>();
    /**
     * Goods from the latest successful reply; addshop1 searches this list by item id to fill the
     * product cards.
     */
    private List<FreeTaxBean.DataBean.GoodsBean> goods;

    @Override
    public int setRootView() {
        return R.layout.ac_taxexemption;
    }

    @Override
    public void initView() {
        headViewHelp = new HeadBannerViewHelp(getActivity());
        headViewHelp.attach(ll_banner_layout);
        View view = headViewHelp.getView();
        view.findViewById(R.id.rl_layout);

        // Tag 1 comes back on the response entity and selects the parsing branch in getResult.
        doWork(1);
    }

    private void doWork(int tag) {
        RequestParams params = new RequestParams();
        // Asks the theme.modules endpoint for the template named freeTax; the reply comes back to
        // this fragment through getResult.
        params.addBodyParameter("tmpl", "freeTax");
        NetManager.doNetWork(getActivity(), "theme.modules", FreeTaxEntity.class, params, this, tag, true);
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        // Only a head code of 200 is processed; any other reply leaves the page unchanged.
        if (head.getRetCode() == 200) {
            switch (entity.getTag()) {
                case 1:
                    String mData = entity.getmData();
                    FreeTaxBean freeTaxBean = GsonUtil.parseJsonToBean(mData, FreeTaxBean.class);
                    int errorcode = freeTaxBean.getErrorcode();
                    String msg = freeTaxBean.getMsg();
                    // isErrorcode decides from the body's own error code and message whether to go
                    // on; false skips all module handling.
                    boolean success = isErrorcode(String.valueOf(errorcode), msg);
                    if (success) {
                        FreeTaxBean.DataBean freeTaxBeanData = freeTaxBean.getData();
                        goods = freeTaxBeanData.getGoods();
                        try {
                            // The modules are walked on the raw JSON. If data or modules is
                            // missing, the outer catch ends all handling.
                            JSONObject jsonObject = new JSONObject(mData);
                            JSONObject data = jsonObject.getJSONObject("data");
                            JSONArray modules = data.getJSONArray("modules");
                            for (int i = 0; i < modules.length(); i++) {
                                // Each module has its own try, so a module with a missing key is
                                // logged and the loop moves on to the next module.
                                try {
                                JSONObject module = modules.getJSONObject(i);
                                String widget = module.getString("widget");
                                if (widget.equals("slider")) {
                                    JSONObject params = module.getJSONObject("params");
                                    JSONArray pic = params.getJSONArray("pic");
                                    bannerPic.clear();
                                    if (pic != null && pic.length() > 0) {
                                        for (int j = 0; j < pic.length(); j++) {
                                            JSONObject picItem = pic.getJSONObject(j);
                                            String imagesrc = picItem.getString("imagesrc");
                                            imagesrc = getCorrectUrl(imagesrc);
                                            picItem.optString("webview");
                                            bannerPic.add(imagesrc);
                                        }
                                        // The helper gets the normalized URLs and the raw pic
                                        // array together, so index j of the list matches index j
                                        // of the array.
                                        headViewHelp.setList(bannerPic, pic);
                                    } else {
                                        // An empty pic array hides the whole banner area.
                                        ll_banner_layout.setVisibility(View.GONE);
                                    }
                                }
                                if (widget.equals("foreign")) {
                                    JSONObject params = module.getJSONObject("params");
                                    // Country entries sit one level deeper, under params.params.
                                    JSONObject param = params.getJSONObject("params");
                                    addconutrymansion(param);
                                }
                                if (widget.equals("single_pic")) {
                                    JSONObject params = module.getJSONObject("params");
                                    setCoverInfo(params);
                                }
                                if (widget.equals("goods")) {
                                    JSONObject params = module.getJSONObject("params");
                                    setRecommendedInfo(params);
                                }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;


            }
        }
    }

    /**
     * Prefixes relative paths with Urls.PICURL and returns absolute http or https URLs unchanged.
     * For example, "/img/a.jpg" becomes Urls.PICURL followed by "/img/a.jpg". Expects a non-null
     * string.
     */
    @Override
    public String getCorrectUrl(String imagesrc) {
        if (!imagesrc.startsWith("http://") && !imagesrc.startsWith("https://")) {
            imagesrc = Urls.PICURL + imagesrc;
        }
        return imagesrc;
    }

    /**
     * Sets the section titles and appends one block, holding a cover image and a row of product
     * cards, to ll_item_layout1. All four keys are read before any view changes, so a missing key
     * leaves the page untouched. Blocks are appended without clearing while the two titles are
     * overwritten, so with several goods modules the titles show the last one.
     */
    private void setRecommendedInfo(JSONObject params) {
        try {
            String z_name = params.getString("z_name");
            String e_name = params.getString("e_name");
            String pic_url = params.getString("pic_url");
            pic_url = getCorrectUrl(pic_url);
            JSONObject pic = params.getJSONObject("pic");
            textView13.setText(z_name);
            tvEnTitle.setText(e_name);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_taxexeption, null);
            ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
            LinearLayout ll_shoping1 = (LinearLayout) view.findViewById(R.id.ll_shoping1);
            GlideUtil.loadToImage(getActivity(), pic_url, iv_image);
            addshop1(ll_shoping1, R.layout.item_buying, pic);
            ll_item_layout1.addView(view);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds ll with one card per entry in pic, inflated from the layout id page, and ends it
     * with a trailing item_more2 view. Each entry's id is matched against goods. An entry whose id
     * has no match still gets a card, showing the layout's default content. An entry missing id or
     * linktype is logged and skipped, while the other entries still become cards.
     */
    private void addshop1(LinearLayout ll, int page, JSONObject pic) {
        ll.removeAllViews();
        Iterator<String> sIterator = pic.keys();
        while (sIterator.hasNext()) {
            String key = sIterator.next();
            // 遍历到对应图片
            try {
                JSONObject jsonObject = pic.getJSONObject(key);

                final int id = jsonObject.getInt("id");
                final String linktype = jsonObject.getString("linktype");
                View view = LayoutInflater.from(getActivity()).inflate(page, null);
                ImageView iv_item_image = (ImageView) view.findViewById(R.id.iv_item_image);
                TextView tv_xianjia = (TextView) view.findViewById(R.id.tv_xianjia);
                TextView tv = (TextView) view.findViewById(R.id.tv_yuanjia);
                // ORs the strike-through flag into the existing paint flags so that any flags
                // already set are kept.
                tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                for (int i = 0; i < goods.size(); i++) {
                    FreeTaxBean.DataBean.GoodsBean goodsBean = goods.get(i);
                    // If several goods share the id, the last match sets the image and the prices.
                    if (goodsBean.getItem_id() == id) {
                        String image_default_id = goodsBean.getImage_default_id();
                        FreeTaxBean.DataBean.GoodsBean.ActivityBean activity = goodsBean.getActivity();
                        GlideUtil.loadToImage(getActivity(), image_default_id, iv_item_image);
                        tv.setText("¥" + goodsBean.getPrice());
                        // The current price is the activity price when an activity is attached,
                        // otherwise the regular price. For example, price 99 with activity price
                        // 79 shows ¥79 next to a struck-through ¥99.
                        if (activity != null) {
                            String activity_price = activity.getActivity_price();
                            tv_xianjia.setText("¥" + activity_price);
                        } else {
                            tv_xianjia.setText("¥" + goodsBean.getPrice());
                        }
                    }
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only linktype item navigates; with any other link type a tap on the card
                        // does nothing.
                        if (linktype.equals("item")) {
                            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("good_id", String.valueOf(id));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    }
                });
                ll.addView(view);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        ll.addView(getview());

    }


    private View getview() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_more2, null);
        return view;
    }

    /**
     * Shows the single cover image and makes it open the goods detail page. If any of the three
     * keys is missing, the JSONException is logged and the image view is left as it was.
     */
    private void setCoverInfo(JSONObject params) {
        try {
            String imagesrc = params.getString("imagesrc");
            // The empty check keeps an empty path empty, so the test below hides the image instead
            // of loading the bare prefix.
            if (!imagesrc.equals("")) {
                imagesrc = getCorrectUrl(imagesrc);
            }
            final String link = params.getString("link");
            final String linktype = params.getString("linktype");
            if (imagesrc != null && !imagesrc.equals("")) {
                GlideUtil.loadToImage(getActivity(), imagesrc, iv_image);
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (linktype.equals("item")) {
                            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // link is passed as the goods id, so for linktype item it is expected
                            // to hold an item id.
                            bundle.putString("good_id", link);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    }
                });
            } else {
                iv_image.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one country entry per key in param to llConutrymansion without removing earlier
     * entries. The try wraps the whole loop, so the first entry missing name or image stops the
     * rest, while entries already added stay. Tapping an entry opens CountryAc with the name under
     * the key country.
     */
    private void addconutrymansion(JSONObject param) {
        if (param != null) {
            try {

                Iterator<String> sIterator = param.keys();

                while (sIterator.hasNext()) {
                    String key = sIterator.next();
                    JSONObject jsonObject = param.getJSONObject(key);
                    final String name = jsonObject.getString("name");
                    String image = jsonObject.getString("image");
                    image = getCorrectUrl(image);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_country, null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), CountryAc.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("country",name);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        }
                    });
                    BanCircle banCircle = (BanCircle) view.findViewById(R.id.bancircle);
                    CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.circleImageView);
                    banCircle.setText(name);
                    // A failed load shows icon_pic_error inside the circle.
                    Glide.with(getActivity()).load(image).error(R.drawable.icon_pic_error).into(circleImageView);
                    llConutrymansion.addView(view);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
