/*
 * Adapts a list of third-level category entries for an AdapterView, showing each entry's category
 * name in the tv_lv33 text view of the gv_lv2 layout. Rows are recycled through a ViewHolder
 * stored as the row's tag, so each row's text view is looked up only once, when the row is first
 * inflated.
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

import java.util.ArrayList;
import java.util.List;

public class GvLv3Adapter extends BaseAdapter {
    private List<CategoryBody.DataBean.CategorysBean.Lv2Bean.Lv3Bean> lv3 = new ArrayList<>();
    private Context c;

    public GvLv3Adapter(Context c, List<CategoryBody.DataBean.CategorysBean.Lv2Bean.Lv3Bean> lv3) {
        this.c = c;
        this.lv3 = lv3;
    }

    @Override
    public int getCount() {
        return lv3.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating against the parent without attaching it lets the layout root's own layout
            // params apply, while the AdapterView handles attaching the row.
            convertView = LayoutInflater.from(c).inflate(R.layout.gv_lv2, parent, false);
            holder = new ViewHolder();
            TextView viewById = (TextView) convertView.findViewById(R.id.tv_lv33);

            holder.textView = viewById;


            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder from its first inflation, so only its text
            // needs rebinding below.
            holder = (GvLv3Adapter.ViewHolder) convertView.getTag();
        }

        CategoryBody.DataBean.CategorysBean.Lv2Bean.Lv3Bean lv3Bean = lv3.get(position);

        holder.textView.setText(lv3Bean.getCat_name());

        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }
}
