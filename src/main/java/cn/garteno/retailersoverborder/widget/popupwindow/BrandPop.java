/*
 * Full-width drop-down window showing a grid of brand entries from the list passed to its
 * constructor. Each cell shows the brand name, and a tap sends code 1 with the chosen BrandBean
 * under "data" to the listener before closing the window. The grid is rebuilt each time the window
 * is shown.
 */
package cn.garteno.retailersoverborder.widget.popupwindow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseCommonAdapter;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.classify.BrandChooseBean;

import java.util.List;

/**
 * 品牌window
 *
 */

public class BrandPop extends BaseWindow {
    /**
     * Used by reference in the adapter, so changes to this list show the next time the window
     * opens.
     */
    List<BrandChooseBean.DataBean.BrandBean> data;
    GridView gridView;
    BaseCommonAdapter<BrandChooseBean.DataBean.BrandBean>adapter;
    public BrandPop(Context context, List<BrandChooseBean.DataBean.BrandBean> data) {
        super(context);
        this.data=data;
    }

    /**
     * Empty because this window shows itself instead of delegating.
     */
    @Override
    public void setWindow(IBaseWindow mIBaseWindow) {

    }

    @Override
    protected int setContentView() {
        return R.layout.view_two_column;
    }

    @Override
    protected void onCreateView(View view) {
        gridView=(GridView)view.findViewById(R.id.view_two_grid);
        // A fresh adapter is created on each show, matching the fresh view BaseWindow inflates.
        adapter=new BaseCommonAdapter<BrandChooseBean.DataBean.BrandBean>(context,data,R.layout.item_center_text) {
            @Override
            public void convert(final ViewHolder helper, final BrandChooseBean.DataBean.BrandBean item, int position) {
                super.convert(helper, item, position);
                helper.setData(R.id.tv_text,item.getBrand_name());
                // Set again on every bind, so a recycled cell reports the brand it currently
                // shows.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item);
                        // Code 1 marks a brand pick, kept apart from AreasPop's code 2; the
                        // listener has to be set first, since it is called without a null check.
                        listener.OnItemClick(1, v, bundle);
                        CloseWindow();
                    }
                });
            }
        };
        gridView.setAdapter(adapter);
    }

    @Override
    protected int getwidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;

    }

    @Override
    protected int setHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;

    }


}
