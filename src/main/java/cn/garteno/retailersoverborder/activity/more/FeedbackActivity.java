/*
 * Feedback form. The title bar's right text triggers OnRightItemClick, which validates phone and
 * content and then posts Feedback/addFeedback with the user id. getResult shows the server's
 * message and closes the screen on code 200; on any other code it shows the head's return message.
 */
package cn.garteno.retailersoverborder.activity.more;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.title.OnItemViewListener;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

import com.lidroid.xutils.http.RequestParams;

public class FeedbackActivity extends BaseActivity implements OnItemViewListener, BaseCallResult {
	@Override
	protected int setViewLayout() {
		return R.layout.ac_feedback;
	}

	@Bind(R.id.etphone)
	EditText etphone;
	@Bind(R.id.etcontent)
	EditText etcontent;

	@Override
	protected void initView() {


		// 获取titileHelp
		TitleHelp mTitleHelp = getTitleHelp();
		mTitleHelp.setTitle("反馈意见");
		// Registering this is what routes right-text taps to OnRightItemClick; without it the form
		// cannot be sent.
		mTitleHelp.setItemListener(this);//设置接口参数
		//设置页面右边的文字
		mTitleHelp.setRightText("完成");
		// Only the keyboard type changes here; the number format is checked at submit time.
		etphone.setInputType(InputType.TYPE_CLASS_PHONE);//电话号码
	}

	@Override
	public void OnRightItemClick(View v) {
		String phone = etphone.getText().toString();
		String content = etcontent.getText().toString();
		// The checks run in order (empty phone, phone format through StringUtils.isMobileNO, empty
		// content), and only the first failure is shown. Nothing is trimmed, so content made only
		// of spaces passes.
		if (phone.equals("")) {

			showToast("请输入您的联系方式");
		} else if (!StringUtils.isMobileNO(phone)) {
			// 判断是否是手机
			showToast("您输入手机格式有误");
		} else if (content.equals("")) {

			showToast("请输入您的宝贵意见");
		} else {
			// 发送网络请求
			dowor(true, 1, phone, content);
		}
	}

	@Override
	public void OnLeftItemClick(View v) {

	}

	/**
	 * Tag 1 is passed through, but getResult never reads the tag.
	 */
	private void dowor(boolean isshow, int tag, String Phone, String Content) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("UserId", UserinfoUtils.getUserId());
		params.addBodyParameter("Phone", Phone);
		params.addBodyParameter("Content", Content);
		NetManager.doNetWork(this, "Feedback/addFeedback",
				PublicEntity.class, params, FeedbackActivity.this, tag, isshow);

	}

	@Override
	public void getResult(BaseEntity baseEntity) {
		if (baseEntity.getHead().getRetCode() == 200) {
			// The screen closes only for a PublicEntity reply; other 200 replies do nothing.
			if (baseEntity instanceof PublicEntity) {
				showToast(((PublicEntity) baseEntity).getBody().getMessage());
				finish();
			}
		} else {
			// Any non-200 reply leaves the form open with its text, so the user can send again.
			showToast(baseEntity.getHead().getRetMessage());
		}
	}
}
