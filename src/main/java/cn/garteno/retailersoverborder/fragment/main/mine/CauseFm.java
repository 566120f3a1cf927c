/*
 * Lists the order cancellation reasons fetched from the server and hands the tapped reason back to
 * the calling activity. doWork posts the access token to "trade.cancel.reason.get", and NetManager
 * reports back through getResult with the same tag. When the head code is 200, the tag is 1 and
 * isErrorcode accepts the body, the list of reason strings goes to setList. Tapping a row returns
 * the reason under "cancel_reason" with result code 101 and closes the activity.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.CauseInfoBean;
import cn.garteno.retailersoverborder.entity.CauseInfoEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 描述：    取消原因
 */
public class CauseFm extends BaseListFragment<String> implements BaseCallResult {


    @Override
    public void doWork(boolean isShow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // The tag given here comes back on the entity, and getResult only acts on tag 1. Passing
        // this makes the fragment the callback.
        NetManager.doNetWork(getActivity(), "trade.cancel.reason.get", CauseInfoEntity.class, params, this, tag,
                isShow);
    }

    @Override
    public void converts(ViewHolder helper, final String item, int position) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        tv_name.setText(item);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // item is final so the listener keeps the reason text of this row.
                intent.putExtra("cancel_reason",item);
                // setResult runs before finish so the caller receives code 101 and the intent in
                // its activity-result callback.
                getActivity().setResult(101,intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cause;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    /**
     * Only getResult carries data on this screen, so this callback does nothing.
     */
    @Override
    public void setResult(BaseEntity entity) {

    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        // The head code is checked first, then isErrorcode checks the body's errorcode and msg.
        // The list only changes when both pass and data is non-null; otherwise it stays as it was.
        if (head.getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                CauseInfoBean causeInfoBean = GsonUtil.parseJsonToBean(mData, CauseInfoBean.class);
                CauseInfoBean.DataBean data = causeInfoBean.getData();
                int errorcode = causeInfoBean.getErrorcode();
                String msg = causeInfoBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    List<String> list = data.getList();
                    setList(entity,list,false);
                }
            }
        }
    }

}
