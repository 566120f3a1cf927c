package cn.garteno.retailersoverborder.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garteno.retailersoverborder.utils.GlideUtil;

/**
 * 列表行的 ViewHolder: holds one inflated row and caches its child views by id.
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    /**
     * Inflates layoutId with the list as parent (not attached), so the row keeps its layout
     * params, and stores itself as the row's tag.
     */
    public ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    /**
     * 设置文字
     */
    public ViewHolder setData(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 加载网络图片
     */
    public ViewHolder setHttpImage(Context context, int viewId, String url) {
        ImageView view = getView(viewId);
        GlideUtil.loadToImage(context, url, view);
        return this;
    }
}
