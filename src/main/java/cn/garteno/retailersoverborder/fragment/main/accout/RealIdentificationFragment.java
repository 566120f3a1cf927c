/*
 * Shows the member's basic identity info as a list of one row, loaded from "member.basics.get"
 * with tag 1. On success, the data is placed in a one-element list, and the host
 * RealIdentificationActivity's right title is set to "修改" when a status is present or "添加" when
 * none is. setUpDateList reloads when it is given a PublicEntity, the response type of the two
 * card requests. initView builds a prompt dialog with this fragment as its click listener.
 */
package cn.garteno.retailersoverborder.fragment.main.accout;

import android.os.Bundle;
import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.accout.RealIdentificationActivity;
import cn.garteno.retailersoverborder.adapter.item.RealIdentificationAdapter;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.entity.mine.UserBasicInfoEntity;
import cn.garteno.retailersoverborder.entity.mine.UserBasicInfoModel;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.dialog.CreateDialog;
import cn.garteno.retailersoverborder.widget.dialog.I_BaseDialog;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;
import cn.garteno.retailersoverborder.widget.dialog.PromptDialig;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：实名认证
 */
public class RealIdentificationFragment extends BaseListFragment<UserBasicInfoModel.DataBean> implements BaseCallResult, OnItemClickListener {
    /**
     * The backing list is reused on every load: it is cleared and refilled with exactly one
     * element.
     */
    private List<UserBasicInfoModel.DataBean> list = new ArrayList<>();
    /**
     * These type values from the dialog bundle are matched in OnItemClick.
     */
    private static final String SELECT = "1";
    private static final String DELETE = "2";
    private I_BaseDialog i_baseDialog;

    @Override
    public void doWork(boolean isShow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // The last argument is fixed to false, whatever isShow holds.
        NetManager.doNetWork(getActivity(), "member.basics.get", UserBasicInfoEntity.class, params, this, tag, false);
    }

    public void doWork(boolean isShow, int tag, String CardId) {
        RequestParams params = new RequestParams();
        // Unlike the info request, the card requests send UserId and Token instead of accessToken.
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("CardId", CardId);
        NetManager.doNetWork(getActivity(), "User/defaultCard", PublicEntity.class, params, this, tag, false);
    }

    public void doWorkDel(boolean isShow, int tag, String CardId) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("CardId", CardId);
        NetManager.doNetWork(getActivity(), "User/delUserId", PublicEntity.class, params, this, tag, false);
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {
            // Only tag 1 is handled; card responses arriving here cause no action.
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                UserBasicInfoModel userBasicInfoModel = GsonUtil.parseJsonToBean(mData, UserBasicInfoModel.class);
                UserBasicInfoModel.DataBean data = userBasicInfoModel.getData();
                int errorcode = userBasicInfoModel.getErrorcode();
                String msg = userBasicInfoModel.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    setList(entity, data);
                    String status = data.getStatus();
                    // A null or empty status gives "添加", and any other value gives "修改"; the cast
                    // throws ClassCastException if the host is any other activity.
                    if (status != null && !status.equals("")) {
                        ((RealIdentificationActivity) getActivity()).rightTitle("修改");
                    } else {
                        ((RealIdentificationActivity) getActivity()).rightTitle("添加");
                    }
                }

            }
        }
    }

    @Override
    public void setResult(BaseEntity entity) {

    }

    public void setUpDateList(BaseEntity upDateList) {
        if (upDateList instanceof PublicEntity) {
            // Reloads with tag 1, so the info load branch of getResult handles the response.
            doWork(true, 1);
        }
    }

    /**
     * Hands the base setList a one-element list, then ends the pull-refresh state.
     */
    private void setList(BaseEntity entity, UserBasicInfoModel.DataBean data) {
        list.clear();
        list.add(data);
        setList(entity, list, false);
        setRefreshComplete(common_pull_listView, false);
    }

    @Override
    public void converts(final ViewHolder helper, final UserBasicInfoModel.DataBean item, int position) {
        RealIdentificationAdapter realIdentificationAdapter = new RealIdentificationAdapter(helper, item,getActivity());
        realIdentificationAdapter.inoke();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_realidentification;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        createDialog();
    }

    private void createDialog() {
        // Built in initView, so the listener is in place before any dialog click can arrive.
        i_baseDialog = CreateDialog.create();
        i_baseDialog.setDialog(new PromptDialig(getActivity()));
        i_baseDialog.setOnItemClickListener(this);
    }


    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        String type = bundle.getString("type");
        bundle.getString("id");
        // If the bundle has no "type", getString returns null and the switch throws
        // NullPointerException; every present value only breaks.
        switch (type) {
            case DELETE:
            case SELECT:
            default:
                break;
        }
    }
}
