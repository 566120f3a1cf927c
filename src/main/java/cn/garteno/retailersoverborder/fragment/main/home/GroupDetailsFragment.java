/*
 * Shows a pull-to-refresh list whose header is the view from HeadViewHelp and whose body is six
 * rows of the item_collectgoods layout. initView fills list, wraps the header in a vertical
 * LinearLayout, attaches it, then sets the adapter built by getAdapter. No request is made, and
 * convert binds nothing, so rows show the layout as inflated.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseCommonAdapter;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.viewutils.HeadViewHelp;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsFragment extends BaseFragment {

    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;


    private List list;

    @Override
    public int setRootView() {
        return R.layout.common_pull_listview;
    }

    @Override
    public void initView() {

        // The strings' content is never read; only the count of six decides how many rows appear.
        list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        LinearLayout linearLayout = new LinearLayout(getActivity());
        HeadViewHelp headViewHelp = new HeadViewHelp(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(headViewHelp.getView(), params);
        // The header is added before setAdapter, since older ListView versions reject
        // addHeaderView once an adapter is set.
        pullRefreshList.getRefreshableView().addHeaderView(linearLayout);

        BaseCommonAdapter adapter = getAdapter();
        pullRefreshList.setAdapter(adapter);
    }

    public BaseCommonAdapter getAdapter() {
        BaseCommonAdapter adapter = new BaseCommonAdapter(getActivity(), list, R.layout.item_collectgoods) {
            @Override
            public void convert(ViewHolder helper, Object item, int position) {

            }
        };
        return adapter;
    }
}
