/*
 * Banner page holder: createView makes one center-cropped ImageView, and UpdateUI fills it from an
 * Integer as a drawable resource or from a String as a URL through GlideUtil.
 */
package cn.garteno.retailersoverborder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.garteno.retailersoverborder.utils.GlideUtil;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 轮播图holder：Integer是本地图片资源id，String是图片地址
 */
public class LocalImageHolderView<T> implements Holder<T> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, T data) {
        // Any other type leaves the image as it was; createView must run before UpdateUI, since
        // imageView is set there.
        if (data instanceof Integer) {
            imageView.setImageResource((Integer) data);
        }
        if (data instanceof String) {
            GlideUtil.loadToImage(context, (String) data, imageView);
        }
    }
}
