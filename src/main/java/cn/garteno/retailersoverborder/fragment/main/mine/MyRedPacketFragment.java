/*
 * Loads the user's active entries from the "promotion.hongbao.list" service and shows them as a
 * list so that one can be picked. initView reads the "GoodsId" and "GoodsNum" arguments and then
 * runs the base setup. doWork sends a single first-page request tagged 1. getResult turns the
 * reply into list rows, and converts fills each row through Packet1Helper. Tapping a row hands
 * that item back to the host activity as result code 101 and closes it.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.MyRedBean;
import cn.garteno.retailersoverborder.entity.mine.MyRedEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.Packet1Helper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 我的红包
 */
public class MyRedPacketFragment extends BaseListFragment<MyRedBean.DataBean.ListBean> implements BaseCallResult {
    private String GoodsId = "";
    private String GoodsNum = "";

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // getArguments() is dereferenced directly, so this fragment must be created with an
        // arguments Bundle; missing keys fall back to "". Both fields are set before
        // super.initView() so they already hold their values during the base setup.
        GoodsId = bundle.getString("GoodsId", "");
        GoodsNum = bundle.getString("GoodsNum", "");
        super.initView();
    }

    @Override
    public void doWork(boolean isShow, int tag) {
        // Always sends the same request with no progress display and tag 1, whatever isShow and
        // tag are passed; getResult only handles tag 1.
        dowork(false, 1);
    }

    @Override
    public void setResult(BaseEntity baseEntity) {
    }

    @Override
    public void converts(ViewHolder helper, MyRedBean.DataBean.ListBean data, int pos) {
        // The listener captures this row's item, so each row returns its own data when tapped.
        new Packet1Helper(helper, data, getActivity());
        helper.getConvertView().setOnClickListener(new MyOnClickListener(data));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_redpacket1;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends the access token, the status filter "active", page_no 1 and page_size 10 as POST body
     * fields. Only the first page is ever requested.
     */
    private void dowork(boolean isshow, int tag) {
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        requestParams.addBodyParameter("status", "active");
        requestParams.addBodyParameter("page_no", "1");
        requestParams.addBodyParameter("page_size", "10");

        NetManager.doNetWork(getActivity(),"promotion.hongbao.list", MyRedEntity.class, requestParams, this, tag, isshow);
    }


    @Override
    public void getResult(BaseEntity baseEntity) {
        // Replies whose head code is not 200 are ignored, and the list keeps its current contents.
        if (baseEntity.getHead().getRetCode() == 200) {

            if (baseEntity.getTag() == 1) {
                String json = baseEntity.getmData();
                MyRedBean myRedBean = GsonUtil.parseJsonToBean(json, MyRedBean.class);
                MyRedBean.DataBean data = myRedBean.getData();
                int errorcode = myRedBean.getErrorcode();
                String msg = myRedBean.getMsg();
                // isErrorcode, inherited from the base class, judges the payload's errorcode and
                // msg; rows are only replaced when it returns true.
                boolean errorcode1 = isErrorcode(String.valueOf(errorcode), msg);
                if (errorcode1) {
                    if (data != null) {
                        List<MyRedBean.DataBean.ListBean> list1 = data.getList();
                        // A null or empty list leaves the displayed rows as they are rather than
                        // clearing them.
                        if (list1 != null&&list1.size()>0) {
                            setList(baseEntity, list1, true);
                        }
                    }
                }
            }
            // Runs on every 200 reply, even one that failed to parse into rows. It turns off
            // pull-to-refresh and load-more, which fits the single fixed page this fragment
            // requests.
            common_pull_listView.setMode(PullToRefreshBase.Mode.DISABLED);

        }
    }

    class MyOnClickListener implements View.OnClickListener {
        MyRedBean.DataBean.ListBean item;

        public MyOnClickListener(MyRedBean.DataBean.ListBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The whole list item travels back under "info" as a Serializable extra, so the caller
            // reads it from the result Intent after finish().
            bundle.putSerializable("info", item);
            intent.putExtras(bundle);
            getActivity().setResult(101, intent);
            getActivity().finish();

        }
    }
}
