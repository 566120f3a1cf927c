/*
 * Supplies a list or grid with one row per category entry from the list given at construction.
 * Each row is an inflated item_choose layout whose tv_name shows the entry's category name, and
 * count, item and id all come straight from that list, with the id being the position itself.
 */
package cn.garteno.retailersoverborder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.entity.classify.CategoryBody;

import java.util.List;

public class ChooseAdapter extends BaseAdapter {

    Context context;
    private List<CategoryBody.DataBean.CategorysBean> list;

    public ChooseAdapter(Context context, List<CategoryBody.DataBean.CategorysBean> bodyList) {
        this.context = context;
        list = bodyList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CategoryBody.DataBean.CategorysBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A fresh row is inflated on every call instead of using the passed-in view, so each row
        // is built and bound from scratch.
        view = LayoutInflater.from(context).inflate(R.layout.item_choose, null);

        TextView textView = (TextView) view.findViewById(R.id.tv_name);

        String string = this.getItem(i).getCat_name();

        textView.setText(string);
        return view;
    }
}
