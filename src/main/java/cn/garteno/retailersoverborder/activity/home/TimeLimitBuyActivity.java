/*
 * Flash-sale screen: requests theme.modules with tmpl timeActivity and, when the reply arrives,
 * builds one TimeLimitFragment tab per key of the first module's params, in the order the JSON
 * keys iterate. The typed TimeLimitBean serves only the errorcode check; the tabs come from the
 * raw JSON. Each fragment gets its key as the argument tabTitle, and the same keys become the
 * TabLayout titles through MyFragmentPagerAdapter.
 */
package cn.garteno.retailersoverborder.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.adapter.MyFragmentPagerAdapter;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.TimeLimitBean;
import cn.garteno.retailersoverborder.entity.TimeLimitEntity;
import cn.garteno.retailersoverborder.fragment.main.good.TimeLimitFragment;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 限时抢购：timeActivity 模块 params 的每个键（场次）一个 TimeLimitFragment 标签
 */
public class TimeLimitBuyActivity extends BaseActivity implements BaseCallResult {

    @Override
    protected int setViewLayout() {
        return R.layout.ac_time_limit_buy;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("限时抢购");
        RequestParams params = new RequestParams();
        params.addBodyParameter("tmpl", "timeActivity");
        // This activity is passed as the callback, so the reply comes back to getResult.
        NetManager.doNetWork(this, "theme.modules", TimeLimitEntity.class, params, this, 1, true);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Any return code other than 200 leaves the screen without tabs.
        if (entity.getHead().getRetCode() == 200) {
            String mData = entity.getmData();
            TimeLimitBean timeLimitBean = GsonUtil.parseJsonToBean(mData, TimeLimitBean.class);
            // When isErrorcode returns false, parsing stops and no tabs are built.
            if (!isErrorcode(String.valueOf(timeLimitBean.getErrorcode()), timeLimitBean.getMsg())) return;
            try {
                // Path is data.modules[0].params; a missing step throws JSONException, which is
                // caught below and leaves the pager empty.
                JSONObject params = new JSONObject(mData).getJSONObject("data")
                        .getJSONArray("modules").getJSONObject(0).getJSONObject("params");
                List<String> titles = new ArrayList<>();
                SparseArray sparseArray = new SparseArray();
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    TimeLimitFragment fragment = new TimeLimitFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("tabTitle", key);
                    fragment.setArguments(bundle);
                    // The index is titles.size() taken before the add, so a fragment and its title
                    // share a position: keys "a" then "b" give fragment a at 0 and fragment b at
                    // 1, with titles [a, b].
                    sparseArray.put(titles.size(), fragment);
                    titles.add(key);
                }
                MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), this, sparseArray);
                // Titles go to the adapter before it is set on the pager, so setupWithViewPager
                // finds them when it creates the tabs.
                adapter.UpDateTitle(titles.toArray(new String[titles.size()]));
                ViewPager viewPager = (ViewPager) findViewById(R.id.vp_time_limit);
                viewPager.setAdapter(adapter);
                ((TabLayout) findViewById(R.id.tl_time_limit)).setupWithViewPager(viewPager);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
