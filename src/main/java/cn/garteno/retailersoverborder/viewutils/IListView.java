/*
 * Per-row callbacks: bind a bean to a holder, give the layout, load data.
 */
package cn.garteno.retailersoverborder.viewutils;

import cn.garteno.retailersoverborder.base.ViewHolder;

public interface IListView<T> {
    void convert(ViewHolder holder, T bean, int position);

    int getLayout();

    void doWork(int i);
}
