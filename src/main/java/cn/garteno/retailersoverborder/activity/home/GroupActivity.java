/*
 * Group-buy screen. It sets the title, hides the tab strip, fills the ViewPager with the fragments
 * from SparseFactory group set 1, and links the tabs to the pager. getGroupCategories asks for
 * active promotion activities. getResult accepts a tag-1 reply only when retCode is 200 and
 * isErrorcode accepts its errorcode and msg.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.adapter.MyFragmentPagerAdapter;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.group.ActivityListBean;
import cn.garteno.retailersoverborder.entity.group.ActivityListEntity;
import cn.garteno.retailersoverborder.factory.SparseFactory;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GsonUtil;

import com.lidroid.xutils.http.RequestParams;

public class GroupActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Passed to the adapter as its tab titles in initView.
     */
    private String[] titles = new String[20];
    private MyFragmentPagerAdapter fragmentPagerAdapter;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_group;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("团购");
        // The strip is hidden but is still linked to the pager below, so only the pager is shown.
        tabLayout.setVisibility(View.GONE);
        SparseArray sparseArray = new SparseFactory().getGroupFactory(1);
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), this,sparseArray);
        fragmentPagerAdapter.UpDateTitle(titles);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Runs after setAdapter so that the tabs are built from the pages and titles the adapter
        // already holds.
        tabLayout.setupWithViewPager(viewpager);

    }

    /**
     * Requests the first page of ten "active" activities. Tag 1 matches the check in getResult.
     */
    private void getGroupCategories() {
        RequestParams requestParams=new RequestParams();
        requestParams.addBodyParameter("status", "active");
        requestParams.addBodyParameter("page_no", "1");
        requestParams.addBodyParameter("page_size", "10");
        NetManager.doNetWork(this, "promotion.activity.list", ActivityListEntity.class, requestParams,this,1,true);
    }


    @Override
    public void getResult(BaseEntity baseEntity) {
        ResponseHead head=baseEntity.getHead();
        int retCode=head.getRetCode();
        if(retCode==200){
            if(baseEntity.getTag()==1){
                String data=baseEntity.getmData();
                ActivityListBean activityListBean= GsonUtil.parseJsonToBean(data,ActivityListBean.class);
                ActivityListBean.DataBean data1=activityListBean.getData();
                int errorcode=activityListBean.getErrorcode();
                String msg=activityListBean.getMsg();
                boolean isErrorcode=isErrorcode(String.valueOf(errorcode),msg);
                // Stops unless isErrorcode accepts the reply's errorcode and msg.
                if(!isErrorcode) return;
                data1.getList();

            }
        }
    }
}
