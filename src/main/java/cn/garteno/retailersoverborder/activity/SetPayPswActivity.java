/*
 * Sets a pay password through two chained requests. onViewClicked validates three inputs and
 * stores them in fields, then dowork sends the login password to
 * member.security.checkLoginPassword with tag 1. When getResult sees a status of success, it calls
 * setPayPsw with tag 2 to post the new pay password. The tag-2 reply is read directly with
 * org.json, and a true result closes the screen. setPayPsw reads the pay-password fields saved at
 * click time, so it depends on onViewClicked having run first.
 */
package cn.garteno.retailersoverborder.activity;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPayPswActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.et_psw)
    EditText etPsw;
    @Bind(R.id.et_pay_psw)
    EditText etPayPsw;
    @Bind(R.id.et_confirm_pay_psw)
    EditText etConfirmPayPsw;
    /**
     * Values captured by the last confirm tap; setPayPsw sends et_pay_psw and et_confirm_pay_psw
     * from here after the login check returns.
     */
    private String et_psw;
    private String et_pay_psw;
    private String et_confirm_pay_psw;

    @Override
    protected int setViewLayout() {
        return R.layout.activity_set_pay_psw;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("设置支付密码");
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        et_psw = etPsw.getText().toString().trim();
        et_pay_psw = etPayPsw.getText().toString().trim();
        et_confirm_pay_psw = etConfirmPayPsw.getText().toString().trim();
        // Checks stop at the first failure: any of the three trimmed fields empty, then the two
        // pay passwords differing. There is no length rule here, so a one-character pay password
        // reaches the server.
        if (et_psw.equals("")){
            showToast("请输入登录密码");
        }else if (et_pay_psw.equals("")){
            showToast("请设置支付密码");
        }else if (et_confirm_pay_psw.equals("")){
            showToast("请确认设置密码");
        }else if (!et_pay_psw.equals(et_confirm_pay_psw)){
            showToast("支付密码输入不一致");
        }else {
            dowork(1,et_psw);
        }
    }
    /**
     * 验证登录密码
     */
    private void dowork(int tag, String et_psw) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("password",et_psw);
        NetManager.doNetWork(
                this,
                "member.security.checkLoginPassword",
                CommonEntity.class,
                params,
                this,
                tag,
                true
        );
    }

    @Override
    public void getResult(BaseEntity result) {
        if (result.getHead().getRetCode() == 200) {
            if (result.getTag()==1) {
                //json解析
                String mData = result.getmData();

                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success&&data!=null){
                    // Any status other than success is treated as a wrong login password. A
                    // rejection from isErrorcode or a null data shows nothing from this method.
                    if (data.getStatus().equals("success")){
                        setPayPsw(2);
                    }else {
                        showToast("登录密码输入错误");
                    }
                }
            }
            if (result.getTag()==2){
                //json解析
                String mData = result.getmData();

                // This reply is read field by field rather than through a bean. getString and
                // getJSONObject throw JSONException when a key is missing, and the catch below
                // only logs it, so the user sees no message.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(mData);
                    String errorcode = jsonObject.getString("errorcode");
                    String msg = jsonObject.getString("msg");
                    boolean success = isErrorcode( errorcode,  msg);
                    if (success){
                        JSONObject data= jsonObject.getJSONObject("data");
                        if (data!= null){
                            boolean result1= data.getBoolean("result");
                            // Success closes this screen with finish rather than navigating to
                            // another one.
                            if (result1){
                                showToast("设置支付密码成功");
                                finish();
                            }else {
                                showToast("设置支付密码失败");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }
    /**设置支付密码*/
    private void setPayPsw(int tag) {
        // Uses the stored fields rather than fresh field text, so edits made while the login check
        // was in flight are not sent.
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("password",et_pay_psw);
        params.addBodyParameter("password_confirmation",et_confirm_pay_psw);
        NetManager.doNetWork(
                this,
                "member.security.setPayPassword",
                CommonEntity.class,
                params,
                this,
                tag,
                true
        );
    }
}
