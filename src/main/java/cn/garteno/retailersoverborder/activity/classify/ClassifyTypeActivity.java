/*
 * Shows the products of one category, with a sort tab row, a filter row and a title bar of search
 * keyword chips. initView reads the category from the intent, builds the title, selects the first
 * tab, requests brands and areas, and then attaches a ClassifyTypeFragment. Each control writes
 * its choice directly into a public field of the fragment and then calls doWork(true, 1) on it.
 * The keyword chips are joined into a comma list and passed to doWork(String) instead. Network
 * replies return through getResult, keyed by tags 1 and 2, and fill the lists that the brand and
 * area popups are built from.
 */
package cn.garteno.retailersoverborder.activity.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.Search1Activity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.Areas;
import cn.garteno.retailersoverborder.entity.classify.AreasEntity;
import cn.garteno.retailersoverborder.entity.classify.BrandChooseBean;
import cn.garteno.retailersoverborder.entity.classify.BrandChooseEntity;
import cn.garteno.retailersoverborder.fragment.main.classify.ClassifyTypeFragment;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;
import cn.garteno.retailersoverborder.widget.popupwindow.AreasPop;
import cn.garteno.retailersoverborder.widget.popupwindow.BrandPop;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ClassifyTypeActivity extends BaseActivity implements BaseCallResult, OnItemClickListener {

    @Bind(R.id.tv_bt1)
    TextView tvBt1;
    @Bind(R.id.tv_bt2)
    TextView tvBt2;
    @Bind(R.id.tv_bt3)
    TextView tvBt3;
    @Bind(R.id.tv_bt4)
    LinearLayout tvBt4;
    @Bind(R.id.iv_line)
    ImageView ivLine;
    @Bind(R.id.iv_line1)
    ImageView ivLine1;
    @Bind(R.id.iv_up)
    ImageView iv_up;
    @Bind(R.id.iv_down)
    ImageView iv_down;
    @Bind(R.id.tv_brand)
    TextView tv_brand;
    @Bind(R.id.tv_chandi)
    TextView tv_chandi;

    ClassifyTypeFragment classifyTypeFragment;
    String categoryId = "";
    String categoryName = "";
    private boolean isActOrder = true;
    private boolean isSelf = false;
    BrandPop brandPop;
    AreasPop areasPop;
    List<BrandChooseBean.DataBean.BrandBean> brandsList = new ArrayList<>();
    List<Areas> areasList = new ArrayList<>();
    ClassifyTypeFragment.ACT selectedAct = ClassifyTypeFragment.ACT.EVALUATE;

    List<String> list = new ArrayList<>();
    private LinearLayout ll_serch;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_classifytype;
    }

    @Override
    protected void initView() {
        // The launching intent must carry extras; a missing key falls back to an empty string.
        categoryId = getIntent().getExtras().getString("category_id", "");
        categoryName = getIntent().getExtras().getString("category_name", "");
        // The category name becomes the first keyword chip, and list keeps the chips' order for
        // getkey.
        list.add(categoryName);
        TitleHelp titleHelp = getTitleHelp();
        // getTitleView assigns ll_serch, so it must run before UpdataTitle uses that field.
        View view = getTitleView();
        titleHelp.setConterView(view);
        UpdataTitle();
        setLineWith();
        // The fragment does not exist yet, so this click only moves the underline and sets
        // selectedAct; the onClick null check skips the fragment update.
        tvBt1.performClick();

        // The two requests pass tags 1 and 2, which getResult uses to tell their replies apart.
        getAllBrand();
        getCities();
        addFragment();
    }

    private void UpdataTitle() {
        // The chip row is rebuilt from list on every update, so the views always match the list
        // contents.
        ll_serch.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i);
            View v = getSerchKey(name);
            ll_serch.addView(v);
        }
    }

    private void addFragment() {
        classifyTypeFragment = new ClassifyTypeFragment();
        // The fragment receives the same extras, including category_id and category_name.
        classifyTypeFragment.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_main_frag, classifyTypeFragment);
        transaction.show(classifyTypeFragment);
        transaction.commit();
    }

    private void setLineWith() {
        // The indicator is a quarter of one tab's width, centred in the first tab; with a 1080px
        // screen, line1w=270, width=67 and margin=(270-67)/2=101.
        int line1w = ScreenUtils.getScreenWidth() / 4;
        int magin = (line1w - line1w / 4) / 2;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivLine.getLayoutParams();
        layoutParams.setMargins(magin, 0, 0, 0);
        ivLine.setLayoutParams(layoutParams);
        ivLine.getLayoutParams().width = line1w / 4;

        layoutParams = (RelativeLayout.LayoutParams) ivLine1.getLayoutParams();
        layoutParams.setMargins(magin, 0, 0, 0);
        ivLine1.setLayoutParams(layoutParams);
        ivLine1.getLayoutParams().width = line1w / 4;
        // The second indicator stays hidden until onSelf turns the self filter on.
        ivLine1.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取中间搜索view
     */
    public View getTitleView() {
        View view = LayoutInflater.from(this).inflate(R.layout.title_serch, null);
        HorizontalScrollView horionztal_scrollview= (HorizontalScrollView) view.findViewById(R.id.horionztal_scrollview);
        ll_serch = (LinearLayout) view.findViewById(R.id.ll_serch);
        // The scroll view is two thirds of the screen wide, for example 720px on a 1080px screen.
        int screenWidth = ScreenUtils.getScreenWidth() * 2 / 3;
        horionztal_scrollview.getLayoutParams().width=screenWidth;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        ll_serch.setLayoutParams(params);
        // The right padding equals that width minus 60dp, converted to pixels with dp2px.
        ll_serch.setPadding(0, 0, screenWidth - ScreenUtils.dp2px(60f), 0);
        // Tapping the chip row opens the search screen with request code 100, which
        // onActivityResult checks.
        ll_serch.setOnClickListener(v -> {
            Intent intent = new Intent(ClassifyTypeActivity.this, Search1Activity.class);
            startActivityForResult(intent, 100);
        });
        return view;
    }

    /**
     * 生成搜索关键字view
     */
    public View getSerchKey(String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_serch_key, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        view.findViewById(R.id.iv_delete).setOnClickListener(v -> {
            // A chip is deleted only while more than one keyword remains, so the last chip cannot
            // be removed; list.remove drops the first entry equal to title.
            if (list.size() > 1) {
                ll_serch.removeView(view);
                list.remove(title);
                String key = getkey(list);
                // The remaining keywords are joined and sent to the fragment as the new query.
                classifyTypeFragment.doWork(key);
            }
        });
        textView.setText(title);
        return view;
    }

    /**
     * 商品排序函数
     */
    private void onSort() {
        // isActOrder starts true, so the first tap takes the else branch and sets "price
        // asc"/PRICEUP; the next tap sets "price desc"/PRICEDOWN, and taps keep alternating.
        if (!isActOrder) {
            classifyTypeFragment.ActOrder = "price desc";
            selectedAct = ClassifyTypeFragment.ACT.PRICEDOWN;
            isActOrder = true;
            iv_up.setImageResource(R.drawable.ic_class_select_shang_false);
            iv_down.setImageResource(R.drawable.ic_class_select_shang_true);
        } else {
            isActOrder = false;
            classifyTypeFragment.ActOrder = "price asc";
            selectedAct = ClassifyTypeFragment.ACT.PRICEUP;
            iv_up.setImageResource(R.drawable.ic_class_select_shang);
            iv_down.setImageResource(R.drawable.ic_class_select_xia);
        }
    }

    /**
     * 切换Self筛选条件
     */
    public void onSelf() {
        // Toggles the fragment's Self value between "0" and "1" and shows ivLine1 only while the
        // value is "1".
        if (isSelf) {
            isSelf = false;
            classifyTypeFragment.Self = "0";
            ivLine1.setVisibility(View.INVISIBLE);
        } else {
            isSelf = true;
            classifyTypeFragment.Self = "1";
            ivLine1.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_bt1, R.id.tv_bt2, R.id.tv_bt3, R.id.tv_bt4, R.id.rl_select1, R.id.rl_select2, R.id.rl_select3, R.id.rl_select4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bt1:
                // Tabs 1–3 each set a fixed sort, copy it into the fragment's act, and reload with
                // doWork(true, 1) only once the fragment exists.
                setAnimation(view, ivLine);
                selectedAct = ClassifyTypeFragment.ACT.EVALUATE;
                if (classifyTypeFragment != null) {
                    classifyTypeFragment.act = selectedAct;
                    classifyTypeFragment.doWork(true, 1);
                }
                break;
            case R.id.tv_bt2:
                setAnimation(view, ivLine);
                selectedAct = ClassifyTypeFragment.ACT.SALE;
                if (classifyTypeFragment != null) {
                    classifyTypeFragment.act = selectedAct;
                    classifyTypeFragment.doWork(true, 1);
                }
                break;
            case R.id.tv_bt3:
                setAnimation(view, ivLine);
                selectedAct = ClassifyTypeFragment.ACT.NEWS;
                if (classifyTypeFragment != null) {
                    classifyTypeFragment.act = selectedAct;
                    classifyTypeFragment.doWork(true, 1);
                }
                break;
            case R.id.tv_bt4:
                setAnimation(view, ivLine);
                // onSort updates selectedAct before the next line copies it into the fragment.
                onSort();
                if (classifyTypeFragment != null) {
                    classifyTypeFragment.act = selectedAct;
                    classifyTypeFragment.doWork(true, 1);
                }
                break;
            case R.id.rl_select1:

                // The self toggle changes only Self and leaves the sort in act as it was.
                onSelf();

                if (classifyTypeFragment != null) {
                    classifyTypeFragment.doWork(true, 1);
                }
                break;
            case R.id.rl_select2:
                // The brand popup is built from brandsList on the first tap; later taps reuse that
                // same instance.
                if (brandPop == null) {
                    brandPop = new BrandPop(ClassifyTypeActivity.this, brandsList);
                    brandPop.setOnItemClickListener(this);
                }
                brandPop.showWindow(view, 0, 0);
                break;
            case R.id.rl_select3:
                // The area popup is created the same way, from areasList, on the first tap.
                if (areasPop == null) {
                    areasPop = new AreasPop(ClassifyTypeActivity.this, areasList);
                    areasPop.setOnItemClickListener(this);
                }
                areasPop.showWindow(view, 0, 0);
                break;
            case R.id.rl_select4:
                // rl_select4 only reloads with the current filters.
                if (classifyTypeFragment != null) {
                    classifyTypeFragment.doWork(true, 1);
                }
                break;
        }
    }

    private void getAllBrand() {//获取品牌
        // The request sends cat_id, with empty virtual_cat_id and search_keywords, and uses tag 1.
        RequestParams params = new RequestParams();
        params.addBodyParameter("cat_id", categoryId);
        params.addBodyParameter("virtual_cat_id", "");
        params.addBodyParameter("search_keywords", "");
        NetManager.doNetWork(this, "item.filterItems", BrandChooseEntity.class, params, this, 1, false);
    }

    private void getCities() {
        RequestParams params = new RequestParams();
        // The areas request sends no parameters and uses tag 2.
        NetManager.doNetWork(this, Urls.GET_AREAS, AreasEntity.class, params, this, 2, false);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Replies whose head return code is not 200 are ignored without any message.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String Result = entity.getmData();
                BrandChooseBean brandChooseBean = GsonUtil.parseJsonToBean(Result, BrandChooseBean.class);

                BrandChooseBean.DataBean data = brandChooseBean.getData();
                int errorcode = brandChooseBean.getErrorcode();
                String msg = brandChooseBean.getMsg();
                // Brands are appended only when isErrorcode accepts the body's errorcode and msg
                // and data is present.
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    List<BrandChooseBean.DataBean.BrandBean> brand = data.getBrand();
                    if (brand != null && brand.size() > 0) {
                        for (int i = 0; i < brand.size(); i++) {
                            BrandChooseBean.DataBean.BrandBean brandBean = brand.get(i);
                            brandsList.add(brandBean);
                        }
                    }
                }
            }
            if (entity.getTag() == 2) {
                // The cast depends on getCities having requested AreasEntity for tag 2.
                areasList.addAll(((AreasEntity) entity).Body);
            }
        }
    }

    private int option = 0;
    private View lastview = null;

    private void setAnimation(View v, ImageView im) {
        // The underline slides horizontally from the previous tab's left edge (option) to the
        // clicked tab's left edge.
        TranslateAnimation animation = new TranslateAnimation(option, v.getLeft(), 0, 0);
        // The duration is distance ÷ indicator width × 100ms, using integer division; moving 270px
        // with a 67px indicator gives 270/67=4, so 400ms.
        animation.setDuration(Math.abs(v.getLeft() - option) / ivLine.getLayoutParams().width * 100);
        // setFillAfter keeps the underline at its end position.
        animation.setFillAfter(true);
        animation.setInterpolator(this, android.R.anim.decelerate_interpolator);
        im.startAnimation(animation);
        // option records the new start point for the next move.
        option = v.getLeft();
        lastview = im;
    }

    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        // Popups report 1 for a brand pick and 2 for an area pick, each passing the selected item
        // as the "data" Serializable; 3 only reloads.
        switch (position) {
            case 1:
                BrandChooseBean.DataBean.BrandBean brands = (BrandChooseBean.DataBean.BrandBean) bundle.getSerializable("data");
                tv_brand.setText(brands.getBrand_name());
                // The brand id is converted to a String before being stored in the fragment's
                // BrandId.
                classifyTypeFragment.BrandId = String.valueOf(brands.getBrand_id());
                classifyTypeFragment.doWork(true, 1);
                break;
            case 2:
                Areas areas = (Areas) bundle.getSerializable("data");

                tv_chandi.setText(areas.getAreaName());
                classifyTypeFragment.Area = areas.getAreaId();
                classifyTypeFragment.doWork(true, 1);
                break;
            case 3:
                classifyTypeFragment.doWork(true, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request and result codes are both 100 is handled; the new keyword
        // arrives as the result intent's action.
        if (requestCode == 100 && resultCode == 100) {
            String action = data.getAction();
            list.add(action);
            UpdataTitle();
            String key = getkey(list);
            classifyTypeFragment.doWork(key);
        }
    }

    /**
     * Joins the keywords with commas and no trailing comma; ["shoes","red"] gives "shoes,red", and
     * an empty list gives "".
     */
    private String getkey(List<String> list) {
        String key = "";
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i);
            if (i != list.size() - 1) {
                key = key + name + ",";
            } else {
                key = key + name;
            }
        }
        return key;
    }
}
