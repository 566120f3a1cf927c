/*
 * Shows the user's active red packets from promotion.hongbao.list, one page of up to ten. doWork
 * always sends the same tag-1 request without a progress indicator. getResult maps the raw JSON
 * body with Gson, checks its error code through isErrorcode and hands the list to setList.
 * PacketHelper fills each row.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.GetMemberRedBean;
import cn.garteno.retailersoverborder.entity.GetMemberRedEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.PacketHelper;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 我的红包
 */

public class MyRedPacketFm extends BaseListFragment<GetMemberRedBean.DataBean.ListBean> implements BaseCallResult {
    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void doWork(boolean isShow, int tag) {
        // The flags passed in are ignored: every load asks for the first page with tag 1 and no
        // progress indicator.
        dowork(false, 1);

    }

    @Override
    public void converts(ViewHolder helper, GetMemberRedBean.DataBean.ListBean item, int position) {
        // All row binding is left to PacketHelper, which is built for each row with the activity;
        // the instance is not kept.
        new PacketHelper(helper, item, getActivity());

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
    public void setResult(BaseEntity entity) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    private void dowork(boolean isshow, int tag) {

        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // Asks only for packets with status active, starting at page 1 with ten per page.
        params.addBodyParameter("status", "active");
        params.addBodyParameter("page_no", "1");
        params.addBodyParameter("page_size", "10");


        NetManager.doNetWork(getActivity(), "promotion.hongbao.list", GetMemberRedEntity.class, params, this, tag, isshow);
    }

    @Override
    public void getResult(BaseEntity entity) {

        if (entity.getHead().getRetCode() == 200) {
            // Only tag 1 is handled, and replies with a head code other than 200 are dropped
            // without a message.
            if (entity.getTag() == 1) {
                String mData = entity.getmData();

                GetMemberRedBean getMemberRedBean = GsonUtil.parseJsonToBean(mData, GetMemberRedBean.class);
                GetMemberRedBean.DataBean data = getMemberRedBean.getData();
                int errorcode = getMemberRedBean.getErrorcode();
                String msg = getMemberRedBean.getMsg();

                // Success is decided from the payload's own error code and message, passed to
                // isErrorcode, not from the head code.
                boolean success = isErrorcode(String.valueOf(errorcode), msg);

                if (success) {
                    //成功
                    if (data != null) {
                        List<GetMemberRedBean.DataBean.ListBean> lists = data.getList();
                        data.getPagers();
                        // setList also receives the entity, so it has the reply's tag; the list
                        // from data.getList() is passed on as it is.
                        setList(entity, lists, true);

                    }


                }


            }

        }


    }


}
