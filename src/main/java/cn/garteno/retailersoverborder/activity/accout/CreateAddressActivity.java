/*
 * Collects a new delivery address and submits it as a member.address.create request. initView
 * builds a region picker, a CreateDialog holding a CityDialig, and registers the activity as its
 * item listener. OnItemClick stores the chosen province, city, district and region id and shows
 * them as a label. The commit handler checks the fields in order, then dowok posts the region id,
 * detail, name and phone with def_addr "1". getResult closes the screen after a reply with code
 * 200, tag 1, an accepted errorcode and status "success".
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
import cn.garteno.retailersoverborder.entity.mine.CreateAddressBean;
import cn.garteno.retailersoverborder.entity.mine.CreateAddressEntity;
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
 * 添加收货地址
 */

public class CreateAddressActivity extends BaseActivity implements BaseCallResult, OnItemClickListener {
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
     * Set only by OnItemClick. They start empty, so the label is built from empty strings until a
     * region is chosen.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Region id from the picker. The request posts this id as area, not the displayed label text.
     */
    private String id = "";
    /**
     * The picker dialog, created once in initView and reused on every tap of the region field.
     */
    private I_BaseDialog mI_baseDialog;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_createaddress;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("添加收货地址");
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

        // The checks stop at the first failure, so only one toast appears. For example, an empty
        // name with a bad phone reports only the name.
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
            // Tag 1 matches the check in getResult, and "1" is sent as def_addr.
            dowok(true, 1, name, address, detail, phone, "1");
        }
    }

    private void dowok(boolean isshow, int tag, String name, String address, String detail, String phone, String isdefault) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("area", id);
        params.addBodyParameter("addr", detail);
        params.addBodyParameter("name", name);
        params.addBodyParameter("mobile", phone);
        // zip is always posted as an empty string.
        params.addBodyParameter("zip", "");
        params.addBodyParameter("def_addr", isdefault);
        NetManager.doNetWork(this, "member.address.create", CreateAddressEntity.class, params, this, tag, isshow);

    }

    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                CreateAddressBean createAddressBean = GsonUtil.parseJsonToBean(mData, CreateAddressBean.class);
                CreateAddressBean.DataBean data = createAddressBean.getData();
                int errorcode = createAddressBean.getErrorcode();
                String msg = createAddressBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                // Success requires isErrorcode to accept the code, a non-null data and a status of
                // "success"; otherwise the form stays open for another try.
                if (success) {
                    if (data != null) {
                        if (data.getStatus().equals("success")) {
                            showToast("添加成功!");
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
     * A null bundle keeps the previous values, so the label is rebuilt from the last selection.
     */
    @Override
    public void OnItemClick(int position, View v, Bundle bundle) {
        if (bundle != null) {
            province = bundle.getString("province");
            city = bundle.getString("city");
            area = bundle.getString("district");
            id = bundle.getString("id");
        }
        // For province A, city B and district C, the label reads "A  B  C", separated by two
        // spaces each.
        etaddress.setText(province + "  " + city + "  " + area);

    }
}
