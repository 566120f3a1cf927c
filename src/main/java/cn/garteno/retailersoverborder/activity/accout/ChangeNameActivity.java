/*
 * Lets the user change either the nickname or the username, picked by the action string of the
 * launching Intent. initView reads that action to choose the title and hint, and adds a confirm
 * button on the right. Tapping that button validates the typed text and posts it as a
 * member.basics.update request with the other profile fields empty. getResult matches the reply by
 * tag; on a "success" status it sets a result code carrying the new name and finishes. The action
 * and the submitted text are kept in fields because the asynchronous reply needs both.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

import com.lidroid.xutils.http.RequestParams;

/**
 * 修改昵称／修改用户名
 */

public class ChangeNameActivity extends BaseActivity implements OnItemViewListener, BaseCallResult {

    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.ivdelete)
    ImageView ivdelete;
    /**
     * Index 0 is the nickname title and index 1 the username title; hinttext is indexed the same
     * way.
     */
    String[] names = new String[]{"修改昵称", "修改用户名"};
    String[] hinttext = new String[]{"4-20个字符，可由中英文，数字、“_”组成", "4-20个字符，由英文或数字组成，只可修改一次"};


    /**
     * The mode selector. It is compared with the username title in three places, and any other
     * value means nickname mode.
     */
    private String action;
    /**
     * Text from the last confirm tap; skip later puts it into the result Intent under "name".
     */
    private String tvcontent;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_changename;
    }

    @Override
    protected void initView() {
        getType();
    }


    /**
     * Must run before any confirm tap, because OnRightItemClick and getResult both read the action
     * set here.
     */
    public void getType() {
        Intent intent = getIntent();
        action = intent.getAction();
        TitleHelp mTitleHelp = getTitleHelp();
        mTitleHelp.setItemListener(this);
        if (action.equals("修改用户名")) {
            mTitleHelp.setTitle(names[1]);
            tvContent.setText(hinttext[1]);
        } else {
            mTitleHelp.setTitle(names[0]);
            tvContent.setText(hinttext[0]);
        }
        mTitleHelp.setRightText("确定");
    }

    @Override
    public void OnRightItemClick(View v) {
        // The text is read at tap time and stored in the field, so the reply handler returns the
        // value that was actually sent.
        tvcontent = etContent.getText().toString();
        if (action.equals("修改用户名")) {
            user(tvcontent);
        } else {
            nike(tvcontent);
        }
    }

    /**
     * Nickname path. Empty text gets a prompt, and text failing StringUtils.isPwd with bounds 4
     * and 20 gets a format toast. Otherwise only the NickName argument is filled.
     */
    private void nike(String tvcontent) {
        if (tvcontent.equals("")) {
            showToast("请输入昵称");
        } else if (!StringUtils.isPwd(tvcontent, 4, 20)) {
            showToast("用户名格式输入有误");
        } else {
            dowork(true, 1, "", "", "", "" + tvcontent);
        }
    }

    /**
     * Username path, with the same empty and StringUtils.isPwd(4, 20) checks as nike but its own
     * toasts. Only the UserName argument is filled.
     */
    private void user(String tvcontent) {
        if (tvcontent.equals("")) {
            showToast("请输入用户名");
        } else if (!StringUtils.isPwd(tvcontent, 4, 20)) {
            showToast("用户名由4-20个字符，由英文或数字组成");
        } else {
            dowork(true, 1, "", "", tvcontent, "");
        }


    }

    @Override
    public void OnLeftItemClick(View v) {

    }

    /**
     * Always posts all four profile fields, with empty strings for those not being changed. For
     * example, a nickname edit posts username "" and name set to the typed text. Tag 1 is the
     * value getResult later tests.
     */
    private void dowork(boolean isshow, int tag, String Birthday, String Gender, String UserName, String NickName) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("username", UserName);
        params.addBodyParameter("name", NickName);
        params.addBodyParameter("birthday", Birthday);
        params.addBodyParameter("sex", Gender);
        NetManager.doNetWork(this, "member.basics.update", CommonEntity.class, params, this, tag, isshow);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // The screen closes only when all of these hold: transport code 200, tag 1, isErrorcode
        // accepting errorcode and msg, non-null data, and status "success". Any other reply leaves
        // the screen open.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    String status = data.getStatus();
                    if (status != null && status.equals("success")) {
                        showToast("修改成功");
                        // Result code 1004 marks a username change and 1002 a nickname change, so
                        // the caller can tell which value the "name" extra holds.
                        if (action.equals("修改用户名")) {
                            skip(1004);
                        } else {
                            skip(1002);
                        }
                        finish();
                    }
                }
            }
        }
    }


    /**
     * Only records the result; the finish call in getResult is what returns it to the caller.
     */
    private void skip(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("name", tvcontent);
        setResult(resultCode, intent);

    }

    @OnClick(R.id.ivdelete)
    public void onClick() {
        etContent.setText("");
    }
}
