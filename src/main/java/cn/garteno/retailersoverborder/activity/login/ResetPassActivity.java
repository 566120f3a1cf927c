/*
 * Lets a user set a new password after an earlier SMS step. It expects the starting Intent to
 * carry the extras "phone" and "verifySms_token". On confirm it validates the two typed passwords
 * and posts them, together with that token, as a tag 1 request to user.forgot.resetpassword. The
 * reply returns to getResult, which on success opens LoginActivity.
 */
package cn.garteno.retailersoverborder.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.BaseInfo;
import cn.garteno.retailersoverborder.entity.ForgetPasswordBody;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;

import com.lidroid.xutils.http.RequestParams;

/**
 * 重置密码
 */

public class ResetPassActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.edt_pass)
    EditText edtPass;
    @Bind(R.id.edt_pass_again)
    EditText edtPassAgain;
    private String phone;
    private String verifySms_token;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_reset_pass;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("设置密码");
        Intent intent = getIntent();

        // getExtras() is used directly, so the starting Intent must carry extras. A missing key
        // leaves phone or the token null.
        Bundle bundle = intent.getExtras();
        phone = bundle.getString("phone");
        verifySms_token = bundle.getString("verifySms_token");

        // Logs the received phone with "--" appended; a missing phone prints as "null--".
        Log.e("mobile==", phone + "--");
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        Send();
    }

    private void Send() {
        String edpass = edtPass.getText().toString().trim();
        String edpassAgain = edtPassAgain.getText().toString().trim();
        // Checks run in order: empty, shorter than 6 characters, then mismatch. An empty
        // confirmation falls into the mismatch case; for example, "abc123" with "" shows the
        // inconsistent-passwords toast.
        if (edpass.equals("")) {
            showToast("请输入密码");
        } else if (edpass.length() < 6) {
            showToast("密码位数小于6位");
        } else if (!edpassAgain.equals(edpass)) {
            showToast("两次输入的密码不一致");
        } else {
            doWorkSend(phone, verifySms_token, edpass, edpassAgain, 1);
        }
    }

    /**
     * 根据验证码验证
     * 之后的请求
     * user.forgot.resetpassword
     */
    private void doWorkSend(String mobile, String verifySms_token, String NewPassword, String NewPasswordAgain, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("mobile", mobile);
        // The SMS verification token received through the extras is sent as forgot_token.
        params.addBodyParameter("forgot_token", verifySms_token);
        params.addBodyParameter("password", NewPassword);
        params.addBodyParameter("password_confirmation", NewPasswordAgain);
        NetManager.doNetWork(this, "user.forgot.resetpassword", ForgetPasswordBody.class, params, this, tag, true);

    }


    @Override
    public void getResult(BaseEntity entity) {

        // Non-200 replies, and bodies that isErrorcode rejects or that lack data, produce nothing
        // here. Only success shows a toast and starts LoginActivity.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                BaseInfo userData = GsonUtil.parseJsonToBean(mData, BaseInfo.class);
                BaseInfo.DataBean data = userData.getData();
                String errorcode = userData.getErrorcode();
                String msg = userData.getMsg();

                boolean success = isErrorcode(errorcode, msg);
                if (success && data != null) {
                    showToast("密码修改成功");
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }


            }

        }
    }
}
