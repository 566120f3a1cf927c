/*
 * Wraps Glide image requests that all center-crop the image into an ImageView. The plain loads
 * fall back to the app's loading and error drawables. The variants add a completion callback
 * through a custom view target, a fixed view size set through layout params, rounded corners
 * applied to the decoded Bitmap, or a circular transform. Glide.with(context) ties each request to
 * the lifecycle of that context.
 */
package cn.garteno.retailersoverborder.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import cn.garteno.retailersoverborder.R;

public class GlideUtil {

    /**
     * 加载不圆角图片
     *
     * @param context
     * @param imageUrl     url路径或者uri路径
     * @param targetImage  加载到那个imageView
     */
    public static void loadToImage(Context context, String imageUrl, ImageView targetImage) {
        // Delegates with the app's standard loading and error drawables.
        loadToImage(context, imageUrl, targetImage, R.drawable.icon_pic_loading, R.drawable.icon_pic_error);
    }

    /**
     * 加载不圆角图片
     * @param context
     * @param imageUrl url路径或者uri路径
     * @param targetImage 加载到那个imageView
     * @param placeHolderId 加载时显示的图片
     * @param errorId  加载错误时显示的图片
     */
    public static void loadToImage(Context context, String imageUrl, ImageView targetImage, int placeHolderId, int errorId) {
        Glide.
                with(context).
                load(imageUrl).
                centerCrop().
                placeholder(placeHolderId).
                error(errorId).
                into(targetImage);
    }


    /**
     * 加载不圆角图片，并在下载结束时回调
     * @param context
     * @param imageUrl
     * @param targetImage
     */
    public static void loadToImage(Context context, String imageUrl, ImageView targetImage,ImageFinishListener mImageFinishListener) {
        // Goes to loadToImageL, which carries the listener, with the standard loading and error
        // drawables.
        loadToImageL(context, imageUrl, targetImage, R.drawable.icon_pic_loading, R.drawable.icon_pic_error,mImageFinishListener);
    }


    /**
     * 加载不圆角图片，并在下载结束时回调
     * @param context
     * @param imageUrl url路径或者uri路径
     * @param targetImage 加载到那个imageView
     * @param placeHolderId 加载时显示的图片
     * @param errorId  加载错误时显示的图片
     */
    public static void loadToImageL(Context context,
                                   String imageUrl,
                                   ImageView targetImage,
                                   int placeHolderId, int errorId,
                                   final ImageFinishListener mImageFinishListener) {
        // A custom target replaces the plain into(ImageView) so that both outcomes can be
        // intercepted.
        Glide.
                with(context).
                load(imageUrl).
                centerCrop().
                placeholder(placeHolderId).
                error(errorId).
                into(new GlideDrawableImageViewTarget(targetImage){
                    // The listener also fires on failure, so onFinish means the request ended, not
                    // that it succeeded.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The super call lets the target show the error drawable before the
                        // listener runs.
                        super.onLoadFailed(e, errorDrawable);
                        if (mImageFinishListener!=null){
                            mImageFinishListener.onFinish();
                        }
                        Log.e("图片下载失败","");
                    }

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        // The super call puts the drawable into the view and runs any animation,
                        // so the image is already visible when onFinish runs.
                        super.onResourceReady(resource, animation);
                        if (mImageFinishListener!=null){
                            mImageFinishListener.onFinish();
                        }
                        Log.e("图片下完","");
                    }
                });
    }


    /**
     * 加载普通矩形自定义图片
     *
     * @param height       显示自定义的高
     * @param width        显示自定义的宽
     * @param context
     * @param imageUrl     url路径或者uri路径
     * @param targetImage
     */
    public static void loadToImage(int width, int height, Context context, String imageUrl, ImageView targetImage) {
        // The layout params must already exist, e.g. after the view is inflated into a parent. The
        // values are pixels.
        targetImage.getLayoutParams().height = height;
        targetImage.getLayoutParams().width = width;
        // The same drawable serves as both placeholder and error image.
        loadToImage(context, imageUrl, targetImage, R.drawable.default_300_300, R.drawable.default_300_300);
    }


    /**
     * 加载圆角图片
     *
     * @param context
     * @param imageUrl     url路径或者uri路径
     * @param targetImage
     * @param cornerRadius 圆角度数
     */
    public static void loadRoundImage(final Context context, String imageUrl, final ImageView targetImage, final float cornerRadius) {
        Glide.
                with(context).
                load(imageUrl).
                asBitmap().
                centerCrop().
                into(new BitmapImageViewTarget(targetImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(cornerRadius);
                        circularBitmapDrawable.setAntiAlias(true);
                        targetImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param imageUrl     url路径或者uri路径
     * @param targetImage
     */
    public static void loadCircleImage(final Context context, String imageUrl, final ImageView targetImage) {
        Glide.
                with(context).
                load(imageUrl).
                centerCrop().
                transform(new GlideCircleTransform(context)).
                into(targetImage);
    }


    /**
     * 图片下载完成接口
     */
    public interface ImageFinishListener {
        /**
         * Called once per request, on success and on failure alike.
         */
        void onFinish();
    }

}
