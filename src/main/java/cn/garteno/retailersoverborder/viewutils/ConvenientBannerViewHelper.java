/*
 * Wraps a ConvenientBanner carousel over a list of items of any type, and leaves each page's
 * drawing to the caller's ItemListener. upData stores the list and listener, then hides the banner
 * if the list is null or empty. Otherwise it shows the banner and calls inoke to set the
 * indicators and pages. start and stop switch automatic page turning on and off. Pages get an
 * ImageView from NetworkHolderView, whose UpdateUI passes the position, item and that ImageView on
 * to the listener.
 */
package cn.garteno.retailersoverborder.viewutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.garteno.retailersoverborder.R;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

//泛型部分<T>一般为entity （图片地址都属于entity内部）
public class ConvenientBannerViewHelper<T> implements IViewHelp {

    List<T> list;

    ConvenientBanner mConvenientBanner;
    ItemListener mItemListener;
    private NetworkHolderView<T> mNetworkHolderView;

    public ConvenientBannerViewHelper(ConvenientBanner mConvenientBanner) {
        this.mConvenientBanner = mConvenientBanner;
    }

    public void upData(List<T> list, ItemListener mItemListener) {
        this.list = list;
        this.mItemListener = mItemListener;
        // A new holder is made on each upData, and createHolder hands it out for the banner's
        // pages.
        mNetworkHolderView = new NetworkHolderView<>();
        if (list != null && list.size() > 0) {
            mConvenientBanner.setVisibility(View.VISIBLE);
            inoke();
        } else {
            mConvenientBanner.setVisibility(View.GONE);
        }
    }


    @Override
    public IViewHelp inoke() {
        // There are two indicator drawables, white and orange, centred under the pages. setPages
        // binds the holder creator to the stored list.
        mConvenientBanner.setPageIndicator
                (new int[]{R.drawable.icon_index_white, R.drawable.icon_index_orange})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPages(new CBViewHolderCreator<NetworkHolderView<T>>() {
                    @Override
                    public NetworkHolderView<T> createHolder() {
                        return mNetworkHolderView;
                    }
                }, list);
        return this;
    }

    @Override
    public View getView() {
        // This helper inflates no view of its own. The banner comes from the caller through the
        // constructor, and this method returns null.
        return null;
    }


    @Override
    public void onClick(View v) {

    }

    //开始轮播
    public void start() {
        // Turns to the next page every 5000 milliseconds.
        mConvenientBanner.startTurning(5000);
    }

    //暂停轮播
    public void stop() {
        mConvenientBanner.stopTurning();
    }


    /**
     * Callback that fills each page. It gets the item and the page's ImageView, and typically
     * loads the image into it.
     */
    public interface ItemListener<T> {
        public void UpdateUI(Context context, int position, T data, ImageView mImageView);
    }


    class NetworkHolderView<T> implements Holder<T> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, T data) {
            // Without a listener the page keeps the empty ImageView that createView made.
            if (mItemListener != null) {
                mItemListener.UpdateUI(context, position, data, imageView);
            }


        }
    }
}
