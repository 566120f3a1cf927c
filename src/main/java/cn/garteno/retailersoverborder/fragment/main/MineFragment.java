/*
 * Shows the logged-in user's profile summary and favorite count, and opens other screens when its
 * rows or icons are tapped. BaseFragment takes the layout from setRootView, and initView hides the
 * profile block until data arrives. Each onStart, if logged in, sends two requests through
 * NetManager with this fragment as callback: member.index with tag 1 and member.favorite.all with
 * tag 2. getResult picks the parser by tag, then fills views through setdata or writes the
 * favorite count. Taps later read state the callbacks left behind: the points string kept as
 * tvjifen's tag and the count shown in tvshouc.
 */
package cn.garteno.retailersoverborder.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.HelpClassActivity;
import cn.garteno.retailersoverborder.activity.SetUpActivity;
import cn.garteno.retailersoverborder.activity.accout.AccoutManagerActivity;
import cn.garteno.retailersoverborder.activity.home.InformationActivity;
import cn.garteno.retailersoverborder.activity.integral.IntegralActivity;
import cn.garteno.retailersoverborder.activity.integral.MyIntegralActivity;
import cn.garteno.retailersoverborder.activity.mine.CouponActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCardActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCollectActivity;
import cn.garteno.retailersoverborder.activity.mine.MyRedPacketAc;
import cn.garteno.retailersoverborder.activity.more.MoreActivity;
import cn.garteno.retailersoverborder.activity.more.ProtocolActivity;
import cn.garteno.retailersoverborder.activity.order.DrawbackActivity;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.mine.UserMessageEntity;
import cn.garteno.retailersoverborder.entity.mine.UserMessagemodel;
import cn.garteno.retailersoverborder.entity.shopcar.GoodsFavoriteAllBean;
import cn.garteno.retailersoverborder.entity.shopcar.GoodsFavoriteAllEntity;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.widget.CircleImageView;

import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class MineFragment extends BaseFragment implements BaseCallResult {
    /**
     * Each field is set by binding from fg_mine by resource id; a missing id makes binding throw,
     * so the fields can be used without null checks afterward.
     */
    @Bind(R.id.headview)
    CircleImageView headview;
    @Bind(R.id.tvusername)
    TextView tvusername;
    @Bind(R.id.tvjifen)
    TextView tvjifen;
    @Bind(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @Bind(R.id.tvkaquan)
    TextView tvkaquan;
    @Bind(R.id.tvshouc)
    TextView tvshouc;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;
    @Bind(R.id.bgiv)
    ImageView bgiv;
    @Bind(R.id.tvred)
    TextView tvred;
    @Bind(R.id.tv_number)
    TextView tv_number;
    /**
     * Passed unchanged as the "info" extra when the account row opens AccoutManagerActivity.
     */
    private UserMessagemodel model;

    @Override
    public int setRootView() {
        return R.layout.fg_mine;
    }

    @Override
    public void initView() {
        // INVISIBLE, unlike GONE, keeps the block's space in the layout, so the screen does not
        // shift when getResult makes it visible after a successful profile response.
        rlAll.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.ll_help, R.id.ll_accout, R.id.ll_order, R.id.rl_setup, R.id.ll_integral, R.id.ll_more, R.id.ll_oder1, R.id.ll_myintegral, R.id.ll_oder2, R.id.ll_redpacket, R.id.ll_oder3, R.id.ll_coupon, R.id.ll_oder4, R.id.ll_tuikuan, R.id.ll_service, R.id.ll_card
            , R.id.ll_mycollect
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_help:
                //帮助中心
                go2Activity(HelpClassActivity.class);
                break;
            case R.id.ll_accout:
                //账号管理
                Intent intent = new Intent(getActivity(), AccoutManagerActivity.class);
                intent.putExtra("info",model);
                startActivity(intent);
                break;
            case R.id.ll_order:
                //全部订单
                openOrderPage(0);
                break;
            case R.id.rl_setup:
                //设置
                go2Activity(SetUpActivity.class);
                break;
            case R.id.ll_integral:
                //积分换购
                go2Activity(IntegralActivity.class);
                break;
            case R.id.ll_more:
                //更多
                go2Activity(MoreActivity.class);
                break;
            case R.id.ll_oder1:
                //待付款
                openOrderPage(1);

                break;
            case R.id.ll_myintegral:
                //我的积分
                String jifen = (String) tvjifen.getTag();
                Bundle bd = new Bundle();
                bd.putString("jifen", jifen);
                go2Activity(MyIntegralActivity.class, bd);
                break;
            case R.id.ll_oder2:
                //待配送
                openOrderPage(2);
                break;
            case R.id.ll_redpacket:
                //红包
                go2Activity(MyRedPacketAc.class);
                break;
            case R.id.ll_oder3:
                //待收货
                openOrderPage(3);
                break;
            case R.id.ll_coupon:
                //优惠券
                go2Activity(CouponActivity.class);
                break;
            case R.id.ll_oder4:
                //待评价
                openOrderPage(4);
                break;
            case R.id.ll_card:
                //购物卡
                go2Activity(MyCardActivity.class);
                break;
            //退款退货
            case R.id.ll_tuikuan:
                go2Activity(DrawbackActivity.class);
                break;
            //我的收藏
            case R.id.ll_mycollect:
                // Sends the count exactly as last displayed, for example "3" after getResult
                // counted one shop and two items, or the layout's initial text if the favorites
                // request has not answered.
                String collectNUmber = tvshouc.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("number", "" + collectNUmber);
                go2Activity(MyCollectActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * MyOrderActivity receives the position as the int extra "position": 0 from the all-orders
     * row, 1 to 4 from ll_oder1 to ll_oder4.
     */
    private void openOrderPage(int position) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Opens ProtocolActivity with the given action and a "url" extra.
     */
    private void InitPut(String action, String url) {
        Intent itnent = new Intent(getActivity(), ProtocolActivity.class);
        itnent.setAction(action);
        itnent.putExtra("url", url);
        startActivity(itnent);
    }


    /**
     * Sends the access token to member.index; NetManager returns the response to getResult with
     * the given tag, and isshow is passed through as its last argument.
     */
    private void doworkuser(boolean isshow, int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());// accesstoken
        NetManager.doNetWork(getActivity(), "member.index", UserMessageEntity.class, params, this, tag, isshow);
    }

    @Override
    public void onStart() {
        // Runs on every start, not just the first, so both views are refreshed after returning
        // from any screen opened here; when not logged in nothing is requested.
        super.onStart();
        // Runs on every start, so returning from another screen refreshes the profile and the
        // favorites, but only when logged in.
        if (UserinfoUtils.isLogin()) {
            doworkuser(true, 1);
            getFavoriteAll();
        }
    }

    /**
     * Uses tag 2 so getResult parses the reply as GoodsFavoriteAllBean; false is passed where the
     * profile request passes true.
     */
    private void getFavoriteAll() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("accessToken", UserinfoUtils.getAccessToken());
        NetManager.doNetWork(getActivity(), "member.favorite.all", GoodsFavoriteAllEntity.class, params, this, 2, false);

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1) {
                String mData = entity.getmData();
                UserMessagemodel userMessagemodel = GsonUtil.parseJsonToBean(mData, UserMessagemodel.class);
                UserMessagemodel.DataBean data = userMessagemodel.getData();
                int errorcode = userMessagemodel.getErrorcode();
                String msg = userMessagemodel.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    // The block is revealed only here, so it appears only after a profile response
                    // has passed both checks.
                    rlAll.setVisibility(View.VISIBLE);
                    setdata(data);
                }
            }
            if (entity.getTag() == 2) {
                String mData = entity.getmData();
                GoodsFavoriteAllBean goodsFavoriteAllBean = GsonUtil.parseJsonToBean(mData, GoodsFavoriteAllBean.class);
                GoodsFavoriteAllBean.DataBean data = goodsFavoriteAllBean.getData();
                int errorcode = goodsFavoriteAllBean.getErrorcode();
                String msg = goodsFavoriteAllBean.getMsg();
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success && data != null) {
                    List<Integer> shop = data.getShop();
                    List<Integer> item = data.getItem();
                    // The count adds the sizes of both lists: shop [5, 9] and item [12] give 3,
                    // and null or empty lists add nothing, so two null lists show "0".
                    int num = 0;
                    if (shop != null && shop.size() > 0) {
                        num += shop.size();
                    }
                    if (item != null && item.size() > 0) {
                        num += item.size();
                    }
                    tvshouc.setText(String.valueOf(num));
                }

            }
        }
    }

    //设置个人信息
    public void setdata(UserMessagemodel.DataBean data) {
        if (data != null) {
            UserinfoUtils.setUserMessage(data);
            tvjifen.setText(String.valueOf(data.getPoint()));
            tvjifen.setTag(String.valueOf(data.getPoint()));
            tvYouhuiquan.setText(String.valueOf(data.getCoupon_num()));
            tvusername.setText(data.getUsername());
            tvred.setText(String.valueOf(data.getHongbaoCount().getHongbao_total()));//红包
            tvkaquan.setText(data.getCard_count());//购物卡
        }
    }

    @OnClick({R.id.ivset, R.id.ivmessage})
    public void llonClick(View view) {
        switch (view.getId()) {
            case R.id.ivset:
                go2Activity(SetUpActivity.class);
                break;
            case R.id.ivmessage:
                go2Activity(InformationActivity.class);
                break;
            default:
                break;
        }
    }
}
