/*
 * Shows one review editor per item of the order passed in the "info" bundle extra, and submits all
 * of them in one request. init reads the order and prepares a shared photo dialog and PhotoUtils.
 * setAdapter then adds one PhotoViewHelper view per item to ll_layout and keeps each helper as its
 * view's tag. Tapping the right title item walks those tagged views, checks each text, packs them
 * into a JSON array and sends it through dowork with tag 1. getResult handles that tag, and
 * onActivityResult forwards picked photos to the shared PhotoUtils.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.EbaluateModel;
import cn.garteno.retailersoverborder.entity.mine.CommonBean;
import cn.garteno.retailersoverborder.entity.mine.CommonEntity;
import cn.garteno.retailersoverborder.entity.mine.TradeListBean.DataBean.ListBean;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.PhotoUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.PhotoViewHelper;
import cn.garteno.retailersoverborder.widget.dialog.CreateDialog;
import cn.garteno.retailersoverborder.widget.dialog.I_BaseDialog;
import cn.garteno.retailersoverborder.widget.dialog.PhotoDialog;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;

import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateActivity extends BaseActivity  implements OnItemViewListener, BaseCallResult {
	private I_BaseDialog mCreateDialog;
	private PhotoUtils mPhotoUtils;
	@Bind(R.id.ll_layout)
	LinearLayout ll_layout;
	/**
	 * Order read from the bundle; OnRightItemClick reads its tid, so submitting needs it non-null.
	 */
	private ListBean model;

	@Override
	protected int setViewLayout() {
		return R.layout.ac_publish;
	}

	@Override
	protected void initView() {
		getTitleHelp().setTitle("评价晒单");
		getTitleHelp().setItemListener(this);
		getTitleHelp().setRightText("提交");
		init();
	}

	private void init() {
		model = (ListBean) getBundle().getSerializable("info");
		mCreateDialog = CreateDialog.create();
		mCreateDialog.setDialog(new PhotoDialog(this));
		mPhotoUtils = PhotoUtils.getInstance();
		setAdapter(model);
	}

	/**
	 * 子定义订单评论
	 *
	 * @param model
	 */
	public void setAdapter(ListBean model) {
		if (model != null) {
			List<ListBean.OrderBean> mlist = model.getOrder();
			// An order with no items adds no rows, so a later submit sends an empty JSON array.
			if (mlist.size() == 0) {
				return;
			}
			if (mlist.size() > 0) {
				for (int i = 0; i < mlist.size(); i++) {
					ListBean.OrderBean info = mlist.get(i);
					// Every row shares the same dialog and PhotoUtils; the helper is stored as the
					// view tag so OnRightItemClick can read its model back, which requires
					// ll_layout to hold only these views.
					PhotoViewHelper mPhotoViewHelper = new PhotoViewHelper(this, info);
					mPhotoViewHelper.setPhoto(mCreateDialog, mPhotoUtils);
					mPhotoViewHelper.inoke();
					View view = mPhotoViewHelper.getView();
					view.setTag(mPhotoViewHelper);
					ll_layout.addView(view);
				}
			}
		}
	}

	/**
	 * 网络传值
	 * @param isshow
	 * @param tag
	 * @param OrderId
	 * @param Results
	 */
	private void dowork(boolean isshow, int tag, String OrderId, String Results) {
		// Anonymity "true" and the three service scores "1" are sent with every review; only tid
		// and rate_data vary.
		RequestParams params = new RequestParams();
		params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
		params.addBodyParameter("tid", OrderId);
		params.addBodyParameter("rate_data", Results);
		params.addBodyParameter("anony", "true");
		params.addBodyParameter("tally_score", "1");
		params.addBodyParameter("attitude_score", "1");
		params.addBodyParameter("delivery_speed_score", "1");

		// Tag 1 is the value getResult checks, so the two must be changed together.
		NetManager.doNetWork(this, "member.rate.add", CommonEntity.class, params, this, tag, isshow);
	}

	@Override
	public void getResult(BaseEntity entity) {
		ResponseHead head = entity.getHead();
		if (head.getRetCode() == 200) {
			if (entity.getTag() == 1) {
				String mData = entity.getmData();
				CommonBean commonBean = GsonUtil.parseJsonToBean(mData, CommonBean.class);
				CommonBean.DataBean data = commonBean.getData();
				int errorcode = commonBean.getErrorcode();
				String msg = commonBean.getMsg();
				// Only a true result from the inherited isErrorcode leads on to the status check.
				boolean success = isErrorcode(String.valueOf(errorcode), msg);
				if (success) {
					if (data != null) {
						// Only status "success" closes the screen; any other status shows a
						// failure toast and keeps the entered text, and a null data shows nothing.
						if (data.getStatus().equals("success")) {
							showToast("评价成功");
							finish();
						}else{
							showToast("评价失败");
						}
					}
				}
			}
		}
	}

	@Override
	public void OnRightItemClick(View v) {
		// Rows are checked in child order and the method returns at the first failing row, so
		// nothing is sent unless every row passes.
		int count = ll_layout.getChildCount();
		JSONArray array = new JSONArray();
		List<EbaluateModel> mlist = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			View view = ll_layout.getChildAt(i);
			PhotoViewHelper mPhotoViewHelper = (PhotoViewHelper) view.getTag();
			EbaluateModel mEbaluateModel = mPhotoViewHelper.getModel();
			if (mEbaluateModel.getContent().equals("")) {
				showToast("请您对宝贝进行评价");
				return;
			}
			// Length counts Java chars: a 9-char review is rejected and a 10-char one passes.
			if (mEbaluateModel.getContent().length() < 10) {
				showToast("10-500字的评价");
				return;
			}
			onResolve(array, mEbaluateModel);
			mlist.add(mEbaluateModel);
		}
		String OrderId = "" + model.getTid();
		String resurl = array.toString();
		dowork(true,1, OrderId, resurl);
	}

	/**
	 * 解释数据
	 * @param array
	 * @param mEbaluateModel
	 */
	private void onResolve(JSONArray array, EbaluateModel mEbaluateModel) {
		// Each row becomes one object with oid, result, content and rate_pic, appended in row
		// order; on a JSONException only the trace is printed and that row is left out.
		JSONObject stoneObject = new JSONObject();
		try {
			stoneObject.put("oid", mEbaluateModel.getGoodsId());
			stoneObject.put("result", mEbaluateModel.getScores());
			stoneObject.put("content", mEbaluateModel.getContent());
			stoneObject.put("rate_pic", mEbaluateModel.getImage());
			array.put(stoneObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void OnLeftItemClick(View v) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to the shared PhotoUtils with this activity, after the superclass
		// handling.
		mPhotoUtils.onActivityResult(requestCode, resultCode, data, this);
	}
}
