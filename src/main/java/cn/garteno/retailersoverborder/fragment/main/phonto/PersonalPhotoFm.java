package cn.garteno.retailersoverborder.fragment.main.phonto;

import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.db.phonto.Image;
import cn.garteno.retailersoverborder.activity.db.phonto.ImageProvider;
import cn.garteno.retailersoverborder.base.BaseCommonAdapter;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PersonalPhotoFm extends BaseFragment {


    private List<Image> list;
    private ImageProvider mImageProvider;
    private List<String> lsitstring;
    @Bind(R.id.gridlayout)
    GridView gridlayout;
    BaseCommonAdapter<Image> adapter;
    @Override
    public int setRootView() {
        return R.layout.fm_personalphoto;
    }

    @Override
    public void initView() {
        mImageProvider = new ImageProvider(getActivity());
        list = mImageProvider.getList();
        // Reversal happens before the URI list is built, so both lists share the same index order.
        Collections.reverse(list);
        lsitstring = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            lsitstring.add("file:///" + list.get(i).getPath());
        }
        setGridView();
    }

    private void setGridView() {
        adapter = getAdapter();
        gridlayout.setAdapter(adapter);
    }

    public BaseCommonAdapter<Image> getAdapter() {
        BaseCommonAdapter<Image> adapter = new BaseCommonAdapter<Image>(getActivity(), list, R.layout.item_gridview) {
            @Override
            public void convert(ViewHolder helper, Image item, int position) {
                ImageView iv = (ImageView) helper.getView(R.id.iv_photo);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Unlike MyPhotoFm, the size is set on the ImageView itself, since this item
                // layout has no wrapping RelativeLayout here.
                int w = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(40)) / 3;
                iv.getLayoutParams().height =w;
                iv.getLayoutParams().width = w;
                Log.e("width","======"+w);
                GlideUtil.loadToImage(PersonalPhotoFm.this.getActivity(), "file:///" + item.getPath(), iv);
            }
        };
        return adapter;
    }
}
