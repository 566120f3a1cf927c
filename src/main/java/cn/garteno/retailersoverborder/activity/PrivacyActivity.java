/*
 * Shows the privacy agreement text. initView sets the title and sends a "user.license" request
 * with tag 1. getResult parses the reply into a PrivacyBean and puts its license text into
 * tvPrivacy. No other request is made, so the text stays empty if the reply fails any check.
 */
package cn.garteno.retailersoverborder.activity;

import android.widget.TextView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.PrivacyBean;
import cn.garteno.retailersoverborder.entity.PrivacyEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GsonUtil;

import com.lidroid.xutils.http.RequestParams;

public class PrivacyActivity extends BaseActivity implements BaseCallResult {

    @Bind(R.id.tv_privacy)
    TextView tvPrivacy;

    @Override
    protected int setViewLayout() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("隐私协议");

        getAgreement();

    }

    private void getAgreement() {

        // The request carries no parameters, not even an access token.
        RequestParams params = new RequestParams();

        NetManager.doNetWork(this, "user.license", PrivacyEntity.class, params, this, 1, true);
    }

    @Override
    public void getResult(BaseEntity entity) {
        ResponseHead head = entity.getHead();
        // Only head code 200 with tag 1 is handled; anything else leaves the text view unchanged.
        if (head.getRetCode() == 200) {
            switch (entity.getTag()) {
                case 1:
                    String mData = entity.getmData();
                    PrivacyBean privacyBean = GsonUtil.parseJsonToBean(mData, PrivacyBean.class);
                    PrivacyBean.DataBean data = privacyBean.getData();
                    String msg = privacyBean.getMsg();
                    // The error code here is already a String, so it goes straight to isErrorcode
                    // without conversion.
                    String errorcode = privacyBean.getErrorcode();

                    boolean success = isErrorcode(errorcode, msg);
                    // The text is set only when isErrorcode accepts the reply and the data block
                    // is present.
                    if (success && data != null) {

                        String license = data.getLicense();

                        tvPrivacy.setText(license);


                    }

                    break;
            }
        }
    }
}
