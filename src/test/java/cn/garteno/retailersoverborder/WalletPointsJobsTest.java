/*
 * Robolectric tests of the account's wallet and points screens, each run after `login()` and
 * checked against seeded server data. The tests cover coupon tabs, red packets, cards, favourites,
 * the points mall and exchange, points and rewards, and the sign-in calendar. Most checks go
 * through `rows` and `row`. `rows` finds the last visible list in the window and forces a
 * fixed-size measure and layout so that rows exist as child views. It then returns the item count
 * without header and footer views. `row` then maps a data index to a child view. `signedThisMonth`
 * derives which seeded sign-in days fall in the current month. `cells` counts calendar cells by
 * text colour, and together they give the expected counts for the rewards list and the sign-in
 * grid.
 */
package cn.garteno.retailersoverborder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import cn.garteno.retailersoverborder.activity.WebActivity2;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.home.PaymentActivity;
import cn.garteno.retailersoverborder.activity.home.SignActivity;
import cn.garteno.retailersoverborder.activity.integral.ConfirmChangeActivity;
import cn.garteno.retailersoverborder.activity.integral.IntegralActivity;
import cn.garteno.retailersoverborder.activity.integral.MoreIntegralActivity;
import cn.garteno.retailersoverborder.activity.integral.MyIntegralActivity;
import cn.garteno.retailersoverborder.activity.integral.ProductDetailsActivity;
import cn.garteno.retailersoverborder.activity.integral.RewardActivity;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;
import cn.garteno.retailersoverborder.activity.home.StoreNewActivity;
import cn.garteno.retailersoverborder.activity.mine.BoundCardActivity;
import cn.garteno.retailersoverborder.activity.mine.CouponActivity;
import cn.garteno.retailersoverborder.activity.mine.GetRedPacketAc;
import cn.garteno.retailersoverborder.activity.mine.MyCardActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCollectActivity;
import cn.garteno.retailersoverborder.activity.mine.MyEedPacketActivity;
import cn.garteno.retailersoverborder.activity.mine.MyRedPacketAc;
import cn.garteno.retailersoverborder.entity.mine.MyRedBean;
import cn.garteno.retailersoverborder.entity.mine.MycardBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs: my coupons, my red packets, claiming red packets, cards, favourites, the points mall, a
 * points exchange, my points and the daily sign-in.
 */
public class WalletPointsJobsTest extends AppTest {
    /**
     * The package name is used to build explicit intents with `setClassName`.
     */
    private static final String PACKAGE = "cn.garteno.retailersoverborder";

    @Test
    public void couponTabsShowCountsRowsAndExpiredStamp() {
        login();
        CouponActivity coupons = start(CouponActivity.class);
        // each tab's count comes with its own reply
        waitFor("counts", () -> text(coupons, R.id.ll_bt_number1).equals("2")
                && text(coupons, R.id.ll_bt_number2).equals("1") && text(coupons, R.id.ll_bt_number3).equals("1"));
        // `rows` returns -1 while no list is visible, so the wait keeps polling until the list
        // appears.
        waitFor("valid rows", () -> rows(coupons) == 2);
        String screen = texts(coupons);
        assertTrue(screen, screen.contains("满99.00可用") && screen.contains("优选自营旗舰店")
                && screen.contains("自营店铺商品可用") && screen.contains("有效期："));
        click(coupons, R.id.ll_bt3);
        waitFor("expired row", () -> rows(coupons) == 1 && texts(coupons).contains("满200.00可用"));
        View stamp = row(coupons, 0).findViewById(R.id.iv_state);
        // `getCreatedFromResId` shows which drawable resource the stamp was loaded from.
        assertEquals(R.drawable.ic_yiguoqi, shadowOf(((ImageView) stamp).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void redPacketListAndCheckoutPickerLookAlike() {
        login();
        MyRedPacketAc mine = start(MyRedPacketAc.class);
        waitFor("red packets", () -> rows(mine) == 2);
        // The picker is started with the goods id and quantity extras that the checkout passes.
        MyEedPacketActivity picker = start(MyEedPacketActivity.class,
                new Intent(mine, MyEedPacketActivity.class).putExtra("GoodsId", "1").putExtra("GoodsNum", "1"));
        waitFor("picker rows", () -> rows(picker) == 2);
        for (int i = 0; i < 2; i++) {
            View a = row(mine, i), b = row(picker, i);
            assertEquals(texts(a), texts(b));
            // Both screens must show the same texts and the same claim-button visibility, row by
            // row.
            assertEquals(a.findViewById(R.id.ll_getredpacket).getVisibility(), b.findViewById(R.id.ll_getredpacket).getVisibility());
        }
        assertTrue(texts(mine), texts(mine).contains("会员专享红包") && texts(mine).contains("20.00"));
        row(picker, 0).performClick();
        // Picking a row sets result code 101 and puts the chosen red packet's bean under "info".
        assertEquals(101, shadowOf(picker).getResultCode());
        assertEquals("H1", ((MyRedBean.DataBean.ListBean) shadowOf(picker).getResultIntent()
                .getSerializableExtra("info")).getHongbao_id());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void claimRedPacketMarksItClaimed() {
        login();
        GetRedPacketAc claim = start(GetRedPacketAc.class);
        waitFor("packets to claim", () -> rows(claim) == 3);
        View first = row(claim, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_image).getVisibility());
        View second = row(claim, 1);
        assertTrue(texts(second), texts(second).contains("周末狂欢红包"));
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_getredpacket).getVisibility());
        second.findViewById(R.id.ll_getredpacket).performClick();
        waitFor("claimed", () -> "领取成功".equals(lastToast())
                && row(claim, 1).findViewById(R.id.ll_getredpacket).getVisibility() == View.GONE);
    }

    @Test
    public void cardsBrowseFromMineAndPickFromCheckout() {
        login();
        // The activity is kept as a controller so it can be paused and stopped while the bind
        // screen is in front, then restarted and resumed; the test expects the new card to be
        // listed after that.
        ActivityController<MyCardActivity> shown = Robolectric.buildActivity(MyCardActivity.class).setup();
        MyCardActivity cards = shown.get();
        waitFor("card", () -> rows(cards) == 1);
        assertTrue(texts(cards), texts(cards).contains("6600000000000009") && texts(cards).contains("300"));
        row(cards, 0).performClick();
        // Started normally, not for a result, a row tap does not finish the screen.
        assertFalse(cards.isFinishing());

        click(cards, R.id.bt_commit);
        BoundCardActivity bind = next(cards, BoundCardActivity.class);
        shown.pause().stop();
        type(bind, R.id.etpw, "6600000000000009");
        click(bind, R.id.bt_commit);
        // A card number that is already bound is refused with a toast.
        waitFor("refusal", () -> "该卡已被绑定".equals(lastToast()));
        type(bind, R.id.etpw, "6600000000000002");
        click(bind, R.id.bt_commit);
        waitFor("bound", bind::isFinishing);
        assertEquals("绑定成功", lastToast());
        shown.restart().resume();
        waitFor("new card listed", () -> rows(cards) == 2 && texts(cards).contains("6600000000000002"));

        Intent forResult = new Intent(cards, MyCardActivity.class);
        MyCardActivity picker = start(MyCardActivity.class, forResult);
        // Setting a calling activity makes the screen act as started for a result, so a row tap
        // returns code 102 with the card bean.
        shadowOf(picker).setCallingActivity(new ComponentName(cards, Activity.class));
        waitFor("cards to pick", () -> rows(picker) == 2);
        row(picker, 0).performClick();
        assertEquals(102, shadowOf(picker).getResultCode());
        MycardBean.DataBeanX.ListBean.DataBean card = (MycardBean.DataBeanX.ListBean.DataBean)
                shadowOf(picker).getResultIntent().getSerializableExtra("info");
        assertEquals("6600000000000009", card.getCard_number());
    }

    @Test
    public void favouritesShowCountsRemoveAndOpen() {
        login();
        // The intent names the activity explicitly and carries a "number" extra of "3".
        MyCollectActivity fav = start(MyCollectActivity.class, new Intent().putExtra("number", "3")
                .setClassName(PACKAGE, MyCollectActivity.class.getName()));
        // both counts are right on opening
        waitFor("goods", () -> rows(fav) == 2 && text(fav, R.id.tv_collect_goods).equals("商品(2)")
                && text(fav, R.id.tv_collect_shops).equals("店铺(1)"));
        row(fav, 0).findViewById(R.id.ll).performClick();
        assertEquals("2", next(fav, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
        row(fav, 0).findViewById(R.id.btnDelete).performClick();
        waitFor("goods removed", () -> rows(fav) == 1 && text(fav, R.id.tv_collect_goods).equals("商品(1)"));

        click(fav, R.id.tv_collect_shops);
        waitFor("shops", () -> text(fav, R.id.tv_collect_shops).equals("店铺(1)") && rows(fav) == 1);
        assertTrue(texts(fav), texts(fav).contains("东京药妆馆"));
        row(fav, 0).findViewById(R.id.ll).performClick();
        assertEquals("2", next(fav, StoreNewActivity.class).getIntent().getStringExtra("shop_id"));
        row(fav, 0).findViewById(R.id.btnDelete).performClick();
        // After the only favourite shop is removed, the count drops to zero.
        waitFor("shop removed", () -> text(fav, R.id.tv_collect_shops).equals("店铺(0)"));
    }

    @Test
    public void pointsMallShowsBannerGoodsMoreAndOrders() {
        login();
        IntegralActivity mall = start(IntegralActivity.class);
        waitFor("points goods", () -> texts(mall).contains("500积分9.90元"));
        TextView orders = mall.findViewById(R.id.ll_title_right).findViewById(R.id.tv_title_single);
        assertEquals("积分订单", orders.getText().toString());
        // No characters are cut from the first line, so the label shows in full.
        assertEquals(0, orders.getLayout().getEllipsisCount(0));
        assertTrue(texts(mall), texts(mall).contains("不锈钢保温杯 500ml") && texts(mall).contains("300积分0.00元"));
        // The banner's `ViewPager` is the first child of the banner container.
        ViewPager banner = (ViewPager) ((ViewGroup) mall.findViewById(R.id.vp_homeheader_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        // A banner tap passes the product id under "info".
        assertEquals("10", next(mall, ProductDetailsActivity.class).getIntent().getStringExtra("info"));
        click(mall, R.id.ll_more_layout);
        MoreIntegralActivity more = next(mall, MoreIntegralActivity.class);
        waitFor("more goods", () -> rows(more) == 2);
        assertTrue(texts(more), texts(more).contains("补水面膜 体验装 5片") && texts(more).contains("300积分"));
        row(more, 1).performClick();
        assertEquals("11", next(more, ProductDetailsActivity.class).getIntent().getStringExtra("info"));
        clickText(mall, "积分订单");
        next(mall, MyOrderActivity.class);
    }

    @Test
    public void exchangePointsProductCreatesUnpaidTrade() {
        login();
        ProductDetailsActivity product = start(ProductDetailsActivity.class, new Intent()
                .setClassName(PACKAGE, ProductDetailsActivity.class.getName()).putExtra("info", "10"));
        waitFor("product", () -> texts(product).contains("500积分+9.90元"));
        assertTrue(texts(product), texts(product).contains("不锈钢保温杯 500ml") && texts(product).contains("优选自营旗舰店"));
        click(product, R.id.ll_details);
        waitFor("description", () -> {
            // `findFirst` returns the first `WebView` in tree order, whether or not it is visible.
            WebView web = (WebView) findFirst(product.getWindow().getDecorView(), WebView.class);
            return web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null
                    && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("积分兑换专享");
        });
        click(product, R.id.ll_prdrout);
        click(product, R.id.bt_commit);
        waitFor("confirm screen", () -> shadowOf(product).peekNextStartedActivity() != null);
        ConfirmChangeActivity confirm = next(product, ConfirmChangeActivity.class);
        waitFor("address and goods", () -> texts(confirm).contains("张三") && texts(confirm).contains("实付款 500积分9.90元"));
        click(confirm, R.id.iv_commite);
        waitFor("payment", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        PaymentActivity pay = next(confirm, PaymentActivity.class);
        // Submitting the exchange must produce a non-empty order number for payment.
        assertTrue(pay.getIntent().getStringExtra("orderNumber").length() > 0);
        click(pay, R.id.bt_alipay);
        waitFor("unpaid", () -> "支付未完成".equals(lastToast()));
    }

    @Test
    public void myPointsFromMineShowBalanceAndRewards() {
        login();
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_view)).getChildAt(3).performClick();
        // The points are read from the view's tag, not from its text.
        waitFor("points", () -> "1200".equals(main.findViewById(R.id.tvjifen).getTag()));
        click(main, R.id.ll_myintegral);
        MyIntegralActivity points = next(main, MyIntegralActivity.class);
        assertTrue(texts(points), texts(points).contains("1200"));
        click(points, R.id.tv_reward_detail);
        RewardActivity reward = next(points, RewardActivity.class);
        // The rewards list holds one row per seeded sign-in that falls in this month.
        waitFor("rewards", () -> rows(reward) == signedThisMonth().size());
        for (String day : signedThisMonth()) {
            assertTrue(texts(reward), texts(reward).contains(day));
        }
    }

    @Test
    public void signInMarksTodayAndStaysSigned() {
        login();
        SignActivity sign = start(SignActivity.class);
        // The date uses the default time zone and locale, like `signedThisMonth`.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(sign, R.id.tv_current_data));
        GridLayout grid = (GridLayout) sign.findViewById(R.id.gridlayout);
        int orange = sign.getResources().getColor(R.color.color_orange);
        // No month has fewer than 28 days, so a smaller grid is not yet filled. The orange cells
        // must match the signed days.
        waitFor("grid", () -> grid.getChildCount() >= 28 && cells(grid, orange) == signedThisMonth().size());
        assertEquals(1, cells(grid, sign.getResources().getColor(R.color.colorWhite)));
        // this month's other days are dark, the other months' days grey
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        // Dark cells are the month's days minus the one white cell and the signed days, for
        // example 30 - 1 - 2 = 27.
        assertEquals(days - 1 - signedThisMonth().size(), cells(grid, sign.getResources().getColor(R.color.main_color_black)));
        TextView button = (TextView) sign.findViewById(R.id.tv_qiandao);
        assertTrue(button.isClickable());
        button.performClick();
        waitFor("signed", () -> "签到成功".equals(lastToast()));
        assertEquals("已签到", button.getText().toString());
        assertFalse(button.isClickable());

        SignActivity again = start(SignActivity.class);
        waitFor("signed on reopening", () -> text(again, R.id.tv_qiandao).equals("已签到"));
        clickText(again, "积分规则");
        WebActivity2 rules = next(again, WebActivity2.class);
        // The rules page is opened with a URL ending in the score-article path.
        assertTrue(rules.getIntent().getStringExtra("url").endsWith("Article/getScoreArticle"));
    }

    /** The days of this month among the seed's check-ins (1, 2 and 4 days ago). */
    private static List<String> signedThisMonth() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String month = day.format(new Date()).substring(0, 7);
        List<String> out = new ArrayList<>();
        // The check-ins are kept only when they fall in the current `yyyy-MM`. For example, on the
        // 3rd, 4 days ago is in the previous month, so the 1st and 2nd remain and the list has two
        // entries.
        for (int ago : new int[]{4, 2, 1}) {
            String d = day.format(new Date(System.currentTimeMillis() - ago * 86400000L));
            if (d.startsWith(month)) {
                out.add(d);
            }
        }
        return out;
    }

    /** How many cells of the month grid show their day in the colour. */
    private static int cells(GridLayout grid, int color) {
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each grid child must contain a `tv_name` `TextView`, and its current text colour
            // must equal the given colour exactly.
            if (((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getCurrentTextColor() == color) {
                n++;
            }
        }
        return n;
    }



    private static View findFirst(View view, Class<?> cls) {
        // Unlike `find`, this walk ignores visibility and stops at the first match in pre-order.
        if (cls.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findFirst(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /** The list on screen: the last shown list or grid, which belongs to the visible fragment. */
    private static AbsListView list(Activity activity) {
        // A one-element array serves as the out-value; `find` overwrites it at each list it meets,
        // so the last visible list in tree order wins.
        AbsListView[] found = new AbsListView[1];
        find(activity.getWindow().getDecorView(), found);
        return found[0];
    }

    private static void find(View view, AbsListView[] found) {
        // Hidden subtrees are skipped, and a list's own children are not searched, so a list
        // inside another list is never chosen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AbsListView) {
            found[0] = (AbsListView) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The rows the list shows, its pull-to-refresh header and footer left out. */
    private static int rows(Activity activity) {
        AbsListView list = list(activity);
        if (list == null) {
            return -1;
        }
        // An exact 1080×4000 measure and layout makes the list create its visible rows as
        // children, even in a window that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // `getCount` includes `ListView` header and footer views; for example, 4 with one header
        // and one footer gives 2 rows.
        return list.getCount() - headers(list) - (list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0);
    }

    private static int headers(AbsListView list) {
        return list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
    }

    /** Row i of the list on screen, as laid out by {@link #rows}. */
    private static View row(Activity activity, int i) {
        rows(activity);
        AbsListView list = list(activity);
        // The child index is headers + i - first visible position. With one header and the list at
        // the top, row 0 is child 1; a row that is not laid out gives null.
        return list.getChildAt(headers(list) + i - list.getFirstVisiblePosition());
    }
}
