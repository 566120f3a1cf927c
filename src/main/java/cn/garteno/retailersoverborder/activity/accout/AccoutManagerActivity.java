/*
 * Shows and edits the user's account details. On start it requests basic info from the server,
 * fills the avatar and username from a cached model, and prepares the shared photo helper and a
 * reusable dialog holder. Row taps open other screens, a photo or gender dialog, a name editor
 * launched for a result, or a birthday picker. Edits go out as network requests whose replies
 * reach getResult, which tells them apart by the integer tag given to each request: 2 for basic
 * info, 4 for profile updates, 1 and 3 on the avatar path. A picked avatar is uploaded first, and
 * the URL the upload returns is then sent in a second request.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.UpDateFileEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.entity.mine.Publicmodel;
import cn.garteno.retailersoverborder.entity.mine.UserBasicInfoEntity;
import cn.garteno.retailersoverborder.entity.mine.UserBasicInfoModel;
import cn.garteno.retailersoverborder.entity.mine.UserMessagemodel;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.CreateDialog;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.PhotoUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.CircleImageView;
import cn.garteno.retailersoverborder.widget.dialog.I_BaseDialog;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;
import cn.garteno.retailersoverborder.widget.dialog.PhotoDialog;
import cn.garteno.retailersoverborder.widget.dialog.SexDialog;

import com.bigkoo.pickerview.TimePickerView;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 账户管理
 */
public class AccoutManagerActivity extends BaseActivity implements PhotoUtils.CallBackBitMapListener, OnItemClickListener, BaseCallResult, TimePickerView.OnTimeSelectListener {

    /**
     * Filled by the generated ViewBinder; these six fields are null before bind and after unbind.
     */
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_sex)
    TextView tv_sex;
    @Bind(R.id.headview)
    CircleImageView headview;
    @Bind(R.id.tv_birth)
    TextView tvBirth;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_usernnikeame)
    TextView tvUsernnikeame;
    /**
     * PhotoUtils is a singleton shared with other screens. Its callback listener must point at
     * this activity before a photo is picked, and it is cleared in onDestroy.
     */
    private PhotoUtils mPhotoUtils;
    /**
     * One holder is reused for both the photo and gender dialogs. setDialog swaps the content, and
     * this activity is set as the item listener each time.
     */
    private I_BaseDialog mI_baseDialog;
    /**
     * Rebuilt on every birthday tap, so the picker always opens at today's date.
     */
    private TimePickerView pvTime;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_accout;
    }

    @Override
    protected void initView() {
        // The basic-info request is asynchronous, while getdata fills the avatar and username from
        // cache at once. initPhoto must run before any tap or activity result, because onClick and
        // onActivityResult use mPhotoUtils and mI_baseDialog.
        getTitleHelp().setTitle("账户管理");
        getBasicInfo();
        getdata();
        initPhoto();
    }


    //获取基本信息
    private void getBasicInfo() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        // Tag 2 routes the reply to the basic-info case in getResult, which sets the name, sex and
        // birthday views.
        NetManager.doNetWork(this, "member.basics.get", UserBasicInfoEntity.class, params, this, 2, false);
    }

    private void initPhoto() {
        mPhotoUtils = PhotoUtils.getInstance();
        mPhotoUtils.setCallBackBitMapListener(this);

        mI_baseDialog = new CreateDialog(this);

    }

    @OnClick({R.id.ll_address, R.id.ll_edit_head, R.id.ll_name, R.id.ll_nickname, R.id.ll_sex, R.id.ll_safe, R.id.ll_realname})
    public void onClick(View view) {
        // ll_birthday is bound to onClick() separately, so it never reaches this switch.
        switch (view.getId()) {
            case R.id.ll_address:
                skip(AddressManagerActivity.class);
                break;
            case R.id.ll_edit_head:
                //修改头像: PhotoUtils 是共享的, 重新登记本页为回调 (实名认证页会改掉它)
                mPhotoUtils.setCallBackBitMapListener(this);
                mI_baseDialog.setDialog(new PhotoDialog(this));
                mI_baseDialog.setOnItemClickListener(this);
                mI_baseDialog.showDialog();
                break;
            case R.id.ll_name:
                //修改名称
                inputactivity("修改昵称");
                break;
            case R.id.ll_nickname:
                //修改用户名
                inputactivity("修改用户名");
                break;
            case R.id.ll_sex:
                //修改性别
                mI_baseDialog.setDialog(new SexDialog(this));
                mI_baseDialog.setOnItemClickListener(this);
                mI_baseDialog.showDialog();
                break;
            case R.id.ll_safe:
                //账户与安全
                skip(AccoutSafeActivity.class);
                break;
            case R.id.ll_realname:
                //实名认证
                skip(RealIdentificationActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 修改信息
     *
     * @param type
     */
    private void inputactivity(String type) {
        Intent intent = new Intent(this, ChangeNameActivity.class);
        // The label travels as the intent's action. The editor answers through onActivityResult
        // with request code 1001, and its result code picks the view to update: 1002 for
        // tvUsername, 1004 for tvUsernnikeame.
        intent.setAction(type);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void getCallBackBitMapListener(Bitmap bitmap, String filePath) {
        // The picked bitmap is shown at once, before the upload finishes; the file path is then
        // uploaded with tag 3.
        headview.setImageBitmap(bitmap);
        Log.e("url:::", filePath);
        //上传头像
        dowork(true, 3, filePath);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to PhotoUtils first, whatever its request code. The name editor's
        // results are recognised below only by request code 1001 plus a result code.
        mPhotoUtils.onActivityResult(requestCode, resultCode, data, this);
        //修改昵称
        if (requestCode == 1001 && resultCode == 1002) {

            // data is read without a null check, so the editor must return an intent carrying a
            // "name" extra along with these codes.
            String name = data.getStringExtra("name");
            tvUsername.setText(name);
        }
        //修改用户名
        if (requestCode == 1001 && resultCode == 1004) {

            String name = data.getStringExtra("name");
            tvUsernnikeame.setText(name);
        }
    }

    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        // Both dialogs report to this one listener, so the tapped view's id alone decides the
        // action; unlisted ids are ignored.
        switch (v.getId()) {

            //从相册
            case R.id.tv_photo:
                mPhotoUtils.OpenPhoto(this);
                break;
            case R.id.tv_camera:
                //拍照
                mPhotoUtils.OpenCamera(this);
                break;
            case R.id.tv_boy:
                //男
                tv_sex.setText("男");
                goUpdate(false, 4, "", "1", "", "");
                break;
            case R.id.tv_girls:
                //女
                tv_sex.setText("女");
                goUpdate(false, 4, "", "0", "", "");
                break;

        }
    }

    /**
     * @param Birthday 出生年月日
     * @param Gender   性别
     * @param UserName 姓名
     * @param NickName 昵称
     */
//修改用户信息
    private void goUpdate(boolean isshow, int tag, String Birthday, String Gender, String UserName, String NickName) {
        // Every parameter is always sent. Callers fill only the field being changed and pass empty
        // strings for the rest, e.g. a birthday edit sends birthday="1990-03-05" and sex="".
        // NickName goes in "name" and UserName in "username".
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("username", UserName);
        params.addBodyParameter("name", NickName);
        params.addBodyParameter("birthday", Birthday);
        params.addBodyParameter("sex", Gender);
        NetManager.doNetWork(this, "member.basics.update", CommonEntity.class, params, this, tag, isshow);

    }

    /**
     * @param Birthday 出生年月日
     * @param Gender   性别
     * @param QQ       qq
     * @param UserName 姓名
     * @param NickName 昵称
     */
    private void dowork(boolean isshow, int tag, String Birthday, String Gender, String QQ, String UserName, String NickName, String HeaderImg) {
        // Posts to User/modifyUser and expects a PublicEntity. The avatar path calls this with tag
        // 1 and only HeaderImg filled, so getResult shows the server's message.
        RequestParams params = new RequestParams();
        params.addBodyParameter("UserId", UserinfoUtils.getUserId());
        params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
        params.addBodyParameter("Birthday", Birthday);
        params.addBodyParameter("Gender", Gender);
        params.addBodyParameter("QQ", QQ);
        params.addBodyParameter("UserName", UserName);
        params.addBodyParameter("NickName", NickName);
        params.addBodyParameter("HeaderImg", HeaderImg);
        NetManager.doNetWork(this, "User/modifyUser", PublicEntity.class, params, this, tag, isshow);

    }


    /**
     * 上传文件
     */
    private void dowork(boolean isshow, int tag, String url) {
        RequestParams params = new RequestParams();
        // The reply goes to the anonymous callback below rather than to this activity's getResult;
        // the tag still travels with the request.
        File file = new File(url);
        params.addBodyParameter("upfile", file);
        NetManager.doNetWorkUrl(this, Urls.BASE_URL_NAME + "test2/repo/html/shop/?ctl=Upload&action=uploadFile", UpDateFileEntity.class, params, new BaseCallResult() {
            @Override
            public void getResult(BaseEntity baseEntity) {
                if (baseEntity instanceof UpDateFileEntity) {

                    // Only the exact state "SUCCESS" counts; any other state or entity type shows
                    // the failure toast. On success the returned URL is saved as HeaderImg with
                    // tag 1.
                    if (((UpDateFileEntity) baseEntity).getState().equals("SUCCESS")) {
                        //成功
                        String imageUrl = ((UpDateFileEntity) baseEntity).getUrl();
                        //保存结果到服务器
                        dowork(true, 1, "", "", "", "", "", imageUrl);
                    } else {
                        showToast("上传失败");
                    }
                } else {
                    showToast("上传失败");
                }
            }
        }, tag, isshow);

    }


    @Override
    public void getResult(BaseEntity baseEntity) {
        // Replies whose head code is not 200 are dropped with no message. For tags 2 and 4 the
        // JSON body in mData is parsed again with Gson, and isErrorcode judges its errorcode and
        // msg.
        if (baseEntity.getHead().getRetCode() == 200) {
            switch (baseEntity.getTag()) {
                //获取基本信息
                case 2:
                    String mData = baseEntity.getmData();
                    UserBasicInfoModel userBasicInfoModel = GsonUtil.parseJsonToBean(mData, UserBasicInfoModel.class);
                    UserBasicInfoModel.DataBean data = userBasicInfoModel.getData();
                    int errorcode = userBasicInfoModel.getErrorcode();
                    String msg = userBasicInfoModel.getMsg();
                    boolean success = isErrorcode(String.valueOf(errorcode), msg);
                    if (success) {
                        if (data != null) {
                            String name = data.getName();
                            if (name != null) {
                                tvUsername.setText(name);
                            }
                            // getSex needs a non-null code; an unknown code gives an empty label.
                            tv_sex.setText(getSex(data.getSex()));
                            tvBirth.setText(data.getBirthday());
                        }
                    }
                    break;
                //修改用户信息
                case 4:
                    String mData4 = baseEntity.getmData();
                    CommonBean commonBean = GsonUtil.parseJsonToBean(mData4, CommonBean.class);
                    CommonBean.DataBean data1 = commonBean.getData();
                    int errorcode4 = commonBean.getErrorcode();
                    String msg4 = commonBean.getMsg();
                    boolean success4 = isErrorcode(String.valueOf(errorcode4), msg4);
                    if (success4) {
                        if (data1 != null) {
                            String status = data1.getStatus();
                            // A confirmed update calls getBasicInfo again, so the views are
                            // refreshed from the server; for example, after a birthday pick the
                            // tag-2 reply rewrites tvBirth.
                            if (status != null && status.equals("success")) {
                                showToast("修改成功");
                                getBasicInfo();
                            }
                        }
                    }
                    break;
            }

            // This check runs apart from the tag switch. A PublicEntity with tag 1 shows the
            // server's message; one with tag 3 takes fileUrl and saves it as the avatar through a
            // tag-1 request.
            if (baseEntity instanceof PublicEntity) {
                Publicmodel model = ((PublicEntity) baseEntity).getBody();
                if (baseEntity.getTag() == 1) {
                    showToast(model.getMessage());
                }
                if (baseEntity.getTag() == 3) {
                    String url = model.getFileUrl();
                    //保存结果到服务器
                    dowork(true, 1, "", "", "", "", "", url);

                }
            }
        }
    }

    /**
     * 时间选择器
     */
    @OnClick(R.id.ll_birthday)
    public void onClick() {
        getTimer();
    }

    /**
     * 时间选择器
     */
    private void getTimer() {
        //控件
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //当前时间
        Calendar calendar = Calendar.getInstance();
        // calendar.YEAR is the static Calendar.YEAR reached through the instance. Only years are
        // bounded here; onTimeSelect separately rejects any date after now.
        int year = calendar.get(calendar.YEAR);
        //设置可显示年范围:1900年-当前年
        pvTime.setRange(1900, year);
        //设置默认显示当前时间
        pvTime.setTime(new Date());
        //不可循环滚动
        pvTime.setCyclic(false);
        //点击屏幕外可关闭弹窗
        pvTime.setCancelable(true);
        //设置监听器
        pvTime.setOnTimeSelectListener(this);
        //显示时间选择器
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date) {
        //选择时间大于当前时间提示
        Date newDate = new Date();
        // A date after the present moment only shows a toast, and nothing is sent.
        if (date.getTime() > newDate.getTime()) {
            showToast("选择的日期不能大于当前日期");
        } else {
            // With "yyy", SimpleDateFormat still prints the full year, since only a two-letter
            // year pattern truncates; 5 March 1990 becomes "1990-03-05".
            SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd");
            String timers = format.format(date);
            tvBirth.setText(timers);
            // Only the birthday is filled, with tag 4; tvBirth is already updated before the reply
            // arrives.
            goUpdate(true, 4, timers, "", "", "");
        }
    }

    public void setdata(UserMessagemodel.DataBean data) {
        if (data != null) {
           // data.getGradeInfo() is dereferenced unchecked, so a cached model must include grade
           // info. Its grade logo URL is loaded as a circular image into the avatar view.
           GlideUtil.loadCircleImage(this,data.getGradeInfo().getGrade_logo(),headview);

            tvUsernnikeame.setText(data.getUsername());
        }
    }

    /**
     * 性别转换
     *
     * @param index
     * @return
     */
    private String getSex(String index) {
        String sex = "";
        // A switch on a String throws NullPointerException for null, so callers must pass a code.
        // "0", "1" and "2" map to female, male and undisclosed; any other code returns an empty
        // string.
        switch (index) {
            case "0":
                sex = "女";
                break;
            case "1":
                sex = "男";
                break;
            case "2":
                sex = "保密";
                break;
        }
        return sex;

    }

    public void getdata() {
        //获取缓存
        UserMessagemodel.DataBean messageModel = UserinfoUtils.getMessageModel();
        setdata(messageModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The singleton holds its listener beyond this activity's life, so clearing it stops
        // callbacks into a destroyed screen.
        mPhotoUtils.setCallBackBitMapListener(null);
    }


}
