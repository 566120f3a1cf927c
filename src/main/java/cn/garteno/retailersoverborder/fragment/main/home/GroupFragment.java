/*
 * Lists group-buy activities in a pull-to-refresh list driven by ListViewHelp. initView registers
 * this fragment with the helper and calls doWork(1); doWork sets page_no from the tag and posts
 * tmpl=groupActivity to the theme.modules endpoint. For tag 1, getResult turns each entry of
 * data.modules[0].params.data into a GroupActivityListBean and hands the whole list to the helper.
 * For tag 2, it passes on the rows Gson parsed from the page reply. convert binds each row's image
 * and sales count, plus a status text worked out from the activity's start and end times in
 * seconds.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.GroupActivityBean;
import cn.garteno.retailersoverborder.entity.GroupActivityEntity;
import cn.garteno.retailersoverborder.entity.GroupActivityListBean;
import cn.garteno.retailersoverborder.entity.group.ActivityListBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.viewutils.IListView;
import cn.garteno.retailersoverborder.viewutils.ListViewHelp;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupFragment extends BaseFragment implements IListView, BaseCallResult {
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    private ListViewHelp mListViewHelp;
    private SimpleDateFormat simpleDateFormat;

    /**
     * Page counter: tag 1 resets it to 1, tag 2 adds one, and getResult steps it back when it
     * passes totalPage.
     */
    private int page_no = 1;

    private String cat_id;
    private int totalPage = 1;
    private List<GroupActivityListBean> groupActivityList = new ArrayList<>();
    private List<ActivityListBean.DataBean.ListBean> mlsit = new ArrayList<>();

    @Override
    public int setRootView() {
        return R.layout.common_pull_listview;
    }

    @Override
    public void initView() {

        getArguments();
        mListViewHelp = new ListViewHelp(getActivity());
        mListViewHelp.setListView(pullRefreshList, this);
        doWork(1);
    }

    @Override
    public int getLayout() {
        return R.layout.item_group;
    }

    @Override
    public void convert(ViewHolder helper, Object item, int position) {
        final GroupActivityListBean info = (GroupActivityListBean) item;
        ImageView iv_iamge = helper.getView(R.id.iv_image);
        final TextView tv_content = helper.getView(R.id.tv_content);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_layout);
        // Row height follows screen width at a 5:3 ratio: a 1080 px wide screen gives 1080*3/5 =
        // 648 px. Multiplying before dividing avoids truncating early in integer math.
        relativeLayout.getLayoutParams().height = ScreenUtils.getScreenWidth() * 3 / 5;
        GlideUtil.loadToImage(getActivity(), getCorrectUrl(info.getInfo().getItem_default_image()), iv_iamge);
        String remaining_time = "";

        Date data = new Date();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Integer.valueOf throws NumberFormatException unless the field is an integer string in
        // int range. The server sends seconds, so they become milliseconds as long.
        String frmTime = simpleDateFormat.format(Integer.valueOf(info.getInfo().getStart_time()) * 1000L);
        String toTime = simpleDateFormat.format(Integer.valueOf(info.getInfo().getEnd_time()) * 1000L);
        // The current time is also turned into text so getTimeDifferenceHour can parse both ends
        // with one pattern.
        String currentTime = simpleDateFormat.format(data);


        // Formatting and parsing back with the same pattern drops the milliseconds, so each bound
        // falls on a whole second. Because the text came from this pattern, the parse is expected
        // to match.
        Date fromData = getDate(frmTime);
        Date toData = getDate(toTime);

        // Strictly inside the window gives hours left; at or before start gives not started; at or
        // after end gives ended. Example: start 10:00, end 18:00, now 14:20 is 3 h 40 min, shown
        // as 仅剩3小时 because the hours are truncated.
        if (data.getTime() > fromData.getTime() && data.getTime() < toData.getTime()) {
            String timeDifferenceHour = getTimeDifferenceHour(currentTime, toTime);
            remaining_time = "仅剩" + timeDifferenceHour + "小时";
        } else if (data.getTime() <= fromData.getTime()) {
            remaining_time = "活动还未开始";
        } else if (data.getTime() >= toData.getTime()) {
            remaining_time = "活动已经结束";
        }
        tv_content.setText(info.getInfo().getSales_count() + "件已售" + "   " + remaining_time);

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The item id goes as a string under good_id, the same key TimeLimitFragment uses
                // when opening GoodsDetailActivity.
                bundle.putString("good_id", String.valueOf(info.getInfo().getItem_id()));
                go2Activity(GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void doWork(int tag) {
        // Any tag other than 1 or 2 leaves page_no unchanged. The request carries only the
        // template name, so page_no matters only to the check in getResult.
        if (tag == 1) {
            page_no = 1;
        } else if (tag == 2) {
            page_no++;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("tmpl", "groupActivity");
        NetManager.doNetWork(getActivity(), "theme.modules", GroupActivityEntity.class, params, this, tag, true);
    }

    @Override
    public void getResult(BaseEntity entity) {
        entity.getHead();
        if (entity.getTag() == 1) {
            String mData = entity.getmData();
            GroupActivityBean groupActivityBean = GsonUtil.parseJsonToBean(mData, GroupActivityBean.class);
            int errorcode = groupActivityBean.getErrorcode();
            String msg = groupActivityBean.getMsg();

            boolean success = isErrorcode(String.valueOf(errorcode), msg);
            if (success) {
                try {
                    // Cleared first so a refresh replaces the rows. A JSONException after this
                    // point leaves groupActivityList empty and skips UpDate.
                    groupActivityList.clear();
                    JSONObject jsonObject = new JSONObject(mData);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray modules = data.getJSONArray("modules");
                    JSONObject jsonObject1 = modules.getJSONObject(0);
                    JSONObject params = jsonObject1.getJSONObject("params");
                    JSONObject data1 = params.getJSONObject("data");
                    // Each value under params.data is one activity. The keys only serve to reach
                    // the values, and rows follow the order in which the JSONObject yields its
                    // keys.
                    Iterator<String> sIterator = data1.keys();
                    while (sIterator.hasNext()) {
                        String key = sIterator.next();
                        JSONObject jsonObject2 = data1.getJSONObject(key);
                        // Each entry is written back to text so GsonUtil can map it onto the bean.
                        String s = jsonObject2.toString();
                        GroupActivityListBean groupActivityListBean = GsonUtil.parseJsonToBean(s, GroupActivityListBean.class);
                        groupActivityList.add(groupActivityListBean);
                    }
                    mListViewHelp.UpDate(groupActivityList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        if (entity.getTag() == 2) {
            String mData = entity.getmData();
            // Unlike tag 1, this reply is mapped wholly by Gson, and the page rows come from
            // data.getList().
            ActivityListBean activityListBean = GsonUtil.parseJsonToBean(mData, ActivityListBean.class);
            ActivityListBean.DataBean data = activityListBean.getData();
            int errorcode = activityListBean.getErrorcode();
            String msg = activityListBean.getMsg();
            boolean success = isErrorcode(String.valueOf(errorcode), msg);
            if (success) {
                // totalPage keeps its initial 1 in this class, so page_no 2 takes the else branch.
                // That branch undoes the increment, and the next load-more asks for page 2 again.
                if (page_no <= totalPage) {
                    mListViewHelp.UpDate(data.getList());
                } else {
                    page_no--;
                    mListViewHelp.UpDate(mlsit);
                }

            }
        }
    }

    /**
     * Returns null after printing the stack trace when the text does not match yyyy-MM-dd
     * HH:mm:ss, so callers must pass text in that pattern.
     */
    private Date getDate(String frimTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date data = null;
        try {
            data = sdf.parse(frimTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Whole hours from starTime to endTime. The pattern stops at minutes and parse ignores the
     * rest, so seconds are dropped. Example: 14:20:59 to 18:00:00 is read as 14:20 to 18:00, which
     * is 220 minutes, or 3.67 hours, returned as "3". Returns an empty string when either text
     * fails to parse.
     */
    public String getTimeDifferenceHour(String starTime, String endTime) {
        String timeString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date parse = dateFormat.parse(starTime);
            Date parse1 = dateFormat.parse(endTime);
            long diff = parse1.getTime() - parse.getTime();
            String string = Long.toString(diff);
            // The int cast truncates toward zero, so any part of an hour is lost and 59 minutes
            // shows as 0.
            float hour1 = Float.parseFloat(string) / (60 * 60 * 1000);
            int time = (int) hour1;
            timeString = String.valueOf(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeString;

    }

}
