/*
 * Shows the user's coupons in three tabs, each backed by a fragment from SparseFactory's coupon
 * array and switched through FragmentHelper. initView sends three "member.coupon.list" requests
 * that differ only in is_valid and tag. getResult routes each response by tag to a count label
 * and, depending on isFirst, to the matching fragment. A tab click moves the underline, shows the
 * fragment, clears isFirst and reloads that tab's list. The fields list, lastView and isFirst are
 * shared by the click handler and the response callback.
 */
package cn.garteno.retailersoverborder.activity.mine;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.CouonModel;
import cn.garteno.retailersoverborder.entity.mine.CouponsBean;
import cn.garteno.retailersoverborder.entity.mine.CouponsEntity;
import cn.garteno.retailersoverborder.factory.FragmentHelper;
import cn.garteno.retailersoverborder.factory.SparseFactory;
import cn.garteno.retailersoverborder.fragment.main.mine.Coupon1Fragment;
import cn.garteno.retailersoverborder.fragment.main.mine.Coupon2Fragment;
import cn.garteno.retailersoverborder.fragment.main.mine.CouponFragment;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class CouponActivity extends BaseActivity implements BaseCallResult {
    /**
     * Set up in initView from the same array the fragment fields are read from, before any tab can
     * be clicked.
     */
    private FragmentHelper fragmentHelper;
    @Bind(R.id.v_line1)
    View vLine1;
    @Bind(R.id.v_line2)
    View vLine2;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.v_line3)
    View vLine3;
    @Bind(R.id.ll_bt_number1)
    TextView llBtNumber1;
    @Bind(R.id.ll_bt1)
    LinearLayout llBt1;
    @Bind(R.id.ll_bt_number2)
    TextView llBtNumber2;
    @Bind(R.id.ll_bt2)
    LinearLayout llBt2;
    @Bind(R.id.ll_bt_number3)
    TextView llBtNumber3;
    @Bind(R.id.ll_bt3)
    LinearLayout llBt3;
    @Bind(R.id.fl_main_frag)
    FrameLayout flMainFrag;

    /**
     * Raw-typed array from SparseFactory; positions 0, 1 and 2 hold the fragments cast in
     * initView, and the same indexes go to bottomPosition for the three tabs.
     */
    private SparseArray sparseArray;
    private CouponFragment couponFragment;
    private Coupon1Fragment couponFragment1;
    private Coupon2Fragment couponFragment2;
    /**
     * The underline now shown; initView sets it to vLine1 so that isSelect has a view to hide on
     * the first click.
     */
    private View lastView = null;
    /**
     * Stays true until the first tab click; while true, responses for tags 0 and 2 update only
     * their count labels and leave their fragments' data untouched.
     */
    private boolean isFirst = true;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_coupon;
    }

    @Override
    protected void initView() {
        getTitleHelp().setTitle("我的优惠券");
        SparseFactory mSparseFactory = new SparseFactory();
        sparseArray = mSparseFactory.getCouponFactory();
        fragmentHelper = new FragmentHelper(this);
        fragmentHelper.setSparseArray(sparseArray);
        // Position 0 is shown first, matching vLine1 as the first underline.
        fragmentHelper.bottomPosition(0);

        sparseArray.get(0);
        // These casts need the factory's array to hold exactly these fragment types at 0, 1 and 2;
        // any other order throws ClassCastException here.
        couponFragment = (CouponFragment) sparseArray.get(0);
        couponFragment1 = (Coupon1Fragment) sparseArray.get(1);
        couponFragment2 = (Coupon2Fragment) sparseArray.get(2);
        lastView = vLine1;
        // The tag picks the tab that receives the response
        doworkuser1(true,1);
        doworkuser0(true,0);
        doworkuser2(true,2);
    }

    @OnClick({R.id.ll_bt1, R.id.ll_bt2, R.id.ll_bt3})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case takes the same four steps for its tab: move the underline, show the
            // fragment at its array position, clear isFirst so later responses reach the fragment,
            // and request page 1 of the list again.
            case R.id.ll_bt1:
                isSelect(vLine1);
                fragmentHelper.bottomPosition(0);
                isFirst = false;
                doworkuser1(true,1);
                break;
            case R.id.ll_bt2:
                isSelect(vLine2);
                fragmentHelper.bottomPosition(1);
                isFirst = false;
                doworkuser0(true,0);
                break;
            case R.id.ll_bt3:
                isSelect(vLine3);
                fragmentHelper.bottomPosition(2);
                isFirst = false;
                doworkuser2(true,2);
                break;
        }
    }

    /**
     * Hides the previous underline before showing the new one; clicking the current tab again
     * hides and re-shows the same view, so it stays visible.
     */
    private void isSelect(View v) {
        lastView.setVisibility(View.INVISIBLE);
        v.setVisibility(View.VISIBLE);
        lastView = v;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The three request builders differ only in is_valid; each asks for page 1 with 20 items and
     * sends empty fields, orderBy and shop_id.
     */
    private void doworkuser0(boolean isshow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("page_no", "1");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("fields", "");
        params.addBodyParameter("orderBy", "");
        params.addBodyParameter("shop_id", "");
        params.addBodyParameter("is_valid", "0");
        params.addBodyParameter("platform", "app");
        NetManager.doNetWork(this, "member.coupon.list", CouponsEntity.class, params, this, tag, isshow);
    }

    private void doworkuser1(boolean isshow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("page_no", "1");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("fields", "");
        params.addBodyParameter("orderBy", "");
        params.addBodyParameter("shop_id", "");
        params.addBodyParameter("is_valid", "1");
        params.addBodyParameter("platform", "app");
        NetManager.doNetWork(this, "member.coupon.list", CouponsEntity.class, params, this, tag, isshow);
    }

    private void doworkuser2(boolean isshow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        params.addBodyParameter("page_no", "1");
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("fields", "");
        params.addBodyParameter("orderBy", "");
        params.addBodyParameter("shop_id", "");
        params.addBodyParameter("is_valid", "2");
        params.addBodyParameter("platform", "app");
        NetManager.doNetWork(this, "member.coupon.list", CouponsEntity.class, params, this, tag, isshow);
    }

    /**
     * Overwritten by every response, so it holds the list of whichever tab's response came last,
     * not that of the tab shown.
     */
    private List<CouponsBean.DataBean.ListBean> list;
    private CouonModel model;

    @Override
    public void getResult(BaseEntity entity) {
        // Each tag branch parses mData with Gson. It goes on only when retCode is 200, isErrorcode
        // accepts the body's errorcode and message, and data is non-null.
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                CouponsBean couponsBean = GsonUtil.parseJsonToBean(mData, CouponsBean.class);
                CouponsBean.DataBean data = couponsBean.getData();
                int errorcode = couponsBean.getErrorcode();
                String msg = couponsBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        list = data.getList();
                        // The tag 1 branch passes data to couponFragment without checking isFirst,
                        // so the first tab's fragment is filled by the opening request.
                        couponFragment.setdata(list);
                       setCount(list,llBtNumber1);
                    }
                }
            }
            if (entity.getTag() == 0) {
                String mData = entity.getmData();
                CouponsBean couponsBean = GsonUtil.parseJsonToBean(mData, CouponsBean.class);
                CouponsBean.DataBean data = couponsBean.getData();
                int errorcode = couponsBean.getErrorcode();
                String msg = couponsBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        list = data.getList();
                        setCount(list,llBtNumber2);
                        // Example: on start, a tag 0 response with 5 items sets llBtNumber2 to
                        // "5", but couponFragment1 gets no data until a tab has been clicked. A
                        // click made before the opening responses arrive also clears isFirst, so
                        // those responses then fill the fragments too.
                        if(!isFirst){
                            couponFragment1.setdata(list);
                        }

                    }
                }
            }
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                CouponsBean couponsBean = GsonUtil.parseJsonToBean(mData, CouponsBean.class);
                CouponsBean.DataBean data = couponsBean.getData();
                int errorcode = couponsBean.getErrorcode();
                String msg = couponsBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success) {
                    if (data != null) {
                        list = data.getList();
                        setCount(list,llBtNumber3);
                        if(!isFirst){
                            couponFragment2.setdata(list);
                        }
                    }
                }
            }
        }
    }
    /**
     * Shows the list size as text, e.g. 3 items give "3", and a null or empty list gives "0". The
     * figure is the size of the single returned page, which was requested with page_size 20.
     */
    private void setCount( List<CouponsBean.DataBean.ListBean> unused ,TextView llBtNumber1) {
        if (unused != null && unused.size() > 0) {
            llBtNumber1.setText(unused.size() + "");
        } else {
            llBtNumber1.setText("0");
        }
    }
}
