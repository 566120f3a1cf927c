/*
 * Shows a two-pane category browser: ChooseLayout lists the top-level categories, and a GridView
 * lists the chosen category's second-level entries, each with a nested grid of third-level
 * entries. initView builds both panes and then requests all categories; getResult fills
 * categoryList, hands it to ChooseLayout and shows the first category's children. Selecting a
 * top-level row swaps the grid's data, and tapping a third-level entry opens ClassifyTypeActivity
 * with that entry's id and name. categoryList and sonsList are shared between the network callback
 * and the selection listener.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.ClassifyTypeActivity;
import cn.garteno.retailersoverborder.activity.home.SearchActivity;
import cn.garteno.retailersoverborder.adapter.ChooseAdapter;
import cn.garteno.retailersoverborder.adapter.GvLv3Adapter;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.AllCategoriesEntity;
import cn.garteno.retailersoverborder.entity.classify.CategoryBody;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.viewutils.GridViewHelp;
import cn.garteno.retailersoverborder.viewutils.IListView;
import cn.garteno.retailersoverborder.viewutils.NoScrollGridView;
import cn.garteno.retailersoverborder.widget.choose.ChooseLayout;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment implements ChooseLayout.ItemListener, BaseCallResult {
    @Bind(R.id.chooselayout)
    ChooseLayout chooselayout;
    @Bind(R.id.gridview)
    GridView gridview;
    @Bind(R.id.ll_serch)
    LinearLayout llSerch;

    private List<CategoryBody.DataBean.CategorysBean> categoryList = new ArrayList<>();
    private List<CategoryBody.DataBean.CategorysBean.Lv2Bean> sonsList = new ArrayList<>();
    private ChooseAdapter chooseAdapter;
    //网格的设计
    private int imageWidth = 0;
    private GridViewHelp<CategoryBody.DataBean.CategorysBean.Lv2Bean> mGridViewHelp;

    @Override
    public int setRootView() {
        return R.layout.fg_classify;
    }

    @Override
    public void initView() {
        // Width of one of three columns once 100dp is taken off the screen width: on a 1080px
        // screen where 100dp is 300px, (1080 - 300) / 3 = 260px, and integer division drops any
        // remainder.
        imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(100.0F)) / 3;
        setChooseLayout();
        setGridView();
    }

    private void setGridView() {
        mGridViewHelp = new GridViewHelp<>(getActivity());
        mGridViewHelp.setGridView(gridview, new IListView<CategoryBody.DataBean.CategorysBean.Lv2Bean>() {
            @Override
            public int getLayout() {
                return R.layout.item_classify;
            }

            @Override
            public void convert(ViewHolder helper, CategoryBody.DataBean.CategorysBean.Lv2Bean item, int position) {
                helper.setData(R.id.tv_type_item_name, item.getCat_name());
                // Final so the click listener below can read it; position there indexes this
                // third-level list, not the outer grid.
                final List<CategoryBody.DataBean.CategorysBean.Lv2Bean.Lv3Bean> lv3 = item.getLv3();
                NoScrollGridView gv = (NoScrollGridView) helper.getView(R.id.gv);
                GvLv3Adapter gvLv3Adapter = new GvLv3Adapter(getActivity(), lv3);
                gv.setAdapter(gvLv3Adapter);
                gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        bundle.putString("category_id", String.valueOf(lv3.get(position).getCat_id()));
                        bundle.putString("category_name", lv3.get(position).getCat_name());
                        go2Activity(ClassifyTypeActivity.class, bundle);
                    }
                });
            }

            @Override
            public void doWork(int tag) {

            }
        });
        // mGridViewHelp must exist before the request is sent, because getResult and
        // setItemListener both call UpDate on it.
        mGridViewHelp.inovke();
        getAllCategory();
    }

    private void setChooseLayout() {
        chooselayout.setmItemListener(this);
    }

    private void getAllCategory() {
        RequestParams params = new RequestParams();
        // Tag 1 comes back through entity.getTag() and selects case 1 in getResult.
        NetManager.doNetWork(getActivity(), "category.itemCategory", AllCategoriesEntity.class, params, this, 1, true);

    }

    //ChooseLayout  一级分类的点击监听
    @Override
    public void setItemListener(int postition) {
        sonsList = categoryList.get(postition).getLv2();
        CategoryBody.DataBean.CategorysBean categorysBean = categoryList.get(postition);

        mGridViewHelp.UpDate(sonsList);
        mGridViewHelp.onSelect(postition);
    }

    @OnClick(R.id.ll_serch)
    public void onClick() {
        go2Activity(SearchActivity.class);
    }

    /**
     * 返回网络结果  1 获取所有的分类
     */
    @Override
    public void getResult(BaseEntity entity) {
        // Only head code 200 is handled; any other code, or an unknown tag, leaves the screen
        // unchanged.
        if (entity.getHead().getRetCode() == 200) {
            switch (entity.getTag()) {
                case 1:
                    // Where the body carries an empty string in place of a list, rewriting
                    // "lv2":"" to "lv2":[] and "lv3":"" to "lv3":[] lets Gson parse those fields
                    // as empty lists instead of failing on a string.
                    String mData = entity.getmData().replaceAll("\"lv2\":\"\"", "\"lv2\":[]").replaceAll("\"lv3\":\"\"","\"lv3\":[]");
                    CategoryBody categoryBody = GsonUtil.parseJsonToBean(mData, CategoryBody.class);
                    CategoryBody.DataBean data = categoryBody.getData();
                    // The list is used only when isErrorcode accepts the body's own error code and
                    // message and data is present.
                    boolean success = isErrorcode(String.valueOf(categoryBody.getErrorcode()), categoryBody.getMsg());
                    if (success) {
                        if (data != null) {
                            categoryList = data.getCategorys();
                            chooseAdapter = new ChooseAdapter(getActivity(), categoryList);

                            chooselayout.setAdapter(chooseAdapter);
                            chooseAdapter.notifyDataSetChanged();
                            // The first category's children are shown by default; an empty list
                            // leaves the grid as it was.
                            if (categoryList.size() > 0) {
                                sonsList = categoryList.get(0).getLv2();
                                mGridViewHelp.UpDate(sonsList);
                            }
                        }
                    }
                    break;
            }
        }
    }
}
