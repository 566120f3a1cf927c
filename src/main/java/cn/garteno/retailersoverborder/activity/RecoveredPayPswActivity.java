/*
 * Drives the first step of recovering the pay password: the user enters a phone number, requests
 * an SMS code, then submits the number and the code together. Both requests go to the same
 * member.security.setPayPasswordByMoblie call through NetManager. They are told apart by tag: 1
 * carries an empty vcode and 2 carries the typed code. NetManager reports back through getResult.
 * A successful tag-1 reply starts the countdown helper bound to the get-code button, whose
 * isOnClick flag then blocks new requests, and a successful tag-2 reply opens
 * ResetPayPassActivity.
 */
package cn.garteno.retailersoverborder.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.RecoveredPayEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.TimerHandlerUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

/**
 * 找回支付密码
 */
public class RecoveredPayPswActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.btn_get_code)
    Button btnGetCode;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_code)
    EditText edtCode;
    private String edcoid;
    private String phone;
    private TimerHandlerUtils timerHandlerUtils;
    private int Count = 60;

    @Override
    protected int setViewLayout() {
        return R.layout.activity_recovered_pay_psw;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("找回支付密码");
        // The helper must exist before the first click, because onClick reads its isOnClick flag
        // without a null check.
        timerHandlerUtils = new TimerHandlerUtils(btnGetCode);
    }

    @OnClick({R.id.btn_get_code, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                //获取验证码
                if (!timerHandlerUtils.isOnClick) {

                    // A request is sent only while the countdown flag is clear; a tap while it is
                    // set falls through to break with no toast. The number is trimmed, so input
                    // made only of spaces counts as empty.
                    phone = edtPhone.getText().toString().trim();
                    if (phone.equals("")) {
                        showToast("请输入手机号码");
                        return;
                    } else if (!StringUtils.isMobileNO(phone)) {
                        showToast("手机号码输入有误");
                        return;
                    }
                    //发送
                    doWorkSend(phone, 1);
                }
                break;
            case R.id.btn_next_step:
                //下一步
                phone = edtPhone.getText().toString().trim();
                if (phone.equals("")) {
                    showToast("请输入手机号码");
                    return;
                } else if (!StringUtils.isMobileNO(phone)) {
                    showToast("手机号码输入有误");
                    return;
                }
                // The phone number is re-read and re-checked from the field, so the number sent
                // with the code is whatever is typed now. The code must be at least 6 characters
                // after trimming, with no upper limit: 12345 is rejected, while 123456 and 1234567
                // pass.
                edcoid = edtCode.getText().toString().trim();
                if (edcoid.equals("")) {
                    showToast("请输入验证码");
                    return;
                } else if (edcoid.length()<6) {
                    showToast("验证码输入有误");
                    return;
                }


                //发送
                doWorkSend2(phone, edcoid);
                break;
        }
    }

    /**
     * //找回支付密码 第一步获取验证码
     *
     * @param mobile
     */
    private void doWorkSend(String mobile, int tag) {
        // Step-one request: vcode is sent empty, and the tag passed in (1 from onClick) comes back
        // on the result so getResult can route it.
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("vcode", "");
        NetManager.doNetWork(
                RecoveredPayPswActivity.this,
                "member.security.setPayPasswordByMoblie",
                RecoveredPayEntity.class,
                params,
                this,
                tag,
                true
        );

    }

    /**
     * Step-two request to the same API method as doWorkSend, this time carrying the typed code,
     * with the tag fixed at 2.
     */
    private void doWorkSend2(String phone, String edcoid) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("vcode", edcoid);
        NetManager.doNetWork(
                RecoveredPayPswActivity.this,
                "member.security.setPayPasswordByMoblie",
                RecoveredPayEntity.class,
                params,
                this,
                2,
                true
        );
    }


    @Override
    public void getResult(BaseEntity result) {
        // Replies whose header code is not 200 are dropped without a message. Both branches parse
        // mData as RecoveredPayBean and let isErrorcode judge errorcode and msg before data is
        // read.
        if (result.getHead().getRetCode() == 200) {
            //===========发送获取验证码请求==============
            if (result.getTag() == 1) {
                //json解析
                String mData = result.getmData();
                RecoveredPayBean recoveredPayBean = GsonUtil.parseJsonToBean(mData, RecoveredPayBean.class);
                RecoveredPayBean.DataBean data = recoveredPayBean.getData();
                int errorcode = recoveredPayBean.getErrorcode();
                String msg = recoveredPayBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    boolean result1 = data.isResult();
                    // Only a true data.result counts as sent, and the countdown starts only then,
                    // so a failed send leaves the button usable.
                    if (result1) {
                        showToast("发送成功");
                        timerHandlerUtils.start();
                    } else {
                        showToast("发送失败");
                    }
                }
            }
            //===========发送下一步请求==============
            if (result.getTag() == 2) {

                //json解析
                String mData = result.getmData();
                RecoveredPayBean recoveredPayBean = GsonUtil.parseJsonToBean(mData, RecoveredPayBean.class);
                RecoveredPayBean.DataBean data = recoveredPayBean.getData();
                int errorcode = recoveredPayBean.getErrorcode();
                String msg = recoveredPayBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    boolean result1 = data.isResult();
                    // A false result on step two shows nothing and stays on this screen.
                    if (result1) {
                        skip(ResetPayPassActivity.class);
                    }
                }
            }
        }

    }

}
