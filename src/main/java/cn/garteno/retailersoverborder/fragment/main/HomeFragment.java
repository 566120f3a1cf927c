/*
 * Home page with a tab strip and pager whose pages are built once the theme.modules request
 * succeeds. initView registers the page-change listener, builds a popup menu window and sends the
 * request with tag 1. getResult checks the response, builds the pages through SparseFactory and
 * attaches them to the ViewPager and TabLayout. Header taps open search, messages or the popup,
 * with login required for the latter two, and popup rows open coupon, red packet, order or
 * collection screens.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.home.InformationActivity;
import cn.garteno.retailersoverborder.activity.home.SearchActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.activity.mine.CouponActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCollectActivity;
import cn.garteno.retailersoverborder.activity.mine.MyRedPacketAc;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;
import cn.garteno.retailersoverborder.adapter.HomeModulePagerAdapter;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.HomeModuleBean;
import cn.garteno.retailersoverborder.entity.HomeModuleEntity;
import cn.garteno.retailersoverborder.factory.SparseFactory;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;
import cn.garteno.retailersoverborder.widget.popupwindow.CreateWindow;
import cn.garteno.retailersoverborder.widget.popupwindow.HomeWindow;
import cn.garteno.retailersoverborder.widget.popupwindow.IBaseWindow;

import com.lidroid.xutils.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements OnItemClickListener,BaseCallResult,ViewPager.OnPageChangeListener{
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.home_title)
    TextView home_title;


    /**
     * Popup shown under llSelect; its row taps come back to OnItemClick because this fragment
     * registers as its listener.
     */
    private IBaseWindow createWindow;
    private HomeModulePagerAdapter adapter;
    private SparseFactory factory;
    /**
     * Page fragments keyed by tab position, replaced on each successful response.
     */
    private SparseArray array;
    @Bind(R.id.ll_select)
    LinearLayout llSelect;

    /**
     * 设置根布局
     */
    @Override
    public int setRootView() {
        return R.layout.fg_home;
    }

    /**
     * 加载初始试图
     */

    @Override
    public void initView() {
        viewPager.addOnPageChangeListener(this);

        factory = new SparseFactory();
        createWindow = CreateWindow.create();
        // The window and its listener are set here, before any ll_select tap can call showWindow.
        createWindow.setWindow(new HomeWindow(getActivity()));
        createWindow.setOnItemClickListener(this);

        doWork(1);

    }

    private void doWork(int tag) {
        RequestParams requestParams = new RequestParams();
        // Sends the single body parameter tmpl=index; the tag is echoed back by entity.getTag(),
        // and only tag 1 is handled.
        requestParams.addBodyParameter("tmpl", "index");
        NetManager.doNetWork(getActivity(), "theme.modules", HomeModuleEntity.class, requestParams, this, tag, true);

    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {
            switch (entity.getTag()) {
                case 1:
                    String mData = entity.getmData();
                    // Gson parses the body only to read errorcode and msg; the module list is then
                    // read from the same raw JSON through org.json.
                    HomeModuleBean homeModuleBean = GsonUtil.parseJsonToBean(mData, HomeModuleBean.class);
                    int errorcode = homeModuleBean.getErrorcode();
                    String msg = homeModuleBean.getMsg();
                    boolean success = isErrorcode(String.valueOf(errorcode), msg);
                    if (success) {
                        try {
                            JSONObject jsonObject = new JSONObject(mData);
                            // data and data.modules must be present; if either is missing,
                            // getJSONObject or getJSONArray throws JSONException, which is caught
                            // below, and no new adapter is set.
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            JSONArray modulesObj = dataObj.getJSONArray("modules");
                            array = factory.getHomeFactory(modulesObj);
                            adapter = new HomeModulePagerAdapter(getFragmentManager(), getActivity(),array);
                            // The offscreen limit equals the page count, 3 from getHomeFactory, so
                            // no page is destroyed as the user swipes between the three.
                            viewPager.setOffscreenPageLimit(array.size());

                            tabLayout.setupWithViewPager(viewPager);
                            viewPager.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    break;
            }
        }


    }

    @OnClick({R.id.ll_select, R.id.rl_serch,R.id.rl_news})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // The popup needs a logged-in user; otherwise the login screen opens instead.
                if (!UserinfoUtils.isLogin()) {
                    go2Activity(LoginActivity.class);
                }else {
                    createWindow.showWindow(llSelect,0,0);
                }
                break;
            case R.id.rl_serch:
                go2Activity(SearchActivity.class);
                break;
            case R.id.rl_news:
                // Messages also require login, unlike search.
                if (UserinfoUtils.isLogin()) {
                    go2Activity(InformationActivity.class);
                }else {
                    go2Activity(LoginActivity.class);
                }
                break;
        }
    }


    /**
     * 弹窗条目点击
     */
    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {

        // Dispatches on the tapped popup row's view id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.tv_youhuiquan:
                go2Activity(CouponActivity.class);
                break;
            case R.id.tv_hongbao:
                go2Activity(MyRedPacketAc.class);
                break;
            case R.id.tv_myorder:
                // The order list opens at position 0.
                openMyOrderActivity(0);
                break;
            case R.id.tv_collect:
                go2Activity(MyCollectActivity.class);
                break;
        }
    }

    /**
     * position is passed as the int extra "position"; the only caller passes 0.
     */
    private void openMyOrderActivity(int position) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
