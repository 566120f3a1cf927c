/*
 * Runs the login screen. onClick routes the six clickable views; the login button calls login,
 * which checks the inputs, then doWork, which posts the account, password and device model to
 * Urls.BASE_URL with MyOkHttp. A successful reply saves accessToken and user_id through DataBase
 * and closes the screen. getResult holds the same handling for a reply delivered as a BaseEntity
 * with tag 1.
 */
package cn.garteno.retailersoverborder.activity.login;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.LoginBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.DataBase;

import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements BaseCallResult {


    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_pass)
    EditText edtPass;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_login;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("登录");
        // doWork uses this field without a null check, so it must be set before any login request.
        myOkHttp = MyOkHttp.get();

    }

    private MyOkHttp myOkHttp;

    /*
       *  登录
       * */
    private void doWork(String user_account, String user_password, int tag) {
        // The request is a single map of form fields. format, v and method select the user.login
        // call, and deviceid carries Build.MODEL.
        Map<String, String> map = new HashMap<>();
        map.put("format", "json");
        map.put("v", "v1");
        map.put("method", "user.login");
        map.put("account", user_account);
        map.put("password", user_password);
        map.put("deviceid", Build.MODEL);
        myOkHttp.post(this, Urls.BASE_URL, map, new GsonResponseHandler<LoginBean>() {
            @Override
            public void onSuccess(int statusCode, LoginBean response) {
                // Only HTTP 200 is handled; other codes that reach onSuccess show nothing. On 200
                // the screen closes only when isErrorcode returns true and data is non-null. A
                // user_id of 42 is saved as the string "42".
                if (statusCode == 200) {
                    LoginBean.DataBean data = response.getData();
                    String errorcode = response.getErrorcode();
                    String msg = response.getMsg();
                    boolean success = isErrorcode(errorcode, msg);
                    if (success && data != null) {
                        int user_id = data.getUser_id();
                        String accessToken = data.getAccessToken();
                        DataBase.saveString("accessToken", accessToken);
                        DataBase.saveString("user_id", String.valueOf(user_id));
                        showToast("登录成功");
                        finish();
                    }
                }
            }

            // Every failure the handler reports shows the same network-error toast, whatever the
            // status code or message.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast("网络异常");
            }
        });

    }

    //返回成功数据 对象
    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {
            // Only tag 1 has a branch. Replies with any other tag are ignored, as are heads whose
            // retCode is not 200.
            switch (entity.getTag()) {
                case 1:
                    String mData = entity.getmData();
                    LoginBean loginBean = GsonUtil.parseJsonToBean(mData, LoginBean.class);
                    LoginBean.DataBean data = loginBean.getData();
                    String errorcode = loginBean.getErrorcode();
                    String msg = loginBean.getMsg();
                    boolean success = isErrorcode(errorcode, msg);
                    if (success && data != null) {
                        int user_id = data.getUser_id();
                        String accessToken = data.getAccessToken();
                        DataBase.saveString("accessToken", accessToken);
                        DataBase.saveString("user_id", String.valueOf(user_id));
                        showToast("登录成功");
                        finish();
                    }
                    break;
            }
        }
    }


    @OnClick({R.id.tv_login_weibo, R.id.tv_login_weixin, R.id.tv_login_qq, R.id.btn_forget_pass, R.id.btn_login, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            // The three third-party entries only show a toast naming the service; no login request
            // is made for them.
            case R.id.tv_login_weibo: //第三方微博登录
                showToast("微博登录");
                break;
            case R.id.tv_login_weixin: //微信登录
                showToast("微信登录");
                break;
            case R.id.tv_login_qq: // qq登录
                showToast("QQ登录");
                break;
            case R.id.btn_forget_pass: //忘记密码
                //页面跳转
                skip(ForgetPassActivity.class);
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                //页面跳转
                skip(RegisterActivity.class);
                break;
        }

    }

    private void login() {
        // Both inputs are trimmed, so leading and trailing spaces never reach the checks or the
        // request.
        String phone = edtPhone.getText().toString().trim();
        String passWord = edtPass.getText().toString().trim();
        if (phone.equals("")) {
            showToast("请输入手机号码或用户名");
        } else if (!StringUtils.isPwd(phone, 4, 20)) {
            showToast("用户名由4-20个字符，由英文或数字组成");
        } else if (passWord.equals("")) {
            showToast("请输入密码");
        } else {
            doWork(phone, passWord, 1);
        }
    }
}
