/*
 * Lists the current month's check-ins in a single-page list, one row per day showing its date.
 * doWork posts the token, the user id and the month to the check-in info call. The reply reaches
 * getResult, which parses the payload into CheckinBean, checks its error code through the base
 * class, and hands the data to setList. converts then fills each row from a CheckinBean.DataBean.
 */
package cn.garteno.retailersoverborder.fragment.main.mine;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.CheckinBean;
import cn.garteno.retailersoverborder.entity.CheckinEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 奖励明细：本月每次签到得到的奖励，一天一行
 */
public class RewardFragment extends BaseListFragment<CheckinBean.DataBean> implements BaseCallResult {

    @Override
    public void doWork(boolean isShow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("user_id", UserinfoUtils.getUserId());
        // The month comes from the device clock as a four-digit year, a dash and a two-digit
        // month. Locale.CHINA keeps the digits Western.
        params.addBodyParameter("checkin_month", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()));
        // 只有一页，上拉也按刷新处理
        NetManager.doNetWork(getActivity(), "member.get.month.checkin.info", CheckinEntity.class, params, this, 1, isShow);
    }

    @Override
    public void converts(ViewHolder helper, CheckinBean.DataBean item, int position) {
        // Each row shows only the check-in date text.
        helper.setData(R.id.tv_reward_date, item.getCheckin_date());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reward;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity result) {
    }

    @Override
    public void getResult(BaseEntity entity) {
        // The head stays at 200 unless the request failed. A failed request leaves the list
        // untouched.
        if (entity.getHead().getRetCode() == 200) {
            CheckinBean checkinBean = GsonUtil.parseJsonToBean(entity.getmData(), CheckinBean.class);
            // The code is passed as text with the message to the base class check, and the list is
            // replaced only when that check returns true.
            boolean success = isErrorcode(String.valueOf(checkinBean.getErrorcode()), checkinBean.getMsg());
            if (success) {
                setList(entity, checkinBean.getData(), false);
            }
        }
    }
}
