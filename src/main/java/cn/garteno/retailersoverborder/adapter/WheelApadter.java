/*
 * Wheel adapter over a list: counts zero for a null list and shows AreaModel items by division
 * name and anything else by String.valueOf.
 */
package cn.garteno.retailersoverborder.adapter;

import android.content.Context;

import cn.garteno.retailersoverborder.activity.db.AreaModel;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 省市区滚轮的数据：AreaModel 显示地区名，其他类型显示 toString
 */
public class WheelApadter<T> extends AbstractWheelTextAdapter {
    private List<T> list;

    public WheelApadter(Context context, List<T> list) {
        super(context);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        T item = list.get(index);
        // A null item is not an AreaModel, so String.valueOf turns it into "null" instead of
        // throwing.
        return item instanceof AreaModel ? ((AreaModel) item).getDivisionName() : String.valueOf(item);
    }
}
