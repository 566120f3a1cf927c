/*
 * Second step of pay-password recovery: the user types a new pay password twice. On confirm, Send
 * checks the pair locally, then doWorkSend posts both values to member.security.updatePayPassword
 * with tag 1. NetManager passes the reply to getResult, which parses it as ChangePayPswBean and
 * moves to MainActivity when the server accepts.
 */
package cn.garteno.retailersoverborder.activity;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.MainActivity;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ChangePayPswBean;
import cn.garteno.retailersoverborder.entity.ChangePayPswEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

/**
 * 设置支付密码（找回支付密码二级页面）
 */
public class ResetPayPassActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.edt_pass)
    EditText edtPass;
    @Bind(R.id.edt_pass_again)
    EditText edtPassAgain;

    @Override
    protected int setViewLayout() {
        return R.layout.activity_reset_pay_pass;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("设置支付密码");
    }


    @OnClick(R.id.btn_confirm)
    public void onClick() {
        Send();
    }

    private void Send() {
        // Both inputs are trimmed, so leading or trailing spaces are not part of the password that
        // is sent.
        String edpass = edtPass.getText().toString().trim();
        String edpassAgain = edtPassAgain.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty, then shorter than 6 characters
        // (abc12 fails, abc123 passes), then a mismatch with the second field. Only a pair passing
        // all three is sent.
        if (edpass.equals("")) {
            showToast("请输入密码");

        } else if (edpass.length() < 6) {
            showToast("密码位数小于6位");

        } else if (!edpassAgain.equals(edpass)) {
            showToast("两次输入的密码不一致");

        } else {
            //执行发送修改支付密码
            doWorkSend(edpass, edpassAgain, 1);
        }
    }

    //修改支付密码请求
    private void doWorkSend(String NewPassword, String NewPasswordAgain, int tag) {
        RequestParams params = new RequestParams();
        // Both copies are sent, as password and password_confirmation, and Send has already
        // checked that they are equal.
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("password", NewPassword);
        params.addBodyParameter("password_confirmation", NewPasswordAgain);
        NetManager.doNetWork(
                ResetPayPassActivity.this,
                "member.security.updatePayPassword",
                ChangePayPswEntity.class,
                params,
                this,
                tag,
                true
        );
    }

    @Override
    public void getResult(BaseEntity result) {
        // A non-200 header, an isErrorcode rejection or a null data all end without a toast from
        // this method. Only a parsed result chooses between the success and failure toasts.
        if (result.getHead().getRetCode() == 200) {
            if (result.getTag() == 1) {
                //json解析
                String mData = result.getmData();
                ChangePayPswBean changePayPswBean = GsonUtil.parseJsonToBean(mData, ChangePayPswBean.class);
                ChangePayPswBean.DataBean data = changePayPswBean.getData();
                int errorcode = changePayPswBean.getErrorcode();
                String msg = changePayPswBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    boolean result1 = data.isResult();
                    if (result1) {
                        showToast("修改支付密码成功");
                        skip(MainActivity.class);
                    } else {
                        showToast("修改支付密码失败");
                    }
                }
            }
        }
    }


}
