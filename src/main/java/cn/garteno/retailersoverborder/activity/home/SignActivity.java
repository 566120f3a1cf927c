/*
 * Shows a monthly sign-in calendar and lets the user sign in for today. On start it builds the
 * month's cells and today's date string locally, then, if logged in, requests the month's check-in
 * records with tag 1. That reply marks the matching cells in the shared list, and the grid is
 * drawn from it. A tap on the sign button sends the check-in request with tag 2, and getResult
 * tells the two replies apart by tag. The button turns to signed and unclickable when today's cell
 * is drawn with status "1" or when the check-in reply reports success.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.CheckinBean;
import cn.garteno.retailersoverborder.entity.CheckinEntity;
import cn.garteno.retailersoverborder.entity.DateEntity;
import cn.garteno.retailersoverborder.entity.DateInfo;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.CalendarUtils;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 签到
 */

public class SignActivity extends BaseActivity implements BaseCallResult, OnItemViewListener {

    @Bind(R.id.gridlayout)
    GridLayout gridlayout;
    @Bind(R.id.tv_qiandao)
    TextView tvQiandao;
    /**
     * Filled once by initCalendarView; makeList later sets status "1" on these same objects before
     * the grid is drawn from them.
     */
    private List<DateInfo> list; //日期数据
    @Bind(R.id.tv_current_data)
    TextView tv_current_data;
    /**
     * Today's date in the CalendarUtils format; it selects today's cell, and its first seven
     * characters become the requested month.
     */
    private String curentDate;
    private CalendarUtils mCalendarUtils;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_sign;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("签到");
        getTitleHelp().setItemListener(this);
        getTitleHelp().setRightText("积分规则");
        // Must run before dowork1, which reads curentDate; otherwise substring would be called on
        // null.
        initCalendarView();
        // A logged-out user is sent to login and no request is made, so the grid stays empty.
        if (UserinfoUtils.isLogin()) {
            dowork1(true, 1);
        } else {
            skip(LoginActivity.class);
        }
    }

    /**
     * 初始化日历界面
     */
    private void initCalendarView() {
        CalendarUtils calendarUtils = new CalendarUtils();
        list = calendarUtils.getDataList();
        curentDate = calendarUtils.getDateFormat();
        tv_current_data.setText(curentDate);
    }

    /**
     * 设置日历界面
     */
    private void settCalendarView() {
        // Clears the old cells first, so redrawing after another reply does not append a second
        // month.
        gridlayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            DateInfo info = list.get(i);
            View view = getItemView(info);
            gridlayout.addView(view);
        }
    }

    /**
     * 设置view
     *
     * @param info
     * @return
     */
    private View getItemView(DateInfo info) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_data, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        // Seven equal square cells share the width left after 30 dp. For example, on a 1080 px
        // screen where 30 dp is 90 px, (1080 - 90) / 7 = 141 after integer division.
        int with = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(30)) / 7;
        view.findViewById(R.id.ll_layout).getLayoutParams().width = with;
        view.findViewById(R.id.ll_layout).getLayoutParams().height = with;
        // Today's cell always gets the selected background and white text, whatever its type.
        if (info.getDate().equals(curentDate)) {
            tv_name.setBackgroundResource(R.drawable.ic_selectlist_true);
            tv_name.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_name.setText(info.getDay());
            // Drawing today's cell as signed also disables the sign button, so the grid render
            // updates the button as a side effect.
            if (info.getStatus().equals("1") && info.getDate().equals(curentDate)) {
                tvQiandao.setText("已签到");
                tvQiandao.setClickable(false);
            }
        } else {
            // Cells of type "-1" or "1" are shown in gray, with no check of their sign-in status.
            if (info.getType().equals("-1") || info.getType().equals("1")) {
                tv_name.setTextColor(getResources().getColor(R.color.color_gray));
                tv_name.setText(info.getDay());
            } else {
                // Other cells are orange when signed ("1") and keep the layout's default colour
                // otherwise.
                if (info.getStatus().equals("1")) {
                    tv_name.setTextColor(getResources().getColor(R.color.color_orange));
                    tv_name.setText(info.getDay());
                } else {
                    tv_name.setText(info.getDay());
                }
            }
        }
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void OnRightItemClick(View v) {
        // Opens the score rules article in the web view; the left title item has no action here.
        go2Webview("赚取规划", Urls.BASE_URL + "Article/getScoreArticle", "1");
    }


    @Override
    public void OnLeftItemClick(View v) {
    }


    @OnClick(R.id.tv_qiandao)
    public void onClick() {
        // Sends the check-in request; its reply is handled under tag 2 in getResult.
        dowor(true, 2);
    }


    /**
     * 获取签到历史
     */
    private void dowork(boolean isshow, int tag, String datas) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Date", datas);
        NetManager.doNetWork(this, "User/getSigninHistory", DateEntity.class, params, this, tag, isshow);
    }

    /**
     * 获取月签到信息
     */
    private void dowork1(boolean isshow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("user_id", UserinfoUtils.getUserId());
        // The month the grid shows, e.g. "2018-05" from "2018-05-07"
        params.addBodyParameter("checkin_month", curentDate.substring(0, 7));
        NetManager.doNetWork(this, "member.get.month.checkin.info", CheckinEntity.class, params, this, tag, isshow);
    }

    /**
     * 签到接口
     */
    private void dowor(boolean isshow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        NetManager.doNetWork(this, "member.add.checkin.log", CommonEntity.class, params, this, tag, isshow);
    }

    /**
     * 回调接口
     *
     * @param entity
     */
    @Override
    public void getResult(BaseEntity entity) {
        // Replies without head code 200 are ignored for both tags, leaving the grid and button as
        // they were.
        if (entity.getHead().getRetCode() == 200) {

            if ((entity.getTag() == 1)) {
                String mData = entity.getmData();
                CheckinBean checkinBean = GsonUtil.parseJsonToBean(mData, CheckinBean.class);
                List<CheckinBean.DataBean> data = checkinBean.getData();
                int errorcode = checkinBean.getErrorcode();
                String msg = checkinBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    // Marks signed cells before drawing, because settCalendarView reads status
                    // from the same list.
                    makeList(data);
                    settCalendarView();
                }
            }
            if ((entity.getTag() == 2)) {
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        // Only the status "success" marks the user as signed; any other status
                        // leaves the button active for another try.
                        if (data.getStatus().equals("success")) {
                            showToast("签到成功");
                            tvQiandao.setText("已签到");
                            tvQiandao.setClickable(false);
                        }
                    }
                }
            }
        }

    }

    /**
     * 标记已签到的日期
     *
     * @param mlist
     */
    private void makeList(List<CheckinBean.DataBean> mlist) {
        // A null or empty record list leaves every cell unmarked, but the caller still draws the
        // grid.
        if ((mlist == null) || (mlist.size() == 0)) {
        } else {
            // Single pass with a cursor into mlist, so matches are found only when the records are
            // in the same date order as the cells. For example, with cells A B C D and records [B,
            // D]: B matches and the cursor moves to 1, D matches at the last record, and the
            // cursor stays at 1.
            int postion = 0;
            for (int i = 0; i < list.size(); i++) {
                DateInfo datainfo = list.get(i);
                CheckinBean.DataBean newDateinfo = mlist.get(postion);
                if (datainfo.getDate().equals(newDateinfo.getCheckin_date())) {
                    datainfo.setStatus("1");
                    // The cursor stops at the last record so that mlist.get never goes past the
                    // end.
                    if (postion < mlist.size() - 1) {
                        postion++;
                    }
                }
            }

        }
    }
}
