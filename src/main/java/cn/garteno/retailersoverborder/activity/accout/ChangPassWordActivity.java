/*
 * Lets a user change the login password in two server round trips. commit validates the three
 * inputs, then checkPassword sends the old password with tag 1. Only when that reply's status is
 * "success" does getResult call dowork with tag 2, sending the new password and its confirmation
 * saved by commit. A tag-2 reply whose data is "1" shows a toast, starts MainActivity and finishes
 * this screen.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.MainActivity;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.ChangePswBean;
import cn.garteno.retailersoverborder.entity.mine.ChangePswEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

import com.lidroid.xutils.http.RequestParams;

/**
 * 密码修改
 */
public class ChangPassWordActivity  extends BaseActivity implements BaseCallResult{

    @Bind(R.id.et_lastpw)
    EditText etLastpw;
    @Bind(R.id.et_newpw)
    EditText etNewpw;
    @Bind(R.id.et_pw)
    EditText etPw;
    @Bind(R.id.bt_commit)
    Button btCommit;
    /**
     * Copies of the inputs taken in commit; the second request reads etnewpw and etpw from here,
     * so they must stay set until the tag-1 reply arrives.
     */
    private String etlastpw;
    private String etnewpw;
    private String etpw;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_changpassword;
    }

    @Override
    protected void initView() {
        TitleHelp title = getTitleHelp();
        title.setTitle("修改密码");

    }

    @OnClick(R.id.bt_commit)
    public void onClick() {
        commit();
    }


    /**
     * Stops at the first failing rule: each field must be non-empty and at least 6 characters, and
     * the new password must equal the confirmation. For example, old "abc123", new "abcdef" and
     * confirm "abcdeg" pass the length checks but fail the match, so only the mismatch toast
     * shows.
     */
    private void commit(){
      etlastpw  = etLastpw.getText().toString()+"";
      etnewpw  = etNewpw.getText().toString()+"";
      etpw  = etPw.getText().toString()+"";
        if (etlastpw.equals("")){
            showToast("请输入原密码");
        }else if (etlastpw.length()<6){
              showToast("密码为6至16位数字获取字母");
        }else if (etnewpw.equals("")){
            showToast("请输入新密码");
        }else if (etnewpw.length()<6){
            showToast("密码为6至16位数字获取字母");
        }else if (etpw.equals("")){
            showToast("请再次输入密码");
        }else if (etpw.length()<6){
            showToast("密码为6至16位数字获取字母");
        }else if (!etnewpw.equals(etpw)){
            showToast("两次输入不一致");
        }else{
            // The old password is verified first; the change request is sent only from the tag-1
            // reply.
            checkPassword(false,1,etlastpw);
        }


    }

    //验证原密码
    private void checkPassword(boolean isshow,int tag,String oldpw){
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("password",oldpw);
        NetManager.doNetWork(this, "member.security.checkLoginPassword", CommonEntity.class,params, this,tag,isshow);

    }

    //修改原密码
    private void dowork(boolean isshow,int tag,String newpw,String pw){
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("password",newpw);
        params.addBodyParameter("password_confirmation",pw);
        NetManager.doNetWork(this, "member.security.updateLoginPassword", ChangePswEntity.class,params, this,tag,isshow);

    }

    @Override
    public void getResult(BaseEntity entity) {
        // Replies whose code is not 200 are ignored, and no message is shown for them.
        if(entity.getHead().getRetCode()==200) {
            if (entity.getTag()==1){
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                // Any status other than "success" ends the flow here, with no second request and
                // no toast.
                if (success){
                    String status = data.getStatus();
                    if (status !=null &&status.equals("success")){
                        dowork(false,2,etnewpw,etpw);
                    }
                }
            }
            if (entity.getTag()==2){
                String mData = entity.getmData();
                ChangePswBean changePswBean = GsonUtil.parseJsonToBean(mData, ChangePswBean.class);
                String data = changePswBean.getData();
                int errorcode = changePswBean.getErrorcode();
                String msg = changePswBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                // The update counts as done only when data is the string "1".
                if (success && data !=null && data.equals("1") ){
                    showToast("修改成功");
                    Intent intent = new Intent(this,MainActivity.class);
                    // The intent carries the title text as its action; finish removes this screen,
                    // so pressing back does not return to it.
                    intent.setAction("修改密码");
                    startActivity(intent);
                    finish();
                }

            }
        }
    }
}
