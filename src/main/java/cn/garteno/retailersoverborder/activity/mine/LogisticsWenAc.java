/*
 * Shows parcel tracking. initView reads the carrier name, code and number from the bundle, shows
 * the name and number, and posts a "logistics.get" request with tag 1. NetManager hands the
 * response to getResult, which parses the JSON in mData into a LogisticsBean. If the head code is
 * 200, isErrorcode accepts the body's error code and the tracker list has entries, setData adds
 * one row per entry to llInfo. Tapping the notes row opens LogisticsShuom.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.LogisticsBean;
import cn.garteno.retailersoverborder.entity.LogisticsEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class LogisticsWenAc extends BaseActivity implements BaseCallResult {

    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_no)
    TextView tvNo;

    @Bind(R.id.ll_info)
    LinearLayout llInfo;

    private String logi_name;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_logistics;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("物流查询");
        Bundle bundle = getBundle();
        // The keys must match the ones the launching screen used; a missing key gives null, which
        // then goes into the request as is.
        String corp_code = bundle.getString("corp_code");
        String logi_no = bundle.getString("logi_no");
        logi_name = bundle.getString("logi_name");
        tvCompany.setText(logi_name);
        tvNo.setText(logi_no);

        // Tag 1 is the value getResult switches on to recognise this reply.
        dowork(true, 1, corp_code, logi_no);
    }

    private void dowork(boolean isshow, int tag, String corp_code, String logi_no) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("logi_no", logi_no);
        params.addBodyParameter("corp_code", corp_code);

        // Passing this as the callback is what routes the reply to getResult, together with the
        // tag and the show flag.
        NetManager.doNetWork(this, "logistics.get", LogisticsEntity.class, params, LogisticsWenAc.this, tag, isshow);
    }

    //物流说明
    @OnClick(R.id.ll_shuom)
    public void onClick() {
        Intent intent=new Intent(this,LogisticsShuom.class);
        startActivity(intent);
    }

    @Override
    public void getResult(BaseEntity baseEntity) {
        // Replies with any other head code are dropped silently, so the screen keeps only company
        // and number.
        if (baseEntity.getHead().getRetCode() == 200) {
            switch (baseEntity.getTag()) {
                case 1:

                    String mData = baseEntity.getmData();
                    LogisticsBean logisticsBean = GsonUtil.parseJsonToBean(mData, LogisticsBean.class);

                    LogisticsBean.DataBean data = logisticsBean.getData();

                    int errorcode = logisticsBean.getErrorcode();
                    String msg = logisticsBean.getMsg();

                    // The numeric error code is turned into a string for isErrorcode, which also
                    // receives msg. Rows are built only when it returns true.
                    boolean success = isErrorcode(String.valueOf(errorcode), msg);

                    if (success && data != null) {
                        List<LogisticsBean.DataBean.TrackerBean> tracker = data.getTracker();
                        // A null or empty tracker list leaves llInfo as it is.
                        if (tracker != null && tracker.size() > 0) {
                            setData(tracker);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Appends rows and never clears llInfo, so a second call would duplicate them. Entry 0 uses
     * fir_tracker and the rest use sec_tracker. Only the last row is orange: with 3 entries,
     * indices 1 and 2 use sec_tracker and index 2 is coloured.
     */
    private void setData(List<LogisticsBean.DataBean.TrackerBean> tracker) {

        for (int i = 0; i < tracker.size(); i++) {
            if (i == 0) {
                // Inflating with a null parent means the row's own root layout attributes are not
                // applied when it is added.
                View view = LayoutInflater.from(this).inflate(R.layout.fir_tracker, null);
                TextView tv_station = (TextView) view.findViewById(R.id.tv_station);
                TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_station.setText(tracker.get(0).getAcceptStation());
                tv_time.setText(tracker.get(0).getAcceptTime());

                llInfo.addView(view);

                // With a single entry the else branch never runs, so the first row must take the
                // highlight here.
                if (tracker.size() == 1) {
                    tv_station.setTextColor(getResources().getColor(R.color.color_orange));
                    tv_time.setTextColor(getResources().getColor(R.color.color_orange));
                }
            } else {

                View view = LayoutInflater.from(this).inflate(R.layout.sec_tracker, null);
                TextView tv_station = (TextView) view.findViewById(R.id.tv_station);
                TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_station.setText(tracker.get(i).getAcceptStation());
                tv_time.setText(tracker.get(i).getAcceptTime());

                llInfo.addView(view);

                // i equals size - 1 only on the final pass, so only one sec_tracker row is
                // coloured.
                if (i == tracker.size() - 1) {
                    tv_station.setTextColor(getResources().getColor(R.color.color_orange));
                    tv_time.setTextColor(getResources().getColor(R.color.color_orange));
                }
            }
        }

    }


}
