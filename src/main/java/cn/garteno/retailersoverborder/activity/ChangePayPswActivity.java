/*
 * Changes the payment password in two steps: it validates the old, new and repeated passwords
 * locally, then sends two chained requests. The first, tagged 1, asks the server whether the old
 * password is the current payment password. Only when the parsed status is "success" does
 * getResult send the second, tagged 2, which submits the new password and its repeat. Both replies
 * arrive in getResult, where the tag on the returned entity tells them apart. The texts captured
 * at commit are kept in fields so both requests send what was validated.
 */
package cn.garteno.retailersoverborder.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ChangePayPswBean;
import cn.garteno.retailersoverborder.entity.ChangePayPswEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

/**
 * Implements BaseCallResult so NetManager can deliver the replies to both requests to getResult.
 */
public class ChangePayPswActivity extends BaseActivity implements BaseCallResult {
    @Bind(R.id.et_lastpw)
    EditText etLastpw;
    @Bind(R.id.et_newpw)
    EditText etNewpw;
    @Bind(R.id.et_pw)
    EditText etPw;
    @Bind(R.id.bt_commit)
    Button btCommit;

    /**
     * Copies of the input texts taken by commit; checkPassword and changePayPsw read them later,
     * so they hold the input from the most recent commit.
     */
    private String etlastpw;
    private String etnewpw;
    private String etpw;

    @Override
    protected int setViewLayout() {
        return R.layout.activity_change_pay_psw;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("修改支付密码");
    }

    @OnClick(R.id.bt_commit)
    public void onClick() {
//        修改完成
        commit();

    }

    private void commit() {
        etlastpw = etLastpw.getText().toString();
        etnewpw = etNewpw.getText().toString();
        etpw = etPw.getText().toString();

        // Checks run in order and stop at the first failure with a single toast: each field must
        // be non-empty and at least 6 characters long, then the new and repeated passwords must
        // match. For example, an old password of "12345" fails the length check and nothing is
        // sent. Only the minimum length is enforced here.
        if (etlastpw.equals("")) {
            showToast("请输入原密码");

        } else if (etlastpw.length() < 6) {
            showToast("密码为6至16位数字获取字母");

        } else if (etnewpw.equals("")) {
            showToast("请输入新密码");

        } else if (etnewpw.length() < 6) {
            showToast("密码为6至16位数字获取字母");


        } else if (etpw.equals("")) {
            showToast("请再次输入密码");


        } else if (etpw.length() < 6) {
            showToast("密码为6至16位数字获取字母");

        } else if (!etnewpw.equals(etpw)) {
            showToast("两次输入不一致");

        }else {
            // Tag 1 marks the old-password check, and getResult uses it to choose the parsing and
            // the next step.
            checkPassword(false,1);
        }
    }

    /**
     * Sends only the access token and the old password; isshow is passed on to NetManager
     * unchanged.
     */
    private void checkPassword(boolean isshow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("pay_password", etlastpw);

        NetManager.doNetWork(this, "member.security.checkPayPassword", CommonEntity.class,
                params, this, tag, isshow);

    }

    @Override
    public void getResult(BaseEntity entity) {
        // Replies whose header code is not 200 are dropped without any message.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {//判断是否是当前支付密码
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();//返回的数据

                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();
                // The flow continues only when isErrorcode accepts the returned code and message;
                // a null data block also ends it silently.
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        // A "success" status means the old password matched, so the update request
                        // is sent next with tag 2.
                        if (data.getStatus().equals("success")) {
                            changePayPsw(2);
                        } else {
                            showToast("原密码输入错误");

                        }
                    }
                }

            } if (entity.getTag() == 2)  {//修改密码
                String mData = entity.getmData();
                ChangePayPswBean changePayPswBean = GsonUtil.parseJsonToBean(mData, ChangePayPswBean.class);
                ChangePayPswBean.DataBean data = changePayPswBean.getData();
                int errorcode = changePayPswBean.getErrorcode();
                String msg = changePayPswBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        boolean result = data.isResult();
                        // A true result closes the screen; false shows a toast and leaves the
                        // screen open for another attempt.
                        if (result) {
                            showToast("修改支付密码成功");
                            finish();

                        } else {
                            showToast("修改支付密码失败");

                        }
                    }

                }
            }

        }
    }

    /**
     * Sends the new password and its repeat as password and password_confirmation; the old
     * password is not sent again here.
     */
    private void changePayPsw(int tag) {

        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("password", etnewpw);
        params.addBodyParameter("password_confirmation", etpw);

        NetManager.doNetWork(this, "member.security.updatePayPassword", ChangePayPswEntity.class,
                params, this, tag, false);

    }
}
