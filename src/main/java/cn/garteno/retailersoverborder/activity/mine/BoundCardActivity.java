/*
 * Lets a user bind a card by typing its password. A click on the commit button checks the input
 * and posts it, with the user id, to the "member.card.bind" service through NetManager. The
 * callback getResult then decides whether to report success, hand result code 200 back to the
 * launching screen and close.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.BoundCardBean;
import cn.garteno.retailersoverborder.entity.BoundCardEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

public class BoundCardActivity extends BaseActivity implements BaseCallResult {
    @Bind(R.id.bt_commit)
    Button btCommit;
    @Bind(R.id.etpw)
    EditText etpw;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_boundcard;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("绑定新卡");
    }


    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        String pw = etpw.getText().toString();
        // An empty input only shows a prompt and sends nothing; any other text, spaces included,
        // is sent as typed.
        if (pw.equals("")) {
            showToast("请输入卡券密码");
        } else {
            doworkuser(true, 1, pw);
        }
    }

    /**
     * The tag travels with the request and comes back on the response entity, so getResult can
     * recognise this call; isshow is passed to NetManager unchanged.
     */
    private void doworkuser(boolean isshow, int tag, String password) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("user_id", UserinfoUtils.getUserId());
        params.addBodyParameter("card_number", password);
        NetManager.doNetWork(this, "member.card.bind", BoundCardEntity.class, params, this, tag, isshow);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Success needs every gate to pass: transport code 200, tag 1, isErrorcode accepting the
        // body's errorcode and message, a non-null data part and succ true. If any of them fails,
        // this method does nothing more and the screen stays open.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                BoundCardBean boundCardBean = GsonUtil.parseJsonToBean(mData, BoundCardBean.class);
                BoundCardBean.DataBean data = boundCardBean.getData();
                int errorcode = boundCardBean.getErrorcode();
                String msg = boundCardBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        boolean succ = data.getSucc();
                        if (succ) {
                            showToast("绑定成功");
                            // Result code 200 is what the launching activity receives, so it can
                            // tell a finished binding from a plain back press.
                            BoundCardActivity.this.setResult(200);
                            finish();
                        }
                    }
                }
            }
        }
    }
}
