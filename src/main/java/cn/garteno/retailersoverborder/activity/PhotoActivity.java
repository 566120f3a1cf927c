/*
 * Hosts one of two photo-album fragments in ll_content, chosen by the "type" extra. With type "-1"
 * it shows PersonalPhotoFm under a personal-album title. Otherwise it shows MyPhotoFm, capped at
 * the "bigNum" extra, and the title bar shows an "n/bigNum" counter. The right button returns the
 * fragment's selected list with result code 66, and openCarmeras returns result code 67 with no
 * data.
 */
package cn.garteno.retailersoverborder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.fragment.main.phonto.MyPhotoFm;
import cn.garteno.retailersoverborder.fragment.main.phonto.PersonalPhotoFm;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

import java.io.Serializable;
import java.util.List;

/**
 * description ：个人相册
 */
public class PhotoActivity extends BaseActivity implements OnItemViewListener {
    private TitleHelp mTitleHelp;
    private MyPhotoFm myPhotoFm;
    private String type = "";
    private int bigNum;//我的相册允许选择的数量

    @Override
    protected int setViewLayout() {
        return R.layout.ac_publiclayout;
    }

    @Override
    protected void initView() {
        mTitleHelp = getTitleHelp();
        getDate();
        setFmType();
    }

    private void setFmType() {
        // Comparing with the literal first keeps a missing extra (null type) from throwing; that
        // case falls into the my-album branch.
        if ("-1".equals(type)) {//个人相册
            mTitleHelp.setTitle("个人相册");

            AddFragment(new PersonalPhotoFm(), R.id.ll_content);
        } else {//我的相册
            mTitleHelp.setTitle("我的相册");
            // When the extra is absent, bigNum is 0, and the fragment receives that same limit in
            // its arguments.
            bigNum = getIntent().getIntExtra("bigNum", 0);
            Log.e("bigNum", "=============" + bigNum);
            myPhotoFm = new MyPhotoFm();
            Bundle bd = new Bundle();
            bd.putInt("bigNum", bigNum);
            myPhotoFm.setArguments(bd);
            // The right button listener is set only in this branch, so OnRightItemClick can rely
            // on myPhotoFm being non-null.
            mTitleHelp.setItemListener(this);
            setChooseNum(0);
            AddFragment(myPhotoFm, R.id.ll_content);

        }
    }

    private void getDate() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");

        }
    }

    public void setChooseNum(int nowNum) {
        // Example: nowNum 2 with bigNum 9 shows "选择（2/9）".
        mTitleHelp.setRightText("选择（" + nowNum + "/" + bigNum + "）",0);
    }

    public void openCarmeras() {
        // Result code 67 carries no intent, so the caller tells it apart from 66 by the code
        // alone.
        setResult(67);
        finish();
    }

    @Override
    public void OnLeftItemClick(View v) {

    }

    @Override
    public void OnRightItemClick(View v) {
        List<String> mlsit = myPhotoFm.getNowNum();
        if (mlsit != null && mlsit.size() > 0) {
            Intent intent = new Intent();
            Bundle bd = new Bundle();
            // The cast requires the list returned by getNowNum to be Serializable. The list goes
            // into a Bundle under "photolist", and that Bundle goes into the intent under the same
            // key, so the receiver must read both levels.
            bd.putSerializable("photolist", (Serializable) mlsit);
            intent.putExtra("photolist", bd);
            setResult(66, intent);
            finish();
        } else {
            showToast("请选择图片");
        }


    }
}
