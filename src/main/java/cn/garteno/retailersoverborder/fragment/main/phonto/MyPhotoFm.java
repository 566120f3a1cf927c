/*
 * Shows the device's images in a three-column grid and lets the user pick up to a limit passed in
 * by the caller. A camera tile is placed at position 0. The selected paths build up in mlist,
 * which the host reads through getNowNum. Each bind builds a MyPhotoAdapter that wires clicks and
 * sizes the cell, and selection state lives on each Image so that recycled cells redraw correctly.
 * The host must be a PhotoActivity, because onAttach casts to it and the clicks call its
 * openCarmeras and setChooseNum.
 */
package cn.garteno.retailersoverborder.fragment.main.phonto;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.PhotoActivity;
import cn.garteno.retailersoverborder.activity.db.phonto.Image;
import cn.garteno.retailersoverborder.activity.db.phonto.ImageProvider;
import cn.garteno.retailersoverborder.base.BaseCommonAdapter;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyPhotoFm extends BaseFragment {




    private List<Image> list;
    private ImageProvider mImageProvider;
    @Bind(R.id.gridlayout)
    GridView gridlayout;
    BaseCommonAdapter<Image> adapter;
    private List<String> mlist;
    public int num = 0;
    private int chooseNum = 0;

    PhotoActivity mPhotoActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than PhotoActivity throws ClassCastException here.
        mPhotoActivity = (PhotoActivity) context;
    }

    @Override
    public int setRootView() {
        return R.layout.fm_personalphoto;
    }

    @Override
    public void initView() {
        // Bundle.getInt returns 0 when "bigNum" is missing, and then every photo tap only shows
        // the limit toast.
        chooseNum = getArguments().getInt("bigNum");
        mlist = new ArrayList<>();
        getPhotoDate();
        setGridView();
    }

    private void getPhotoDate() {
        mImageProvider = new ImageProvider(getActivity());
        list = mImageProvider.getList();
        Image image = new Image();
        image.setDeafultphoto(R.drawable.ic_photo_);
        image.setMimeType("deafult");
        // The placeholder is appended and the list reversed, so it ends up first: [a, b, c]
        // becomes [placeholder, c, b, a]. setIsShowdeafult relies on this position 0.
        list.add(image);
        Collections.reverse(list);
    }

    private void setGridView() {
        adapter = getAdapter();
        gridlayout.setAdapter(adapter);
    }

    public BaseCommonAdapter<Image> getAdapter() {
        BaseCommonAdapter<Image> adapter = new BaseCommonAdapter<Image>(getActivity(), list, R.layout.item_myphoto) {
            @Override
            public void convert(ViewHolder helper, final Image item, final int position) {
                new MyPhotoAdapter(MyPhotoFm.this.getActivity(), helper, item, position).invoik();
            }
        };
        return adapter;
    }


    public List<String> getNowNum() {

        // Returns the live list, not a copy, so it changes with later taps.
        return mlist;

    }

    class MyPhotoAdapter implements View.OnClickListener {
        Context context;
        ViewHolder helper;
        Image item;
        int position;
        private RelativeLayout rl_view;
        private ImageView iv;
        private ImageView iv_ischoose;

        public MyPhotoAdapter(Context context, ViewHolder helper, Image item, int position) {
            this.context = context;
            this.helper = helper;
            this.item = item;
            this.position = position;
        }

        public void invoik() {
            rl_view = (RelativeLayout) helper.getView(R.id.rl_view);
            iv = (ImageView) helper.getView(R.id.iv_photo);
            iv_ischoose = (ImageView) helper.getView(R.id.iv_ischoose);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(this);
            helper.getView(R.id.iv_deafult).setOnClickListener(this);
            logic();
        }

        private void setPhotoSize(Image item, ImageView iv, RelativeLayout rl_view) {
            // Cells are square, a third of the screen width less 40dp; on a 1080px screen at
            // density 3, (1080 - 120) / 3 = 320px.
            int w = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(40)) / 3;
            rl_view.getLayoutParams().height = w;
            rl_view.getLayoutParams().width = w;
            Log.e("width", "======" + w);
            GlideUtil.loadToImage(getActivity(), "file:///" + item.getPath(), iv);
        }

        private void setIsShowdeafult(ViewHolder helper, int position, ImageView iv) {
            // Position 0 shows only the camera tile; other cells show the photo, with the check
            // mark following item.issign().
            if (position == 0) {
                helper.getView(R.id.iv_deafult).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_ischoose).setVisibility(View.GONE);
                iv.setVisibility(View.GONE);
            } else {
                helper.getView(R.id.iv_deafult).setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                if (item.issign()){
                    helper.getView(R.id.iv_ischoose).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.iv_ischoose).setVisibility(View.GONE);
                }
            }
        }

        public void logic() {
            setIsShowdeafult(helper, position, iv);
            setPhotoSize(item, iv, rl_view);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_photo:
                    choosePhotoNum();
                    break;
                case R.id.iv_deafult:
                    mPhotoActivity.openCarmeras();
                    break;
            }
        }

        /**
         * 最多可以选几张图片
         */
        private void choosePhotoNum() {
            // num stays between 0 and chooseNum. Every accepted tap updates num, the check mark,
            // the item's flag, the host's count and mlist together.
            if (item.issign()) {
                if (num > 0) {
                    num--;
                    Log.e("num", "------------" + num);
                    iv_ischoose.setVisibility(View.INVISIBLE);
                    item.setIssign(false);
                    mPhotoActivity.setChooseNum(num);
                    mlist.remove(item.getPath());
                }
            } else {
                if (num < chooseNum) {
                    num++;
                    Log.e("num", "+++++++++++++" + num);
                    iv_ischoose.setVisibility(View.VISIBLE);
                    item.setIssign(true);
                    mPhotoActivity.setChooseNum(num);
                    mlist.add(item.getPath());
                } else {
                    // The limit toast appears only when adding a photo at the limit, never when
                    // removing one.
                    ToastUtil.show(getActivity(), "最多可选" + chooseNum + "张");
                }
            }
        }
    }


}
