/*
 * Collects a user's real name, ID card number and front and back photos of the card, and submits
 * them. Tapping a photo tile stores its id in viewId and opens a gallery or camera chooser. The
 * chosen bitmap comes back through getCallBackBitMapListener, which uses viewId to show it in the
 * matching tile and upload it with tag 1 for the front or tag 2 for the back. getResult keeps each
 * returned URL in card_img_z or card_img_f. The title's save button submits with tag 3 only once
 * the name, the card number and both URLs are set, and a successful tag-3 reply closes the screen.
 */
package cn.garteno.retailersoverborder.activity.accout;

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
 * 添加实名认证
 */
public class AddRealNameActivity extends BaseActivity implements OnItemViewListener, OnItemClickListener, PhotoUtils.CallBackBitMapListener ,BaseCallResult{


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
    @Bind(R.id.rl_layout1)
    RelativeLayout rl_layout1;
    @Bind(R.id.rl_layout2)
    RelativeLayout rl_layout2;


    /**
     * Chooser offering gallery or camera, created once in createPhoto and shown for either tile.
     */
    private CreateDialog mCreateDialog;
    private PhotoUtils mPhotoUtils;

    /**
     * Server URLs of the uploaded front and back photos; they stay empty until the matching upload
     * succeeds, and save is refused while either is empty.
     */
    private String card_img_z = "";
    private String card_img_f = "";

    @Override
    protected int setViewLayout() {
        return R.layout.ac_addreal;
    }

    @Override
    protected void initView() {
        TitleHelp mTitleHelp = getTitleHelp();
        mTitleHelp.setItemListener(this);
        mTitleHelp.setTitle("添加实名认证");
        mTitleHelp.setRightText("保存");
        // createPhoto must run before any tile click or activity result, because onViewClicked
        // uses mCreateDialog and onActivityResult uses mPhotoUtils.
        createPhoto();
        setLayoutParams(rl_layout1);
        setLayoutParams(rl_layout2);
    }

    /**
     * Sizes a tile so that two fit side by side: the width is half of the screen width minus 36dp,
     * and the height is 36/50 of that width. For a 1080px screen at density 3, w=(1080-108)/2=486
     * and height=486*36/50=349 after integer division. The object returned by getLayoutParams is
     * changed in place.
     */
    private void setLayoutParams(RelativeLayout lr) {
        ViewGroup.LayoutParams params = lr.getLayoutParams();
        int width = ScreenUtils.getScreenWidth();
        int w = (width - ScreenUtils.dp2px(36)) / 2;
        params.width = w;
        params.height = w * 36 / 50;
    }

    private void createPhoto() {
        mCreateDialog = CreateDialog.create();
        mCreateDialog.setDialog(new PhotoDialog(this));
        mCreateDialog.setOnItemClickListener(this);
        mPhotoUtils = PhotoUtils.getInstance();
        mPhotoUtils.setCallBackBitMapListener(this);
    }

    /**
     * Checks the inputs in order and toasts only the first one that is missing; only exactly empty
     * text counts as missing. Submission uses the URLs returned by the uploads, not the local
     * photo paths.
     */
    @Override
    public void OnRightItemClick(View v) {
        String RealName = edName.getText().toString()+"";
        String IdentityFace = urlI + "";
        String IdentityFont = urlII + "";
        String IdentityCard = edCarid.getText().toString() + "";
        if (RealName.equals("")){
            showToast("请输入真实姓名");
        }else if (IdentityCard.equals("")){
            showToast("请输入身份证号");
        }else if (card_img_z.equals("")){
            showToast("上传身份证正面照片");
        }else if(card_img_f.equals("")){
            showToast("上传身份证背面明照片");
        }else{
            //提交接口
            dowork1(true,3,RealName,card_img_z,card_img_f,IdentityCard);
        }

    }

    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        // The ids belong to the chooser dialog's items; any other id is ignored.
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
    public void OnLeftItemClick(View v) {

    }

    @Override
    public void getCallBackBitMapListener(Bitmap map, String url) {
        // viewId holds the last tile tapped, so the bitmap goes to that tile; while viewId is
        // still 0, the bitmap is dropped.
        switch (viewId){
            case R.id.rl_layout1:
                setImageI(map,url);
                break;
            case R.id.rl_layout2:
                setImageII(map,url);
                break;
        }
    }

    /**
     * 图片转base64
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();//输出流
        // Quality 40 of 100 reduces upload size at the cost of detail; Base64.DEFAULT wraps the
        // output with line breaks.
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//压缩位图
        byte[] bytes = bos.toByteArray();//创建分配字节数组
        return Base64.encodeToString(bytes, Base64.DEFAULT);//返回Base64编码过的字节数组字符串
    }


    /**
     * Replaces the add placeholder with the picture, then uploads it with tag 1 so that getResult
     * files the returned URL as the front photo.
     */
    private void setImageI(Bitmap map,String url){
        ivImage1.setImageBitmap(map);
        ivImage1.setVisibility(View.VISIBLE);
        llAddlayout1.setVisibility(View.GONE);
        String image = Bitmap2StrByBase64(map);
        dowork(true,image, "card_img_z.jpg",1,url);
    }

    /**
     * Same as setImageI for the back photo, using tag 2 and filling card_img_f.
     */
    private void setImageII(Bitmap map,String url){
        ivImage2.setImageBitmap(map);
        ivImage2.setVisibility(View.VISIBLE);
        llAddlayout2.setVisibility(View.GONE);
        String image = Bitmap2StrByBase64(map);
        dowork(true,image, "card_img_f.jpg",2,url);
    }


    /**
     * The tag travels with the request and comes back on the entity in getResult, which is how
     * front and back upload replies are told apart.
     */
    private void dowork(boolean isshow,String image,String picName,int tag ,String url){
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("upload_type","base64");
        // The image is sent as a data URI built from the Base64 text.
        params.addBodyParameter("image","data:image/jpg;base64,"+image);
        params.addBodyParameter("image_input_title",picName);
        params.addBodyParameter("image_type","aftersales");
        NetManager.doNetWork(this, "image.upload", ImageLoadEntity.class,params, this,tag,false);

    }
    /**
     * Sends the identity with tag 3: username carries the real name, card carries the number, and
     * card_img_z and card_img_f carry the front and back URLs.
     */
    private void dowork1(boolean isshow,int tag , String RealName, String IdentityFace, String IdentityFont, String IdentityCard){
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("user_id", UserinfoUtils.getUserId());
        params.addBodyParameter("username",RealName);
        params.addBodyParameter("card",IdentityCard);
        params.addBodyParameter("card_img_z",IdentityFace);
        params.addBodyParameter("card_img_f",IdentityFont);
        NetManager.doNetWork(this, "member.setIdentity", CommonEntity.class,params, this,tag,isshow);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Replies whose code is not 200 are dropped without any message.
        ResponseHead head = entity.getHead();
        if(head.getRetCode()==200){
            if (entity.getTag()==1 || entity.getTag()==2){
                String mData = entity.getmData();
                ImageLoadBean imageLoadBean = GsonUtil.parseJsonToBean(mData, ImageLoadBean.class);
                ImageLoadBean.DataBean data = imageLoadBean.getData();
                int errorcode = imageLoadBean.getErrorcode();
                String msg = imageLoadBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                // A URL is kept only when the error-code check passes, data is present and the URL
                // is non-empty; otherwise the field keeps its previous value.
                if (success && data!=null){
                    String url = data.getUrl();
                    if (url !=null && !url.equals("")){
                        if (entity.getTag()==1){
                            card_img_z = url;
                        }else if (entity.getTag()==2){
                            card_img_f = url  ;
                        }
                    }
                }
            }
            if (entity.getTag()==3){
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data!=null){
                    // Only a "success" status closes the screen; any other status shows a failure
                    // toast and leaves the form open for another try.
                    if (data.getStatus().equals("success")){
                        showToast("添加实名认证成功");
                        finish();
                    }else{
                        showToast("添加失败");
                    }
                }
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands gallery and camera results to mPhotoUtils together with this activity.
        mPhotoUtils.onActivityResult(requestCode, resultCode, data, this);
    }

    /**
     * Id of the last tapped tile, written before the chooser opens and read later by
     * getCallBackBitMapListener and setUrl to pick front or back.
     */
    int viewId = 0;

    @OnClick({R.id.rl_layout1, R.id.rl_layout2})
    public void onViewClicked(View view) {
        // Recorded before the dialog shows, because the picture arrives asynchronously after the
        // user chooses.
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
     * Filled by setUrl for whichever tile viewId names.
     */
    String urlI = "";
    String urlII = "";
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the callback so that mPhotoUtils no longer refers to this activity after it is
        // destroyed.
        mPhotoUtils.setCallBackBitMapListener(null);
    }
}
