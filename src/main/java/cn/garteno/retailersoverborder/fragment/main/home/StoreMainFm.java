/*
 * Shows one shop's page: a banner of shop images, a row of coupons the user can claim, and a grid
 * of goods with four sort buttons. initView reads shop_id from the arguments and fires three
 * requests, all answered through getResult, which routes each response by its tag to
 * addyouhuiquan, addBanner or addItemView. Clicking a sort button recolors the chosen label, may
 * flip a direction arrow, and reloads the goods. Coupon rows are MyYouhuiquanItem objects that
 * fill themselves from a ShopCoupon and call pickCoupon when tapped. View fields are bound in
 * onCreateView and cleared in onDestroyView.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.MainApp;
import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.viewutils.NetworkImageHolderView;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoods;
import cn.garteno.retailersoverborder.entity.classify.CategoryGoodsEntity;
import cn.garteno.retailersoverborder.entity.classify.ShopCoupon;
import cn.garteno.retailersoverborder.entity.classify.ShopCouponEntity;
import cn.garteno.retailersoverborder.entity.classify.ShopInfo;
import cn.garteno.retailersoverborder.entity.classify.ShopInfoEntity;
import cn.garteno.retailersoverborder.entity.mine.PublicEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ToastUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.StoreViewHelper;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class StoreMainFm extends BaseFragment implements BaseCallResult {
	@Bind(R.id.ll_youhuiquan)
	LinearLayout llYouhuiquan;
	@Bind(R.id.banner)
	ConvenientBanner banner;
	@Bind(R.id.tv1)
	TextView tv1;
	@Bind(R.id.tv2)
	TextView tv2;
	@Bind(R.id.tv3)
	TextView tv3;
	@Bind(R.id.tv4)
	TextView tv4;
	@Bind(R.id.iv2_1)
	ImageView iv21;
	@Bind(R.id.iv2)
	ImageView iv2;
	@Bind(R.id.iv3_1)
	ImageView iv31;
	@Bind(R.id.iv3)
	ImageView iv3;
	@Bind(R.id.tv_bt3)
	LinearLayout tvBt3;
	@Bind(R.id.gridlayout)
	GridLayout gridLayout;
	/**
	 * Label currently painted orange. It starts as tv1 and settextview swaps it on each sort
	 * click.
	 */
	private TextView lasttext;
	/**
	 * Empty until initView copies it from the arguments, and every request sends it as the shop
	 * id.
	 */
	private String shop_id = "";
	/*其他参数*/
	private String LastId = "";//分页参数
	private String ShopGoodsType = "all";//商品类型
	private String Act = "sale";//索引
	private String ActOrder = "desc ";//索引排序
	private String Self = "1";

	/**
	 * Direction toggle for tv_bt2. It is read before onSort flips it, so the first click gives
	 * desc.
	 */
	private boolean isActOrder = true;
	private boolean isComment = true;
	/**
	 * Holds the list from the last successful tag 1 response.
	 */
	private List<CategoryGoods.DataBean.ListBean> mlist;


	@Override
	public int setRootView() {
		return R.layout.fm_storemain;
	}

	@Override
	public void initView() {
		// getArguments must not be null here. A bundle without shop_id leaves it empty, and the
		// requests then go out with an empty shop id.
		Bundle arguments = getArguments();
		shop_id = arguments.getString("shop_id","");
		lasttext = tv1;
		// getResult receives each request's tag back through entity.getTag(): 3 shop detail, 2
		// coupons, 1 goods, 4 coupon pick.
		getShopDetail();
		getAllShopCoupon();
		doWork(1);
	}

	/**
	 * Loads the goods for shop_id, and the tag comes back through getResult; every caller passes
	 * 1. Page number and page size are fixed at 1 and 10, so each call fetches only the first ten
	 * items, and the grid is rebuilt from them.
	 */
	public void doWork(int tag) {
		RequestParams params = new RequestParams();
		//商品id
		params.addBodyParameter("item_id", "");
		//店铺id
		params.addBodyParameter("shop_id", shop_id);
		//店铺分类id
		params.addBodyParameter("search_shop_cat_id", "");
		//系统分类id
		params.addBodyParameter("cat_id", "");
		//品牌id
		params.addBodyParameter("brand_id", "");
		//搜索关键字
		params.addBodyParameter("search_keywords", "");
		//是否是自营店铺
		params.addBodyParameter("is_selfshop", "");
		// 当前页
		params.addBodyParameter("page_no", "1");
		// 每页显示条数
		params.addBodyParameter("page_size", "10");

		// 排序字段
		params.addBodyParameter("orderBy", "");
		// 要显示的字段
		params.addBodyParameter("fields", "");
		NetManager.doNetWork(getActivity(), Urls.GET_CATEGORY_GOODS, CategoryGoodsEntity.class, params, this, tag, false);
	}

	/**
	 * Clears the grid first so each response replaces the old items instead of appending to them.
	 * A null or empty list leaves the grid empty. Each item is built by its own StoreViewHelper
	 * and added in list order.
	 */
	private void addItemView(List<CategoryGoods.DataBean.ListBean> mlist) {
		gridLayout.removeAllViews();
		if (mlist != null && mlist.size() > 0) {
			for (int i = 0; i < mlist.size(); i++) {
				CategoryGoods.DataBean.ListBean info = mlist.get(i);
				StoreViewHelper mStoreViewHelper =
						new StoreViewHelper(getActivity(), info);
				mStoreViewHelper.inoke();
				View view = mStoreViewHelper.getView();
				gridLayout.addView(view);
			}
		}
	}
	/**
	 * Collects each banner's image URL in order, then hands the list to ConvenientBanner, which
	 * creates a NetworkImageHolderView per page. The two drawables are the indicator's dot states,
	 * centred horizontally.
	 */
	private void addBanner(List<ShopInfo.ShopBanner> banners) {
		List<String> bannerList = new ArrayList<>();
		for (ShopInfo.ShopBanner shopBanner : banners) {
			bannerList.add(shopBanner.getImg());
		}
		banner.setPageIndicator(new int[]{R.drawable.icon_index_white, R.drawable.icon_index_orange})
				.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPages(
				new CBViewHolderCreator() {
					@Override
					public Object createHolder() {
						return new NetworkImageHolderView();
					}
				}, bannerList);
		//开始自动翻页
		banner.startTurning(5000);
	}
	/**
	 * Rebuilds the coupon row from scratch, and an empty list leaves it empty. Each item is
	 * inflated with no parent, so the root layout attributes in item_youhuiquan are not applied
	 * and the LinearLayout's defaults are used.
	 */
	private void addyouhuiquan(List<ShopCoupon> couponList) {
		llYouhuiquan.removeAllViews();
		for ( int i = 0 ; i<couponList.size();i++){
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_youhuiquan, null);
			new MyYouhuiquanItem(getActivity(), view, couponList.get(i)).invoke();
			llYouhuiquan.addView(view);
		}

	}
	/**
	 * One coupon row. invoke must run first: it finds the child views that logic and onClick use.
	 * It also registers this object as the click listener of ll_yes only, so taps elsewhere on the
	 * row do nothing.
	 */
	class MyYouhuiquanItem implements View.OnClickListener{

		Context context;
		View view;
		ShopCoupon shopCoupon;
		private LinearLayout llyes;
		private TextView tv_voucher_money;
		private TextView tv_voucher_limit;
		private ImageView ivbg;
		private ImageView ivno;

		public MyYouhuiquanItem(Context context, View view, ShopCoupon shopCoupon) {
			this.context = context;
			this.view = view;
			this.shopCoupon = shopCoupon;
		}

		public void invoke() {
			llyes = (LinearLayout) view.findViewById(R.id.ll_yes);
			llyes.setOnClickListener(this);
			ivbg = (ImageView) view.findViewById(R.id.iv_bg);
			ivno = (ImageView)view.findViewById(R.id.iv_no);
			tv_voucher_money = (TextView) view.findViewById(R.id.tv_voucher_money);
			tv_voucher_limit = (TextView) view.findViewById(R.id.tv_voucher_limit);
			logic();
		}

		public void logic() {
			tv_voucher_money.setText(shopCoupon.getVoucher_t_price());
			// Wraps the coupon's limit value in the fixed 满…可用 text.
			tv_voucher_limit.setText("满"+shopCoupon.getVoucher_t_limit()+"可用");

			// Only the two status strings below are matched, and any other value leaves the row in
			// its unclaimed look. A null status throws, because a String switch calls hashCode.
			switch (shopCoupon.getIsReceived()){
				case "未领取":

					break;
				// Claimed look: ll_yes is hidden but keeps its space (INVISIBLE, not GONE), the
				// background becomes bg_quan2 and iv_no is shown.
				case "已领取":
					llyes.setVisibility(View.INVISIBLE);
					ivbg.setImageDrawable(getResources().getDrawable(R.drawable.bg_quan2));
					ivno.setVisibility(View.VISIBLE);
					break;
			}
		}
		@Override
		public void onClick(View v) {
			// The claimed look from logic is applied as soon as pickCoupon returns, before any
			// response arrives. Hiding ll_yes also stops it from taking further taps.
			if (shopCoupon.getIsReceived().equals("未领取")){
				pickCoupon(shopCoupon.getVoucher_t_id());
				llyes.setVisibility(View.INVISIBLE);
				ivbg.setImageDrawable(getResources().getDrawable(R.drawable.bg_quan2));
				ivno.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * All four buttons land here. Example for tv_bt2: the first tap reads isActOrder as true, so
	 * ActOrder becomes desc, then onSort flips the flag to false. The second tap gives asc and
	 * flips the flag back. tv_bt3 works the same way with isComment. Each branch ends with
	 * doWork(1), which resends the goods request.
	 */
	@OnClick({R.id.tv_bt1, R.id.tv_bt2, R.id.tv_bt3, R.id.tv_bt4})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_bt1:
				settextview(tv1);
				Act = "sale";
				doWork(1);
				break;
			case R.id.tv_bt2:
				Act = "price";
				if(isActOrder){
					ActOrder = "desc";
				}else{
					ActOrder = "asc";
				}
				settextview(tv2);
				onSort();
				doWork(1);
				break;
			case R.id.tv_bt3:
				Act = "time";
				if(isComment){
					ActOrder = "desc";
				}else{
					ActOrder = "asc";
				}
				settextview(tv3);
				onComment();
				doWork(1);
				break;
			case R.id.tv_bt4:
				Act = "price";
				settextview(tv4);
				doWork(1);

				break;
		}
	}


	/**
	 * Resets the previous label to black before painting the new one orange. Tapping the label
	 * that is already selected leaves it orange, because the second call wins.
	 */
	private void settextview(TextView tv) {
		lasttext.setTextColor(getResources().getColor(R.color.main_color_black));
		tv.setTextColor(getResources().getColor(R.color.color_orange));
		lasttext = tv;
	}

	/**
	 * Flips isActOrder and sets the two arrow images to match. iv21 and iv2 change only here.
	 */
	private void onSort() {
		if(!isActOrder){
			isActOrder = true;
			iv21.setImageResource(R.drawable.ic_class_select_shang_false);
			iv2.setImageResource(R.drawable.ic_class_select_shang_true);
		}else{
			isActOrder = false;
			iv21.setImageResource(R.drawable.ic_class_select_shang);
			iv2.setImageResource(R.drawable.ic_class_select_xia);
		}

	}


	/**
	 * Same toggle as onSort, applied to isComment with iv31 and iv3.
	 */
	private void onComment() {
		if(!isComment){
			isComment = true;
			iv31.setImageResource(R.drawable.ic_class_select_shang_false);
			iv3.setImageResource(R.drawable.ic_class_select_shang_true);
		}else{
			isComment = false;
			iv31.setImageResource(R.drawable.ic_class_select_shang);
			iv3.setImageResource(R.drawable.ic_class_select_xia);
		}
	}

	/**
	 * Only a logged-in user sends the request, carrying user id, token and coupon code, tagged 4.
	 * Otherwise the login screen opens and nothing is sent.
	 */
	private void pickCoupon(String CouponCode) {
		RequestParams params = new RequestParams();
		if (MainApp.getInstance().isLogin()) {
			params.addBodyParameter("UserId", UserinfoUtils.getUserId());
			params.addBodyParameter("Token", UserinfoUtils.getAccessToken());
			params.addBodyParameter("CouponCode", CouponCode);
			NetManager.doNetWork(getActivity(), Urls.PICK_ONE_COUPON, PublicEntity.class, params, this, 4, true);
		} else {
			go2Activity(LoginActivity.class);
		}
	}

	/**
	 * UserId is added only when logged in, so a guest still gets the shop's coupons. The response
	 * comes back as tag 2.
	 */
	private void getAllShopCoupon() {
		RequestParams params = new RequestParams();
		if (MainApp.getInstance().isLogin()) {
			params.addBodyParameter("UserId", UserinfoUtils.getUserId());
		}
		params.addBodyParameter("ShopId", shop_id);
		NetManager.doNetWork(getActivity(), Urls.GET_SHOP_COUPONS, ShopCouponEntity.class, params, this, 2, true);
	}

	/**
	 * Checks login through UserinfoUtils rather than MainApp. A guest gets the shop detail without
	 * UserId, answered as tag 3.
	 */
	private void getShopDetail() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("ShopId", shop_id);
		if (UserinfoUtils.isLogin()) {
			params.addBodyParameter("UserId", UserinfoUtils.getUserId());
		}
		NetManager.doNetWork(getActivity(), Urls.GET_ONE_SHOP, ShopInfoEntity.class, params, this, 3, true);

	}

	@Override
	public void getResult(BaseEntity entity) {
		// Only retCode 200 is handled. Tag 1 is the goods: errorcode 0 means success, and any other
		// value shows msg. A null data leaves the current grid unchanged. Tag 2 fills the coupons
		// and tag 3 the banner.
		if (entity.getHead().getRetCode() == 200) {
			// Each cast matches the entity class given to doNetWork for that tag, so a tag and its
			// class must change together.
			if (entity.getTag() == 2) addyouhuiquan(((ShopCouponEntity) entity).getBody());
			if (entity.getTag() == 3) addBanner(((ShopInfoEntity) entity).Body.getShopBanner());
			if (entity.getTag() == 1) {

				String mData =
						entity.getmData();
				CategoryGoods categoryGoods =
						GsonUtil.parseJsonToBean(mData, CategoryGoods.class);
				CategoryGoods.DataBean data = categoryGoods.getData();
				int errorcode = categoryGoods.getErrorcode();
				String msg = categoryGoods.getMsg();
				if (errorcode == 0) {


					if (data != null) {
						mlist = data.getList();
						addItemView(mlist);
					}
				}else{
					ToastUtil.show(getContext(), msg);
				}

			}
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView =
				super.onCreateView(inflater, container, savedInstanceState);
		// Fills the @Bind fields from the root built by the base class. This must happen before
		// any code reads them.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound fields, so a response that arrives after this meets null views.
		ButterKnife.unbind(this);
	}

}
