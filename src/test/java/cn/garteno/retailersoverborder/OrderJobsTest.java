/*
 * Drives the order screens the way a user does and checks each tab's cards, the details screen,
 * cancel, pay, confirm receipt, tracking and paging. The helpers build on one another. orders(tab)
 * logs in if needed and opens MyOrderActivity on a tab. shown finds that tab's visible
 * MyOrderFragments, tids prints its orders as "[a,b]", and card asks the adapter for one order's
 * row so its buttons can be clicked. The cancel and confirm tests call backend.reset() between
 * their list half and their details half so the seeded order is back in its first state.
 */
package cn.garteno.retailersoverborder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.garteno.retailersoverborder.activity.home.PaymentActivity;
import cn.garteno.retailersoverborder.activity.mine.CauseActivity;
import cn.garteno.retailersoverborder.activity.mine.LogisticsShuom;
import cn.garteno.retailersoverborder.activity.mine.LogisticsWenAc;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;
import cn.garteno.retailersoverborder.activity.order.OrderDetailsActivity;
import cn.garteno.retailersoverborder.fragment.main.order.MyOrderFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: the order list and details, cancel, pay, confirm receipt and shipment tracking. */
public class OrderJobsTest extends AppTest {
    /**
     * Tids of the seeded orders, one for each state. The tests compare them with what each tab
     * lists.
     */
    static final String UNPAID = "201801010001";
    static final String TO_SHIP = "201801010002";
    static final String TO_RECEIVE = "201801010003";
    static final String TO_REVIEW = "201801010004";

    @Test
    public void orderListShowsEachTabsOrdersWithTheirButtons() {
        MyOrderActivity orders = orders(0);
        StringBuilder all = new StringBuilder();
        // tids gives "[a,b,...]". The brackets are stripped and the rest split on commas to build
        // each card in turn.
        for (String tid : tids(orders).replaceAll("[\\[\\]]", "").split(",")) {
            all.append(texts(card(orders, tid)));
        }
        // The labels are looked for across all cards of the all-orders tab together, not per card.
        for (String shown : new String[]{"待付款", "取消订单", "付款", "查看物流", "确认收货", "评价", "已完成", "x2", "共2商品"}) {
            assertTrue(shown + " missing in\n" + all, all.indexOf(shown) >= 0);
        }
        assertEquals(7, shown(orders).list.size());
        // Switches tabs through the header. The wait then expects the new tab to list only
        // TO_RECEIVE.
        click(orders, R.id.ll_bt4);
        waitFor("to-receive tab", () -> tids(orders).equals("[" + TO_RECEIVE + "]"));
        assertTrue(texts(orders).contains("实付款：￥"));

        // opened on the asked tab
        MyOrderActivity toPay = orders(1);
        assertEquals("[" + UNPAID + "]", tids(toPay));
    }

    @Test
    public void goodsLineOpensTheOrderDetails() {
        MyOrderActivity orders = orders(3);
        // ll_goods holds one child per goods line; this order has two, and the second is clicked.
        LinearLayout goods = (LinearLayout) card(orders, TO_RECEIVE).findViewById(R.id.ll_goods);
        assertEquals(2, goods.getChildCount());
        goods.getChildAt(1).performClick();
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        waitFor("details", () -> texts(details).contains("订单号：" + TO_RECEIVE));
        String screen = texts(details);
        for (String shown : new String[]{"张三", "13800138000", "下单时间：", "查看物流", "确认收货", "x2"}) {
            assertTrue(shown + " missing in\n" + screen, screen.contains(shown));
        }
        // the date under the status reads as the order time does
        assertEquals(text(details, R.id.tvtime), "下单时间：" + text(details, R.id.tvdata));
    }

    @Test
    public void cancelFromListAndFromDetailsLeavesToPayTab() throws Exception {
        MyOrderActivity orders = orders(1);
        // On the unpaid card, tvone is the cancel button; it starts the reason picker for a
        // result.
        clickIn(card(orders, UNPAID), R.id.tvone);
        CauseActivity cause = nextForResult(orders, CauseActivity.class);
        waitFor("reasons", () -> texts(cause).contains("卖家缺货"));
        // the picker's rows give the reason back
        ListView reasons = listIn(cause);
        // Row at position 2 is expected to be the reason asserted next; clicking it sets result
        // 101 with the text under cancel_reason.
        reasons.getAdapter().getView(2, null, reasons).performClick();
        assertEquals(101, shadowOf(cause).getResultCode());
        assertEquals("卖家缺货", shadowOf(cause).getResultIntent().getStringExtra("cancel_reason"));
        // Robolectric does not hand a result back by itself, so the picker's result intent is
        // delivered to the list by hand. That delivery sends the cancel request.
        shadowOf(orders).receiveResult(new Intent(orders, CauseActivity.class), 101, shadowOf(cause).getResultIntent());
        // Both the toast and the emptied tab are required, so the check waits for the reload and
        // not only the request.
        waitFor("cancelled", () -> "取消订单成功".equals(lastToast()) && tids(orders).equals("[]"));

        // Restores the seeded orders so UNPAID can be cancelled again from the details screen.
        backend.reset();
        OrderDetailsActivity details = details(UNPAID);
        click(details, R.id.tv_searchloglist);
        nextForResult(details, CauseActivity.class);
        // Here the result intent is built directly with another reason, skipping the picker.
        shadowOf(details).receiveResult(new Intent(details, CauseActivity.class), 101,
                new Intent().putExtra("cancel_reason", "其他原因"));
        waitFor("details closed", details::isFinishing);
        // A fresh list on tab 1 confirms the cancel reached the backend, not just this screen.
        assertEquals("[]", tids(orders(1)));
    }

    @Test
    public void payOpensThePaymentScreenWhichStaysUnpaid() {
        MyOrderActivity orders = orders(1);
        // tvtwo on the unpaid card is the pay button.
        clickIn(card(orders, UNPAID), R.id.tvtwo);
        waitFor("payment", () -> shadowOf(orders).peekNextStartedActivity() != null);
        PaymentActivity pay = next(orders, PaymentActivity.class);
        assertEquals("2", MainApp.PayWay);
        String paymentId = pay.getIntent().getStringExtra("orderNumber");
        // The payment screen receives a payment number of its own, neither empty nor equal to the
        // order tid.
        assertFalse(paymentId.isEmpty() || paymentId.equals(UNPAID));
        assertTrue(texts(pay).contains("支付单号：" + paymentId));
        // The Alipay button ends with the "not completed" toast, and the order must still be
        // unpaid afterwards.
        click(pay, R.id.bt_alipay);
        waitFor("unpaid", () -> "支付未完成".equals(lastToast()));
        assertEquals("[" + UNPAID + "]", tids(orders(1)));
    }

    @Test
    public void confirmReceiptFromListAndFromDetailsMovesToToReview() throws Exception {
        MyOrderActivity orders = orders(3);
        // On a to-receive card, tvtwo confirms receipt; the order then leaves this tab.
        clickIn(card(orders, TO_RECEIVE), R.id.tvtwo);
        waitFor("confirmed", () -> "确认收货成功".equals(lastToast()) && tids(orders).equals("[]"));
        // Tab 4 now includes the confirmed order.
        assertTrue(tids(orders(4)).contains(TO_RECEIVE));

        backend.reset();
        OrderDetailsActivity details = details(TO_RECEIVE);
        // The details screen's confirm button; the wait expects the review action to appear in
        // place of it.
        click(details, R.id.tv_searchloglist1);
        waitFor("confirmed in details", () -> texts(details).contains("评价"));
        assertEquals("确认收货成功", lastToast());
        assertTrue(tids(orders(4)).contains(TO_RECEIVE));
    }

    @Test
    public void trackShipmentShowsTimelineAndNotes() {
        MyOrderActivity orders = orders(3);
        // tvone on a to-receive card opens shipment tracking.
        clickIn(card(orders, TO_RECEIVE), R.id.tvone);
        LogisticsWenAc track = next(orders, LogisticsWenAc.class);
        waitFor("tracker", () -> texts(track).contains("卖家已发货"));
        String screen = texts(track);
        // The newer entry is listed above the shipping one, so the timeline runs newest first.
        assertTrue(screen, screen.contains("顺丰速运") && screen.contains("SF1234567890")
                && screen.indexOf("正在派送") < screen.indexOf("卖家已发货"));
        click(track, R.id.ll_shuom);
        next(track, LogisticsShuom.class);
    }

    @Test
    public void pullUpLoadsTheNextPageOfOrdersAndEnds() {
        login("test02", PASSWORD);  // the seed's account with eleven orders
        MyOrderActivity orders = orders(0);
        // The first page holds ten of the account's eleven orders.
        assertEquals(10, shown(orders).list.size());
        PullToRefreshListView pull = shown(orders).getView().findViewById(R.id.pull_refresh_list);
        pull.setMode(PullToRefreshBase.Mode.PULL_FROM_END);  // the user drags from the list's end
        // setRefreshing starts the load at once, so the loading label is visible before the page
        // arrives.
        pull.setRefreshing();
        assertTrue(texts(orders).contains("正在载入..."));
        waitFor("second page", () -> shown(orders).list.size() == 11 && !texts(orders).contains("正在载入..."));
        // The eleventh order is appended at the end of the list.
        assertTrue(tids(orders).endsWith(",201802010011]"));
    }

    // ------------------------------------------------------------ helpers

    /** Logs in and opens the order list at a tab, as Mine does, once its orders are shown. */
    static MyOrderActivity orders(int tab) {
        // Logs in only when needed, so an account a test has already logged into, such as test02,
        // is kept.
        if (!loggedIn()) {
            login();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("position", tab);
        MyOrderActivity orders = start(MyOrderActivity.class, intent);
        // The list loads after the activity starts, so the wait covers both the visible fragment
        // and its list being set.
        waitFor("orders of tab " + tab, () -> shown(orders) != null && shown(orders).list != null);
        return orders;
    }

    /** Opens the details from the order's card in the all-orders tab. */
    static OrderDetailsActivity details(String tid) {
        MyOrderActivity orders = orders(0);
        // llall is the card's clickable area that opens the details.
        card(orders, tid).findViewById(R.id.llall).performClick();
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        waitFor("details", () -> texts(details).contains("订单号：" + tid));
        return details;
    }

    /**
     * Returns the first MyOrderFragments that is not hidden, or null while none is added yet.
     * getFragments may also hold other fragment types, hence the instanceof.
     */
    static MyOrderFragments shown(MyOrderActivity orders) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragments && !f.isHidden()) {
                return (MyOrderFragments) f;
            }
        }
        return null;
    }

    static String tids(MyOrderActivity orders) {
        StringBuilder sb = new StringBuilder("[");
        // shown is looked up on every pass. A null or empty list gives "[]".
        for (int i = 0; shown(orders).list != null && i < shown(orders).list.size(); i++) {
            sb.append(i > 0 ? "," : "").append(shown(orders).list.get(i).getTid());
        }
        return sb.append("]").toString();
    }

    /** The card of an order in the shown tab, as its list draws it. */
    static View card(MyOrderActivity orders, String tid) {
        MyOrderFragments tab = shown(orders);
        ListView list = listIn(tab.getView());
        for (int i = 0; i < tab.list.size(); i++) {
            if (tab.list.get(i).getTid().equals(tid)) {
                // A null convertView makes the adapter build a new row, with its click listeners,
                // whether or not that row is on screen.
                return tab.adapter.getView(i, null, list);
            }
        }
        // Fails with the tids that are listed, so a wrong tab is easy to see.
        throw new AssertionError(tid + " not in " + tids(orders));
    }

    static ListView listIn(Activity activity) {
        return listIn(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search in child order; returns the first ListView found, or null if there is
     * none.
     */
    static ListView listIn(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                ListView found = listIn(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void clickIn(View view, int id) {
        view.findViewById(id).performClick();
    }

    /** The activity started for a result from {@code from}, brought up with its caller set. */
    static <T extends Activity> T nextForResult(Activity from, Class<T> cls) {
        T started = next(from, cls);
        // Sets the caller as startActivityForResult would, so the started screen sees `from` as
        // its calling activity.
        shadowOf(started).setCallingActivity(from.getComponentName());
        return started;
    }
}
