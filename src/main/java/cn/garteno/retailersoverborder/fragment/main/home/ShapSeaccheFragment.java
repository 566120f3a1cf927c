/*
 * Shows three rows of the item_shaoseracche layout with no data behind them and makes no request:
 * isWork returns false and doWork does nothing. Tapping any row opens GoodsDetailActivity.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;

import java.util.ArrayList;

public class ShapSeaccheFragment extends BaseListFragment {

    @Override
    public void initView() {
        super.initView();
        list = new ArrayList();
        list.add("");
        list.add("");
        list.add("");
        // Relies on super.initView having created adapter. The three empty strings set only the
        // row count.
        adapter.UpDate(list);
    }

    @Override
    public void doWork(boolean isShow, int tag) {

    }

    @Override
    public void converts(ViewHolder helper, Object item, int position) {
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bundle is passed, so GoodsDetailActivity gets no good_id from here.
                go2Activity(GoodsDetailActivity.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shaoseracche;
    }

    @Override
    public boolean isWork() {
        return false;
    }

    @Override
    public void setResult(BaseEntity entity) {

    }
}
