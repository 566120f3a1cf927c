/*
 * Asks for the current payment password and checks it with the server before returning it to the
 * caller. onViewClicked stores the trimmed input and, if it is not empty, sends a check request
 * tagged 1. getResult parses the reply and, on a "success" status, puts the password into the
 * result extras under "info", sets result code 104 and finishes. A caller that started this screen
 * for a result reads the password from that extra.
 */
package cn.garteno.retailersoverborder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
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

public class InputPayPswActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.et_pay_psw)
    EditText etPayPsw;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    /**
     * Trimmed password from the last confirm tap; both the check request and the returned extras
     * use it.
     */
    private String trim;

    @Override
    protected int setViewLayout() {
        return R.layout.activity_input_pay_psw;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("输入支付密码");

    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        trim = etPayPsw.getText().toString().trim();
        // Only non-blank input reaches the server; for example, "   " trims to "" and shows a
        // toast instead.
        if (trim != null && !trim.equals("")) {
          checkPassword(false,1);
        }else {
            showToast("请输入支付密码");
        }
    }

    private void checkPassword(boolean isshow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("pay_password", trim);

        NetManager.doNetWork(this, "member.security.checkPayPassword", CommonEntity.class,
                params, this, tag, isshow);
    }

    @Override
    public void getResult(BaseEntity entity) {
        if(entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {//判断是否是当前支付密码
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();//返回的数据

                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();
                // A rejection from isErrorcode, a null data block or a non-200 header ends the
                // flow without setting a result, so the screen stays open.
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        if (data.getStatus().equals("success")) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("info", trim);
                            intent.putExtras(bundle);

                            // Result code 104 together with the verified password is what the
                            // launching screen receives; finish then returns control to it.
                            setResult(104, intent);
                            finish();
                        } else {
                            showToast("密码输入错误");

                        }
                    }
                }

            }

        }
    }
}
