/*
 * Edits an existing delivery address, passed in the launching Intent as a serialized
 * AddressListBean.DataBean.ListBean under "info". initView copies its name, mobile, area text,
 * detail and region id into the form and builds the same region picker the create screen uses.
 * Choosing a region replaces the stored id and the label. On commit, the fields are validated in
 * order and posted as member.address.update with the address id and the current default flag. The
 * screen closes only when the reply's code, tag, errorcode and status all report success.
 */
package cn.garteno.retailersoverborder.activity.accout;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.mine.address.AddressListBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.dialog.CityDialig;
import cn.garteno.retailersoverborder.widget.dialog.CreateDialog;
import cn.garteno.retailersoverborder.widget.dialog.I_BaseDialog;
import cn.garteno.retailersoverborder.widget.dialog.OnItemClickListener;

import com.lidroid.xutils.http.RequestParams;

/**
 * 修改收货地址
 */

public class UpdateAddressActivity extends BaseActivity implements BaseCallResult, OnItemClickListener {
    @Bind(R.id.etname)
    EditText etname;
    @Bind(R.id.editText)
    EditText editText;
    @Bind(R.id.etaddress)
    TextView etaddress;
    @Bind(R.id.etcontent)
    EditText etcontent;
    @Bind(R.id.bt_commit)
    Button btCommit;
    /**
     * The address being edited. Its addr_id and def_addr are read again at submit time.
     */
    private AddressListBean.DataBean.ListBean model;
    private I_BaseDialog mI_baseDialog;


    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Seeded from model's region id, so an untouched region is posted unchanged; OnItemClick
     * overwrites it.
     */
    private String id = "";

    @Override
    protected int setViewLayout() {
        return R.layout.ac_createaddress;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("修改地址");
        // Requires an "info" extra of exactly this type; the cast and the later model calls depend
        // on it.
        model = (AddressListBean.DataBean.ListBean) getIntent().getSerializableExtra("info");
        id = model.getRegion_id();
        etname.setText(model.getName());
        editText.setText(model.getMobile());
        // Shows the stored area text. province, city and area stay empty until the picker reports
        // a choice.
        etaddress.setText(model.getArea());
        // addr is the detail alone (addrdetail holds the area too), and it is posted back as addr.
        etcontent.setText(model.getAddr());
        mI_baseDialog = new CreateDialog(this);
        mI_baseDialog.setDialog(new CityDialig(this));
        mI_baseDialog.setOnItemClickListener(this);

    }


    @OnClick(R.id.bt_commit)
    public void onClick() {
        String name = etname.getText().toString();
        String phone = editText.getText().toString();
        String address = etaddress.getText().toString();
        String detail = etcontent.getText().toString();

        if (name.equals("")) {
            showToast("请输入用户名");
        } else if (phone.equals("")) {
            showToast("请输入手机号");
        } else if (!StringUtils.isMobileNO(phone)) {
            showToast("手机格式输入有误");
        } else if (address.equals("")) {
            showToast("请选择所在地区");
        } else if (detail.equals("")) {
            showToast("请输入详细地址");
        } else {
            // The address id is turned into a string by concatenating it with an empty string. Tag
            // 1 is the value getResult checks.
            dowok(true, 1, model.getAddr_id() + "", name, address, detail, phone);
        }
    }

    private void dowok(boolean isshow, int tag, String UserAddressId, String name, String address, String detail, String phone) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("addr_id", UserAddressId);
        params.addBodyParameter("area", id);
        params.addBodyParameter("addr", detail);
        params.addBodyParameter("name", name);
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("zip", "");
        // The default flag is kept as it was; zip is posted empty.
        params.addBodyParameter("def_addr", String.valueOf(model.getDef_addr()));
        // The reply is parsed as CommonEntity, and getResult then reads its data as a CommonBean.
        NetManager.doNetWork(this, "member.address.update", CommonEntity.class, params, this, tag, isshow);

    }

    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                CommonBean.DataBean data = commonBean.getData();
                int errorcode = commonBean.getErrorcode();
                String msg = commonBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                // Success requires isErrorcode to accept the code, a non-null data and a status of
                // "success"; any other reply leaves the form open.
                if (success) {
                    if (data != null) {
                        if (data.getStatus().equals("success")) {
                            showToast("修改成功!");
                            finish();
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.etaddress)
    public void addressonClick() {
        mI_baseDialog.showDialog();
    }

    /**
     * A null bundle keeps the previous values and id. The label is still rebuilt, so before any
     * choice it becomes the empty fields joined by double spaces.
     */
    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        if (bundle != null) {
            province = bundle.getString("province");
            city = bundle.getString("city");
            area = bundle.getString("district");
            id = bundle.getString("id");
        }
        etaddress.setText(province + "  " + city + "  " + area);

    }
}
