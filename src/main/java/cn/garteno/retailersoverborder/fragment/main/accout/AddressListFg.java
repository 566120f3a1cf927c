/*
 * Shows the member's saved addresses as a list with pull-to-refresh turned off. A single getResult
 * callback handles three requests and tells them apart by tag: 1 loads the list, 2 deletes an
 * address and 100 sets the default. After a successful delete or set-default, the list is loaded
 * again with tag 1 and no progress flag. Each row is bound by the inner listener class, which
 * fills the texts, marks the default address and sends clicks by view id. When setAction has been
 * given the pick-address string, tapping a row returns that address to the host activity.
 */
package cn.garteno.retailersoverborder.fragment.main.accout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.accout.UpdateAddressActivity;
import cn.garteno.retailersoverborder.base.BaseListFragment;
import cn.garteno.retailersoverborder.base.ViewHolder;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.mine.address.AddressListBean;
import cn.garteno.retailersoverborder.entity.mine.address.AddressListEntity;
import cn.garteno.retailersoverborder.entity.mine.address.AddressModel;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 类描述：地址列表
 */
public class AddressListFg extends BaseListFragment<AddressListBean.DataBean.ListBean> implements BaseCallResult {
    private String page = "1";
    /**
     * The choose icon of the row currently shown as default; setischoose turns it back to
     * unselected before marking a new one.
     */
    private ImageView lastview;
    /**
     * The row whose choose icon was tapped last; it is written to UserinfoUtils only after the tag
     * 100 response succeeds.
     */
    private AddressListBean.DataBean.ListBean items;
    /**
     * Starts empty; only the exact string "获取地址" puts row taps into pick-and-return mode.
     */
    private String action = "";

    @Override
    public void initView() {
        super.initView();
        //禁用上下拉刷新
        common_pull_listView.setMode(PullToRefreshBase.Mode.DISABLED);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_addresslist;
    }

    @Override
    public boolean isWork() {
        return true;
    }

    @Override
    public void setResult(BaseEntity entity) {
    }

    @Override
    public void doWork(boolean isShow, int tag) {
        dowork(isShow, tag);
    }

    private void dowork(boolean isshow, int tag) {
        // Tag 1 stands for a full list load, and getResult routes the response by this same tag.
        if (tag == 1) {
            page = "1";
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        NetManager.doNetWork(getActivity(), "member.address.list", AddressListEntity.class, params, this, tag, isshow);

    }

    private void dowokdelete(boolean isshow, int tag, String UserAddressId) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("addr_id", UserAddressId);
        // Tag 2 is passed by the delete icon, so getResult shows the delete toast for this
        // response.
        NetManager.doNetWork(getActivity(), "member.address.delete", CommonEntity.class, params, this, tag, isshow);

    }

    private void dowokdefult(boolean isshow, int tag, String UserAddressId) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("addr_id", UserAddressId);
        // Tag 100 is passed by the choose icon and is handled in the third branch of getResult.
        NetManager.doNetWork(getActivity(), "member.address.setDefault", CommonEntity.class, params, this, tag, isshow);

    }

    @Override
    public void getResult(BaseEntity entity) {
        // Responses whose head code is not 200 are dropped with no message; within each branch,
        // isErrorcode then checks the body's own errorcode and msg.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                AddressListBean addressListBean = GsonUtil.parseJsonToBean(mData, AddressListBean.class);

                AddressListBean.DataBean data = addressListBean.getData();
                int errorcode = addressListBean.getErrorcode();
                String msg = addressListBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    List<AddressListBean.DataBean.ListBean> list = data.getList();
                    setList(entity, list, false);
                    //禁用上下拉刷新
                    common_pull_listView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                int errorcode = commonBean.getErrorcode();
                CommonBean.DataBean data = commonBean.getData();
                String msg = commonBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    // getStatus must not be null here; any value other than "success" leaves the
                    // list as it is.
                    if (data.getStatus().equals("success")) {
                        showToast("删除成功!");
                        dowork(false, 1);
                    }
                }
            }
            if (entity.getTag() == 100) {
                String mData = entity.getmData();
                CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
                int errorcode = commonBean.getErrorcode();
                CommonBean.DataBean data = commonBean.getData();
                String msg = commonBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    if (data.getStatus().equals("success")) {
                        // The address is saved locally only after the server confirms the new
                        // default; the list is reloaded so that each row holds its new def_addr.
                        UserinfoUtils.setAddress(items);
                        dowork(false, 1);
                    }
                }
            }
        }
    }
    /**
     * 拿id
     */
    private String getid(List<AddressModel> lists) {
        String s;
        if (lists != null && lists.size() > 0) {
            int size = lists.size();
            AddressModel model = lists.get(size - 1);
            s = "" + model.getUserAddressId();
        } else {
            s = "0";
        }
        return s;
    }

    @Override
    public void converts(ViewHolder helper, AddressListBean.DataBean.ListBean item, int position) {
        // A new listener is made on every bind, so each row's clicks act on the item and views
        // captured at that moment.
        MyItemAdapter myItemAdapter = new MyItemAdapter(getActivity(), helper, item, position);
        myItemAdapter.invok();
    }

    public void setAction(String action) {
        this.action = action;
    }

    class MyItemAdapter implements View.OnClickListener {
        AddressListBean.DataBean.ListBean item;
        ViewHolder helper;
        int position;
        Context context;

        public MyItemAdapter(Context context, ViewHolder helper, AddressListBean.DataBean.ListBean item, int position) {
            this.context = context;
            this.helper = helper;
            this.item = item;
            this.position = position;
        }

        private void invok() {
            helper.setData(R.id.tvname, item.getName());
            helper.setData(R.id.tvphone, item.getMobile());
            helper.setData(R.id.tvaddress, item.getArea() + item.getAddr());
            // A def_addr of 0 means not default; any other value shows the selected icon and
            // records that view as lastview.
            if (item.getDef_addr() == 0) {
                ((ImageView) helper.getView(R.id.ischoose)).setImageResource(R.drawable.ic_selectlist_false);
            } else {
                lastview = ((ImageView) helper.getView(R.id.ischoose));
                ((ImageView) helper.getView(R.id.ischoose)).setImageResource(R.drawable.ic_select_true);
            }

            // All four views share this listener, and onClick tells them apart by view id.
            helper.getView(R.id.ivedit).setOnClickListener(this);
            helper.getView(R.id.ivdelete).setOnClickListener(this);
            helper.getView(R.id.ischoose).setOnClickListener(this);
            helper.getView(R.id.ll_item_layout).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_item_layout:
                    if (action != null && action.equals("获取地址")) {
                        Intent in = new Intent();
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("info",item);
                        in.putExtras(bundle);
                        // Result code 100 carries the address under the "info" key as a
                        // Serializable.
                        getActivity().setResult(100, in);
                        getActivity().finish();
                    }
                    break;
                case R.id.ivedit:
                    Intent intent = new Intent(context, UpdateAddressActivity.class);
                    // Opens the editor with this row's address; this fragment does not reload on
                    // return, and UpDate is the public way to do so.
                    intent.putExtra("info", item);
                    startActivity(intent);
                    break;
                case R.id.ivdelete:
                    dowokdelete(true, 2, item.getAddr_id() + "");
                    break;
                case R.id.ischoose:
                    // The icon switches at once, before the server replies; the reload after a
                    // success then binds every icon again from def_addr.
                    items = item;
                    setischoose(((ImageView) helper.getView(R.id.ischoose)));
                    dowokdefult(true, 100, item.getAddr_id() + "");
                    break;
            }
        }

        private void setischoose(ImageView tvs) {
            if (lastview != null) {
                lastview.setImageResource(R.drawable.ic_selectlist_false);
            }
            tvs.setImageResource(R.drawable.ic_select_true);
            lastview = tvs;
        }
    }
/**
 * Lets the host reload the list with tag 1 and no progress flag, for example after an address has
 * been edited.
 */
public void UpDate(){
    dowork(false, 1);
}
}
