/*
 * Banner page holder: createView makes one center-cropped ImageView, and UpdateUI loads the
 * current item's image into it through GlideUtil, choosing the image URL by the item's type.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.garteno.retailersoverborder.entity.RecordedInfo;
import cn.garteno.retailersoverborder.entity.TempletInfo;
import cn.garteno.retailersoverborder.entity.classify.SliderInfo;
import cn.garteno.retailersoverborder.utils.GlideUtil;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 轮播图所用的图片holder
 */
public class NetworkImageHolderView<T> implements Holder<T> {
   private ImageView imageView;
    @Override
    public View createView(Context context){
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * createView must have run first, because it sets imageView. Only TempletInfo items get a
     * click listener, which hands the item to a new ClassifyManager. RecordedInfo uses its banner
     * image, SliderInfo uses its config value, and a String item is itself the URL. Data of any
     * other type loads nothing.
     */
    @Override
    public void UpdateUI(final Context context, final int position, final T data) {

        if (data instanceof TempletInfo){
            final String bannerUrl=((TempletInfo) data).getNavImg();

            GlideUtil.loadToImage(context,bannerUrl,imageView);
            // The listener captures context and data, which is why both parameters are final.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClassifyManager classifyManager=ClassifyManager.create();
                    classifyManager.onClassify(context,(TempletInfo)data);
                }
            });
        }


        if (data instanceof RecordedInfo){
            final String bannerUrl=((RecordedInfo) data).getBannerImges();
            final String url =((RecordedInfo) data).getBannerUrl();

            GlideUtil.loadToImage(context,bannerUrl,imageView);
        }

        if (data instanceof SliderInfo){
            final String bannerUrl=((SliderInfo) data).getConfig_value();

            GlideUtil.loadToImage(context,bannerUrl,imageView);
        }

        if (data instanceof String){
            final String url=(String)data;

            GlideUtil.loadToImage(context,url,imageView);
        }



    }
}
