/*
 * Recovers a password by chaining three requests. A get-code click checks the phone and sends
 * user.verifyAccount with tag 1. When that succeeds, getResult sends user.sendSms with the
 * returned token and mobile (tag 2), and a good reply to that starts the resend countdown. A
 * next-step click checks the phone and code and sends user.verifySms with tag 3, whose token goes
 * to ResetPassActivity. Every reply arrives in getResult and is routed only by its tag, so the
 * tags in the send methods and the branches there must match.
 */
package cn.garteno.retailersoverborder.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.CodeEntity;
import cn.garteno.retailersoverborder.entity.SendSmsEntity;
import cn.garteno.retailersoverborder.entity.SendSmsModel;
import cn.garteno.retailersoverborder.entity.VerifyAccountEntity;
import cn.garteno.retailersoverborder.entity.VerifyForgetBean;
import cn.garteno.retailersoverborder.entity.VerifyForgetEntity;
import cn.garteno.retailersoverborder.entity.VerifySmsModel;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.TimerHandlerUtils;

import com.lidroid.xutils.http.RequestParams;

/**
 * 找回密码
 */
public class ForgetPassActivity extends BaseActivity implements BaseCallResult {


    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_code)
    EditText edtCode;
    @Bind(R.id.btn_get_code) //获取验证码
            Button btnGetCode;
    //防重复标签
    private TimerHandlerUtils timerHandlerUtils;
    //手机号
    private String phone;
    /**
     * Holds the last code read on a next-step click. Like phone, it is overwritten on each click.
     */
    private String edcoid;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_forget_pass;
    }

    @Override
    protected void initView() {
        // The countdown helper is built after the views are bound because it takes btnGetCode.
        // onClick reads its isOnClick flag, and getResult calls start on it.
        getTitleHelp().setTitle("找回密码");
        //防重复的 实体类
        timerHandlerUtils = new TimerHandlerUtils(btnGetCode);
    }


    //60秒
    private int count = 60;

    @OnClick({R.id.btn_get_code, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            // While timerHandlerUtils.isOnClick is true, a get-code click does nothing: no toast
            // and no request.
            case R.id.btn_get_code: //获取验证码
                //防重复提交
                if (!timerHandlerUtils.isOnClick) {
                    //获取输入的手机号
                    phone = edtPhone.getText().toString().trim();
                    // An empty field is caught before the format check and gets its own prompt. A
                    // non-empty number that StringUtils.isMobileNO rejects gets the second prompt.
                    if (phone.equals("")) {
                        showToast("请输入手机号码");
                        return;
                    } else if (!StringUtils.isMobileNO(phone)) {
                        showToast("手机号码输入有误");
                        return;
                    }
                    doWorkSend(phone,1);
                }
                break;
            case R.id.btn_next_step: //下一步
                //获取手机号
                phone = edtPhone.getText().toString().trim();
                if (phone.equals("")) {
                    showToast("请输入手机号码");
                    return;
                } else if (!StringUtils.isMobileNO(phone)) {
                    showToast("手机号码输入有误");
                    return;
                }
                //获取短信验证码
               edcoid = edtCode.getText().toString().trim();
                if (edcoid.equals("")) {
                    showToast("请输入验证码");
                    return;
                }else if(edcoid.length()<6){
                    showToast("验证码输入有误");
                    return;
                }

                doWorkSend2(phone, edcoid);

                break;
        }
    }

    /**
     * 校验短信验证码
     *
     * @param Code
     */
    private void checkVeriyCode(String Code,int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("Code", Code);
        NetManager.doNetWork(this, "Vcode/checkVeriyCode", CodeEntity.class, params, this, tag, true);
    }


    /**
     * Handles every reply sent from this screen, and does nothing unless the head's retCode is
     * 200. Each branch parses mData with Gson into its own model. It acts only when isErrorcode
     * returns true for the error code and message and the data object is non-null.
     */
    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        if (head.getRetCode() == 200) {
            //通过用户名接口成功
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                VerifyForgetBean verifyForgetBean = GsonUtil.parseJsonToBean(mData, VerifyForgetBean.class);
                VerifyForgetBean.DataBean data = verifyForgetBean.getData();
                String errorcode = verifyForgetBean.getErrorcode();
                String msg = verifyForgetBean.getMsg();
                boolean success = isErrorcode(errorcode, msg);
                if (success && data != null) {
                    String mobile = data.getMobile();
                    String verifyAccount_token = data.getVerifyAccount_token();
                    // The sms request goes out only when both the token and the mobile in the
                    // reply are non-empty. It uses the mobile the server returned, not the typed
                    // one.
                    if (!verifyAccount_token.equals("") && !mobile.equals("")) {
                        doWorkSend1(verifyAccount_token, mobile);
                    }

                }

            }
            //发送短信验证码成功
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                SendSmsModel sendSmsModel = GsonUtil.parseJsonToBean(mData, SendSmsModel.class);
                SendSmsModel.DataBean data = sendSmsModel.getData();
                String errorcode = sendSmsModel.getErrorcode();
                String msg = sendSmsModel.getMsg();
                boolean success = isErrorcode(errorcode, msg);
                if (success && data != null) {
                    String status = data.getStatus();
                    // Only an exact status of success starts the countdown. Any other status shows
                    // a failure toast and leaves the countdown unstarted.
                    if (status.equals("success")) {
                        showToast("发送成功");
                        //开始倒计时 60
                        timerHandlerUtils.start();
                    } else {
                        showToast("发送失败");
                    }
                }
            }

            //效验短信是否有效
            if (entity.getTag() == 3) {
                String mData = entity.getmData();
                VerifySmsModel verifySmsModel = GsonUtil.parseJsonToBean(mData, VerifySmsModel.class);
                VerifySmsModel.DataBean data = verifySmsModel.getData();
                String errorcode = verifySmsModel.getErrorcode();
                String msg = verifySmsModel.getMsg();
                boolean success = isErrorcode(errorcode, msg);
                if (success && data != null) {
                   String verifySms_token=data.getVerifySms_token();
                    //跳转
                    Intent intent = new Intent(ForgetPassActivity.this, ResetPassActivity.class);
                    // The phone is read from the input when the reply arrives, so it is whatever
                    // the field holds at that moment.
                    intent.putExtra("phone",edtPhone.getText().toString().trim());
                    intent.putExtra("verifySms_token",verifySms_token);
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * 通过用户名接口
     *
     * @param mobile
     */
    private void doWorkSend(String mobile,int tag) {
        // Sends the typed number as account with vcode_type topapi_forgot. The tag is passed
        // through so getResult can route the reply; callers here pass only 1.
        RequestParams params = new RequestParams();
        params.addBodyParameter("account", mobile);//手机或邮箱
        params.addBodyParameter("vcode_type", "topapi_forgot");
        params.addBodyParameter("verifycode", "123456");
        NetManager.doNetWork(this, "user.verifyAccount", VerifyForgetEntity.class, params, this, tag, true);
    }

    /**
     * 发送短信验证码
     *
     * @param verifyAccount_token
     * @param account
     */
    private void doWorkSend1(String verifyAccount_token, String account) {
        // Called only from the tag-1 branch of getResult, with the verifyAccount token sent as
        // send_sms_token. The tag is fixed at 2.
        RequestParams params = new RequestParams();
        params.addBodyParameter("mobile", account);
        params.addBodyParameter("type", "forgot");
        params.addBodyParameter("send_sms_token", verifyAccount_token);
        NetManager.doNetWork(this, "user.sendSms", SendSmsEntity.class, params, this, 2, true);
    }

    //效验短信是否有效

    private void doWorkSend2(String phone, String edcoid) {
        // Sends the typed code as vcode with type forgot. The tag is fixed at 3, so the reply
        // reaches the branch that opens ResetPassActivity.
        RequestParams params = new RequestParams();
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("type", "forgot");
        params.addBodyParameter("vcode", edcoid);
        NetManager.doNetWork(this, "user.verifySms", VerifyAccountEntity.class, params, this, 3, true);
    }
}
