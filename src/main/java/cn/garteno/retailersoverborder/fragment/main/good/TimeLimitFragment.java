/*
 * Shows one tab of time-limited sale items, with each row built straight from a raw JSON object.
 * doWork posts tmpl=timeActivity to the theme.modules endpoint. getResult takes the tag 1 reply
 * and checks both the server code and the errorcode in the body. It then walks
 * data.modules[0].params and keeps only the array whose key equals this tab's tabTitle. Those
 * objects fill the shared list handed to setList, and converts binds each object's fields into one
 * row.
 */
package cn.garteno.retailersoverborder.fragment.main.good;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.TimeLimitBean;
import cn.garteno.retailersoverborder.entity.TimeLimitEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeLimitFragment extends BaseListFragment<JSONObject> implements BaseCallResult {

    /**
     * Key into the params object of the reply. It is read from the fragment arguments in initView,
     * so the fragment must be created with a Bundle holding "tabTitle" before any reply arrives.
     */
    private String tabTitle;
    View headView;
    /**
     * Reused across replies: getResult clears it before filling, so a refresh replaces rows
     * instead of appending to them.
     */
    List<JSONObject> list = new ArrayList<>();

    @Override
    public void doWork(boolean isShow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("tmpl", "timeActivity");
        // Only the template name is sent; the tab is chosen later from the reply, not in the
        // request.
        NetManager.doNetWork(getActivity(), "theme.modules", TimeLimitEntity.class, params, this, tag, true);
    }

    @Override
    public void converts(ViewHolder helper, final JSONObject item, int position) {
        try {
            String title = item.getString("title");
            String activity_price = item.getString("activity_price");
            // A missing key throws JSONException, which skips the rest of this row's binding,
            // including the click listener.
            int buy_limit = item.getInt("buy_limit");
            String sale_scale = item.getString("sale_scale");
            int sales_count = item.getInt("sales_count");
            final String item_id = item.getString("item_id");

            TextView tv_title = helper.getView(R.id.tv_title);
            TextView activityPrice = helper.getView(R.id.activity_price);
            TextView tv_buy_limit = helper.getView(R.id.tv_buy_limit);
            TextView tv_sale_scale = helper.getView(R.id.tv_sale_scale);
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            ProgressBar progressBar = helper.getView(R.id.pb);

            tv_title.setText(title);
            activityPrice.setText("￥" + StringUtils.getFloatDotStr(activity_price));
            tv_buy_limit.setText("限量" + String.valueOf(buy_limit) + "件:");
            tv_sale_scale.setText("仅剩" + sale_scale + "%");
            // The bar shows stock left, not stock sold: with buy_limit 100 and sales_count 30 the
            // max is 100 and the progress 70.
            progressBar.setMax(buy_limit);
            progressBar.setProgress(buy_limit - sales_count);

            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The item id goes under the key good_id, the same key GroupFragment uses when
                    // it opens GoodsDetailActivity.
                    bundle.putString("good_id", item_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        super.initView();

        tabTitle = getArguments().getString("tabTitle");

        // Inflated without a parent and then added as the list header above the item rows.
        headView = getActivity().getLayoutInflater().inflate(R.layout.head_time_limit, null, false);

        // getRefreshableView gives the ListView inside the pull-to-refresh wrapper, and the header
        // is attached to that inner list.
        common_pull_listView.getRefreshableView().addHeaderView(headView);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_time_limit_buy;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity entity) {

    }

    @Override
    public void getResult(BaseEntity entity) {
        // Replies with any other retCode are dropped without a message, and only tag 1 is handled.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                // The body is parsed twice: Gson reads only errorcode and msg for isErrorcode, and
                // org.json reads the nested rows below.
                TimeLimitBean timeLimitBean = GsonUtil.parseJsonToBean(mData, TimeLimitBean.class);
                int errorcode = timeLimitBean.getErrorcode();
                String msg = timeLimitBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    try {
                        JSONObject jsonObject = new JSONObject(mData);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray modules = data.getJSONArray("modules");
                        // Only the first module is read. An empty modules array throws
                        // JSONException before list.clear, so the previous rows stay.
                        JSONObject jsonObject1 = modules.getJSONObject(0);
                        JSONObject params = jsonObject1.getJSONObject("params");
                        Iterator<String> sIterator = params.keys();
                        list.clear();
                        while (sIterator.hasNext()){
                            String key = sIterator.next();
                            // If no key equals tabTitle, the list stays empty and setList gets
                            // zero rows.
                            if (key.equals(tabTitle)){
                                JSONArray jsonArray = params.getJSONArray(key);
                                for (int i = 0 ; i < jsonArray.length(); i++){
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    list.add(jsonObject2);
                                }
                            }
                        }
                        // All rows come at once, so pull-up is turned off and the spinner stops.
                        setList(entity, list, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

}
