/*
 * Full-width drop-down window that shows a grid of the Areas list passed to its constructor. Each
 * cell shows the area name, and a tap reports code 2 with the chosen Areas under "data", then
 * closes the window.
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
import cn.garteno.retailersoverborder.entity.classify.Areas;

import java.util.List;

/**
 * 分类二级windows
 *
 */

public class AreasPop extends BaseWindow {
    /**
     * Handed to the adapter by reference in onCreateView, which runs each time the window is
     * shown.
     */
    List<Areas> data;
    GridView gridView;
    BaseCommonAdapter<Areas> adapter;

    public AreasPop(Context context, List<Areas> data) {
        super(context);
        this.data = data;
    }

    /**
     * Left empty because this window shows its own content instead of delegating.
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
        gridView = (GridView) view.findViewById(R.id.view_two_grid);
        // A new adapter is built on every show, since BaseWindow inflates a fresh content view
        // each time.
        adapter = new BaseCommonAdapter<Areas>(context, data, R.layout.item_center_text) {
            @Override
            public void convert(final ViewHolder helper, final Areas item, int position) {
                super.convert(helper, item, position);
                helper.setData(R.id.tv_text, item.getAreaName());
                // The click handler is set again on each bind, so a recycled cell reports the item
                // it currently shows.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item);
                        // Code 2 marks an area pick, as opposed to BrandPop's code 1, so one
                        // listener can serve both windows.
                        listener.OnItemClick(2, v, bundle);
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
