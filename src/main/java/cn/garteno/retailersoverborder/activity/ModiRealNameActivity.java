/*
 * Lets the user edit their real-name identity data: a name, an ID-card number, and photos of the
 * front and back of the card. Tapping either photo box records its id in viewId and opens a picker
 * dialog. The dialog starts the gallery or the camera through PhotoUtils, and onActivityResult
 * hands the result back through PhotoUtils to getCallBackBitMapListener. The chosen bitmap is
 * shown at once, JPEG-encoded, Base64-encoded and uploaded with tag 1 or 2. getResult stores the
 * returned URL in card_img_z or card_img_f. The title bar's right button checks all four values,
 * submits them with tag 3, and closes the screen when the server reports success.
 */
package cn.garteno.retailersoverborder.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ImageLoadBean;
import cn.garteno.retailersoverborder.entity.ImageLoadEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.PhotoUtils;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.dialog.CreateDialog;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;
import cn.garteno.retailersoverborder.widget.dialog.PhotoDialog;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

import com.lidroid.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;

/**
 * 修改实名认证
 */

public class ModiRealNameActivity extends BaseActivity implements OnItemViewListener, OnItemClickListener, PhotoUtils.CallBackBitMapListener, BaseCallResult {

    /**
     * Comes from PhotoUtils.getInstance(). This activity registers itself as the bitmap listener
     * in createPhoto and unregisters in onDestroy.
     */
    private PhotoUtils mPhotoUtils;

    @Bind(R.id.iv_image1)
    ImageView ivImage1;
    @Bind(R.id.ll_addlayout1)
    LinearLayout llAddlayout1;
    @Bind(R.id.iv_image2)
    ImageView ivImage2;
    @Bind(R.id.ll_addlayout2)
    LinearLayout llAddlayout2;

    @Bind(R.id.ed_name)
    EditText edName;
    @Bind(R.id.ed_carid)
    EditText edCarid;

    /**
     * One dialog serves both photo boxes; viewId decides which side the picked image belongs to.
     */
    private CreateDialog mCreateDialog;//图片选择框
    @Bind(R.id.rl_layout1)
    RelativeLayout rl_layout1;
    @Bind(R.id.rl_layout2)
    RelativeLayout rl_layout2;

    /**
     * Holds the server URL of the uploaded front image and is set only in getResult. An empty
     * string means no upload has succeeded yet, and OnRightItemClick will not submit while either
     * URL is empty.
     */
    private String card_img_z = "";//身份证正面
    private String card_img_f = "";//身份证反面

    @Override
    protected int setViewLayout() {
        return R.layout.ac_addreal;
    }

    @Override
    protected void initView() {
        TitleHelp mTitleHelp = getTitleHelp();
        mTitleHelp.setItemListener(this);
        mTitleHelp.setTitle("修改实名认证");
        mTitleHelp.setRightText("保存");
        createPhoto();
        // Both boxes get the same size, so the front and back previews match.
        setLayoutParams(rl_layout1);
        setLayoutParams(rl_layout2);
    }

    //固定长宽
    private void setLayoutParams(RelativeLayout layout) {
        // Edits the existing LayoutParams object in place. Example: on a 1080px-wide screen where
        // dp2px(36) is 108, w = (1080 - 108) / 2 = 486 and height = 486 * 36 / 50 = 349 after
        // integer division. That keeps a 50:36 width-to-height ratio.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        int width = ScreenUtils.getScreenWidth();
        int w = (width - ScreenUtils.dp2px(36)) / 2;

        params.width = w;
        params.height = w * 36 / 50;
    }


    private void createPhoto() {

        // The dialog shows PhotoDialog's content and reports its item taps to OnItemClick in this
        // activity.
        mCreateDialog = CreateDialog.create();
        mCreateDialog.setDialog(new PhotoDialog(this));
        mCreateDialog.setOnItemClickListener(this);
        mPhotoUtils = PhotoUtils.getInstance();
        // Without this listener the picked bitmap would never reach getCallBackBitMapListener.
        mPhotoUtils.setCallBackBitMapListener(this);


    }

    /**
     * 照片回调监听
     *
     * @param position
     * @param v
     * @param bundle
     */
    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        // Only the gallery and camera items act. Any other id is ignored, and position and bundle
        // are not read.
        switch (v.getId()) {
            case R.id.tv_photo:
                mPhotoUtils.OpenPhoto(this);
                break;
            case R.id.tv_camera:
                mPhotoUtils.OpenCamera(this);
                break;
        }

    }

    @Override
    public void getCallBackBitMapListener(Bitmap map, String url) {

        // viewId was recorded in onViewClicked before the dialog opened. While it is still 0 (no
        // box tapped yet), the bitmap matches neither case and is dropped.
        switch (viewId) {
            case R.id.rl_layout1:
                setImageI(map, url);
                break;
            case R.id.rl_layout2:
                setImageII(map, url);
                break;
        }

    }

    /**
     * 用Base64把图片编码
     */
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 40 trades image detail for a smaller upload. Base64.DEFAULT wraps the output
        // with line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);

    }

    //设置身份证正面背景
    private void setImageI(Bitmap map, String url) {
        // The preview replaces the add prompt as soon as the image is chosen, even though
        // card_img_z is filled only after the upload reply arrives.
        ivImage1.setImageBitmap(map);
        ivImage1.setVisibility(View.VISIBLE);
        llAddlayout1.setVisibility(View.GONE);
        String image = Bitmap2StrByBase64(map);

        // Tag 1 makes getResult store the returned URL as the front image.
        dowork(true, image, "card_img_z.jpg", 1, url);
    }


    //设置身份证反面背景
    private void setImageII(Bitmap map, String url) {
        ivImage2.setImageBitmap(map);
        ivImage2.setVisibility(View.VISIBLE);
        llAddlayout2.setVisibility(View.GONE);
        String image = Bitmap2StrByBase64(map);
        // Tag 2 routes the reply to card_img_f.
        dowork(true, image, "card_img_f.jpg", 2, url);
    }


    private void dowork(boolean isshow, String image, String picName, int tag, String url) {
        // Sends the image as a data URI with the given file title. The tag is echoed back on the
        // reply entity, so getResult can tell the front upload from the back one.
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());


        params.addBodyParameter("upload_type", "base64");
        params.addBodyParameter("image", "data:image/jpg;base64," + image);
        params.addBodyParameter("image_input_title", picName);
        params.addBodyParameter("image_type", "aftersales");


        // The last argument is false here, whatever isshow says.
        NetManager.doNetWork(this, "image.upload", ImageLoadEntity.class, params, this, tag, false);

    }
    //修改实名认证
    private void dowork1(boolean isshow, int tag, String RealName, String IdentityFace, String IdentityFont, String IdentityCard) {
        // The parameter names and the form fields are crossed: IdentityFace is sent as card_img_z
        // and IdentityFont as card_img_f. The caller passes card_img_z first, so the front URL
        // still goes out as card_img_z.
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("user_id", UserinfoUtils.getUserId());
        params.addBodyParameter("username", RealName);
        params.addBodyParameter("card", IdentityCard);
        params.addBodyParameter("card_img_z", IdentityFace);
        params.addBodyParameter("card_img_f", IdentityFont);

        // Tag 3 marks this as the submit reply in getResult.
        NetManager.doNetWork(this, "member.setIdentity", CommonEntity.class, params, this, tag, isshow);
    }

    @Override

    public void getResult(BaseEntity entity) {

        // Replies whose head code is not 200 are ignored, so nothing is stored or shown for them.
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {
            // Upload replies: the parsed URL is kept only when isErrorcode accepts the code and
            // message and the data block is present.
            if (entity.getTag() == 1 || entity.getTag() == 2) {
                String mData = entity.getmData();
                ImageLoadBean imageLoadBean = GsonUtil.parseJsonToBean(mData, ImageLoadBean.class);
                ImageLoadBean.DataBean data = imageLoadBean.getData();
                int errorcode = imageLoadBean.getErrorcode();
                String msg = imageLoadBean.getMsg();

                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    String url = data.getUrl();
                    // A null or empty URL leaves that side unset, so saving stays blocked until a
                    // later upload succeeds.
                    if (url != null && !url.equals("")) {
                        if (entity.getTag() == 1) {
                            card_img_z = url;
                        } else if (entity.getTag() == 2) {
                            card_img_f = url;
                        }
                    }


                }

            }
            // Submit reply: the screen closes only when data.getStatus() is exactly "success"; any
            // other status shows a failure toast and keeps the form open.
            if (entity.getTag() == 3) {

                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();

                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {


                   String status= data.getStatus();
                    if(status.equals("success")){
                        showToast("修改实名认证成功");

                        finish();
                    }else{
                        showToast("修改失败");
                    }

                }


            }


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils turns the gallery or camera result into a bitmap and calls
        // getCallBackBitMapListener on this activity.
        mPhotoUtils.onActivityResult(requestCode, resultCode, data, this);

    }

    @Override
    protected void onDestroy() {
        // Detaches this activity as the bitmap listener before it is destroyed.
        if (mPhotoUtils != null) {
            mPhotoUtils.setCallBackBitMapListener(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.rl_layout1, R.id.rl_layout2})
    public void onViewClicked(View view) {
        // Stored before the dialog opens, because getCallBackBitMapListener and setUrl rely on it
        // later to pick the side.
        viewId = view.getId();
        switch (view.getId()) {
            case R.id.rl_layout1:
                mCreateDialog.showDialog();
                break;
            case R.id.rl_layout2:
                mCreateDialog.showDialog();
                break;

        }
    }

    /**
     * 0 means no photo box has been tapped yet.
     */
    int viewId = 0;

    @Override
    public void OnLeftItemClick(View v) {

    }

    /**
     * Written only by setUrl, according to viewId.
     */
    String urlI = "";
    String urlII = "";

    @Override
    public void OnRightItemClick(View v) {
        String RealName = edName.getText().toString();//真实姓名
        String IdentityFont = "" + urlI;//身份证正面
        String IdentityFace = "" + urlII;//身份证反面
        String IdentityCard = edCarid.getText().toString();//身份证号

        // The checks run in this order, and only the first failing one shows its toast. Empty text
        // fails, but a name of only spaces passes.
        if (RealName.equals("")) {
            showToast("请输入真实姓名");
        } else if (IdentityCard.equals("")) {
            showToast("请输入身份证号");
        } else if (card_img_z.equals("")) {
            showToast("上传身份证正面照片");
        } else if (card_img_f.equals("")) {
            showToast("上传身份证背面明照片");
        } else {//提交
            // Sends the stored upload URLs rather than the local images, with the loading flag on.
            dowork1(true,3,RealName, card_img_z, card_img_f, IdentityCard);
        }
    }

    /**
     * Copies url into urlI or urlII depending on the box last tapped; with viewId 0 nothing
     * changes.
     */
    public void setUrl(String url) {
        switch (viewId) {
            case R.id.rl_layout1:
                urlI = url;
                break;
            case R.id.rl_layout2:
                urlII = url;
                break;
        }

    }


}
