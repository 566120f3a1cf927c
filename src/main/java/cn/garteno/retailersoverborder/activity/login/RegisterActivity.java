/*
 * Drives phone-number signup through two chains of network calls, whose replies all arrive in
 * getResult and are routed there by request tag. Tapping the get-code button validates the number
 * and checks the account (tag 1). If that succeeds, it requests an SMS code (tag 2) and starts the
 * countdown. Tapping register validates every input and the agreement box, verifies the SMS code
 * (tag 3), then submits signup (tag 4) with the returned token and closes the screen. The phone
 * and password fields filled by register() are read again when the tag 3 reply triggers signup, so
 * they carry state from the request to its callback.
 */
package cn.garteno.retailersoverborder.activity.login;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.PrivacyActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.SendSmsEntity;
import cn.garteno.retailersoverborder.entity.SendSmsModel;
import cn.garteno.retailersoverborder.entity.SignUpEntity;
import cn.garteno.retailersoverborder.entity.SignUpModel;
import cn.garteno.retailersoverborder.entity.VerifyAccountEntity;
import cn.garteno.retailersoverborder.entity.VerifyAccountmodel;
import cn.garteno.retailersoverborder.entity.VerifySmsModel;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.TimerHandlerUtils;

import com.lidroid.xutils.http.RequestParams;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_code)
    EditText edtCode;
    @Bind(R.id.edt_pass)
    EditText edtPass;
    @Bind(R.id.edt_pass_again)
    EditText edtPassAgain;
    @Bind(R.id.cb_checkbox)
    CheckBox cb_checkbox;
    @Bind(R.id.btn_get_code)
    Button btn_get_code;
    /**
     * Mirrors the agreement checkbox through the listener set in initView. It starts false, so
     * register() refuses to continue until the box has been toggled on.
     */
    boolean check;
    private TimerHandlerUtils timerHandlerUtils;//短信倒计时

    /**
     * Set by register(), and for phone also by sendCode(). doWork1 reads phone and both passwords
     * later, when the tag 3 reply arrives.
     */
    private String phone;
    private String code;
    private String passWord;
    private String passWordAgain;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_register;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("注册");
        // The timer is given the get-code button, and onClick consults its isOnClick flag before
        // sending another code.
        timerHandlerUtils = new TimerHandlerUtils(btn_get_code);
        cb_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            check = isChecked;
        });
    }


    /**
     * 校验短信验证码
     */
    private void doWork(String user_account, String user_password, String user_code, String mobile, String email) {
        // The request carries the mobile number, the fixed signup type and the entered code, and
        // its reply comes back to getResult as tag 3.
        RequestParams params = new RequestParams();
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("type", "signup");
        params.addBodyParameter("vcode", user_code);
        NetManager.doNetWork(this, "user.verifySms", VerifyAccountEntity.class, params, this, 3, true);
    }


    /**
     * 注册请求
     *
     * @param verifySms_token
     */
    private void doWork1(String verifySms_token) {
        // Builds the signup request from the fields saved by register() plus the token from the
        // tag 3 reply, and sends Build.MODEL as the device id. The reply arrives as tag 4.
        RequestParams params = new RequestParams();
        params.addBodyParameter("account", phone);
        params.addBodyParameter("password", passWord);
        params.addBodyParameter("password_confirmation", passWordAgain);
        params.addBodyParameter("deviceid", Build.MODEL);
        params.addBodyParameter("signup_token", verifySms_token);
        NetManager.doNetWork(this, "user.signup", SignUpEntity.class, params, this, 4, true);
    }

    /**
     * 发送短信验证码
     *
     * @param verifyAccount_token
     * @param account
     */
    private void doWorkSend1(String verifyAccount_token, String account) {
        // Requests the SMS for the account returned by the tag 1 check, passing that check's
        // token. The reply arrives as tag 2.
        RequestParams params = new RequestParams();
        params.addBodyParameter("mobile", account);
        params.addBodyParameter("type", "signup");
        params.addBodyParameter("send_sms_token", verifyAccount_token);
        NetManager.doNetWork(this, "user.sendSms", SendSmsEntity.class, params, this, 2, true);
    }


    /**
     * 首先去判断用户的手机号是否可用
     * user.verifyAccount 用户名、手机号、邮箱的合法性、可用性检测接口
     */
    private void doWorkSend(String mobile, int tag) {
        // sendCode() calls this with tag 1, so the verifyAccount reply is handled by the tag 1
        // branch of getResult.
        RequestParams params = new RequestParams();
        params.addBodyParameter("account", mobile);
        params.addBodyParameter("vcode_type", "topapi_register");
        params.addBodyParameter("verifycode", "123456");
        NetManager.doNetWork(this, "user.verifyAccount", VerifyAccountEntity.class, params, this, tag, true);
    }


    @Override
    public void getResult(BaseEntity entity) {
        // A reply whose head code is not 200 is dropped with no toast and no next step. Each tag
        // branch also needs isErrorcode to accept the body's errorcode and a non-null data part
        // before the chain continues.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                VerifyAccountmodel userData = GsonUtil.parseJsonToBean(mData, VerifyAccountmodel.class);
                VerifyAccountmodel.DataBean data = userData.getData();
                String errorcode = userData.getErrorcode();
                String msg = userData.getMsg();
                boolean success = isErrorcode(errorcode, msg);
                if (success && data != null) {
                    String account = data.getAccount();
                    String verifyAccount_token = data.getVerifyAccount_token();
                    // The SMS request goes out only when both the token and the returned account
                    // are non-empty. It uses the server's account value rather than the typed
                    // phone.
                    if (!verifyAccount_token.equals("") && !account.equals("")) {
                        doWorkSend1(verifyAccount_token, account);
                    }
                }
            }

            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                SendSmsModel userData = GsonUtil.parseJsonToBean(mData, SendSmsModel.class);
                SendSmsModel.DataBean data = userData.getData();
                String errorcode = userData.getErrorcode();
                String msg = userData.getMsg();
                boolean success = isErrorcode(errorcode, msg);
                if (success && data != null) {
                    String status = data.getStatus();
                    // Only a status of exactly "success" starts the countdown; any other status
                    // shows the failure toast.
                    if (status.equals("success")) {
                        showToast("发送成功");
                        timerHandlerUtils.start();//开始倒计时

                    } else {
                        showToast("发送失败");
                    }
                }
            }

            if (entity.getTag() == 3) {
                String mData = entity.getmData();
                VerifySmsModel userData = GsonUtil.parseJsonToBean(mData, VerifySmsModel.class);
                String errorcode = userData.getErrorcode();
                VerifySmsModel.DataBean data = userData.getData();
                String msg = userData.getMsg();

                boolean success = isErrorcode(errorcode, msg);
                if (success && data != null) {
                    // The verifySms token becomes the signup_token of the tag 4 request.
                    String verifySms_token = data.getVerifySms_token();
                    doWork1(verifySms_token);
                }
            }
            if (entity.getTag() == 4) {
                String mData = entity.getmData();
                SignUpModel userData = GsonUtil.parseJsonToBean(mData, SignUpModel.class);
                SignUpModel.DataBean data = userData.getData();
                String errorcode = userData.getErrorcode();
                String msg = userData.getMsg();

                boolean success = isErrorcode(errorcode, msg);
                // On success the screen shows a toast and finishes.
                if (success && data != null) {
                    data.getAccessToken();
                    data.getUser_id();
                    showToast("注册成功");
                    finish();
                }
            }
        }
    }


    @OnClick({R.id.btn_get_code, R.id.tv_see_agreement, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:

                // While the timer's isOnClick flag is true, taps on the get-code button do
                // nothing, so no new code can be requested during the countdown.
                if (!timerHandlerUtils.isOnClick) {
                    sendCode();//验证码
                }
                break;
            case R.id.tv_see_agreement:
                skip(PrivacyActivity.class);
                break;
            case R.id.btn_register:
                register();
                break;
        }
    }

    private void register() {

        // Inputs are trimmed, so surrounding spaces count toward neither the code length nor the
        // password match.
        phone = edtPhone.getText().toString().trim();
        code = edtCode.getText().toString().trim();
        passWord = edtPass.getText().toString().trim();
        passWordAgain = edtPassAgain.getText().toString().trim();

        // Checks run in order and only the first failure is reported. For example, a valid phone
        // with code "12345" stops at the length check because 5 < 6. The code's correctness is
        // judged by the server in the tag 3 request.
        if (phone.equals("")) {
            showToast("请输入手机号码");
        } else if (!StringUtils.isMobileNO(phone)) {
            showToast("手机号码输入有误");
        } else if (code.equals("")) {
            showToast("请输入验证码");
        } else if (code.length() < 6) {
            showToast("验证码输入有误");
        } else if (passWord.equals("")) {
            showToast("请输入密码");
        } else if (passWordAgain.equals("") || !passWordAgain.equals(passWord)) {
            showToast("两次输入的密码不一致");
        } else {
            if (!check) {
                showToast("请勾选用户隐私协议");
            } else {
                // Starts the tag 3 → tag 4 chain. The values saved above are what signup will
                // later send.
                doWork(passWord, passWord, code, phone, "");
            }

        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Overwrites the shared phone field, so signup sends whichever number is stored when the
        // tag 3 reply arrives.
        phone = edtPhone.getText().toString().trim();
        if (phone.equals("")) {
            showToast("请输入手机号码");
        } else if (!StringUtils.isMobileNO(phone)) {
            showToast("手机号码输入有误");
        } else {
            doWorkSend(phone, 1);//验证手机号是否注册过
        }
    }
}
