/*
 * Drives the cart, checkout, payment and virtual-order screens against the seeded backend stub,
 * checking both what the screens show and what the backend then holds. Each test logs in through
 * the login screen and opens its first screen with an intent built the way the app builds it.
 * Every activity a screen starts is taken with next(), which asserts its class and brings it up.
 * Pickers work as started-for-result pairs: the request intent is peeked before next() takes the
 * started activity, and returnResult() later feeds the picker's result code and intent back to the
 * asking screen. Replies arrive on a background thread, so each step waits with waitFor, waitTotal
 * or settle before it reads the screen.
 */
package cn.garteno.retailersoverborder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.garteno.retailersoverborder.activity.InputPayPswActivity;
import cn.garteno.retailersoverborder.activity.accout.AddressManagerActivity;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.home.AccountsActivity;
import cn.garteno.retailersoverborder.activity.home.PaymentActivity;
import cn.garteno.retailersoverborder.activity.home.ShoppingCartActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCardActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCouponActivity;
import cn.garteno.retailersoverborder.activity.mine.MyEedPacketActivity;
import cn.garteno.retailersoverborder.activity.order.BuildVirtualOrderActivity;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the cart, checkout, payment and virtual goods. The seed's cart holds 花王纸尿裤
 * ×2 (自营, 258, checked), 乐天巧克力派 ×1 (美妆屋, 35, checked) and 资生堂红腰子精华 ×1 (药妆馆, 820,
 * not checked); freight is 0 at 自营 and 8 at 美妆屋.
 */
public class CartJobsTest extends AppTest {
    /**
     * Matched by substring (findText uses contains), so each of these only has to be part of the
     * title a row shows.
     */
    private static final String DIAPERS = "花王纸尿裤 日本原装进口";
    private static final String PIE = "乐天巧克力派 12枚装";
    private static final String SERUM = "资生堂红腰子精华 50ml";

    // ------------------------------------------------------------------ cart

    @Test
    public void cartShowsOneBlockPerShopWithTheCheckedTotal() {
        // openCart returns only after the footer reads ¥293.0, so the seed's lines are already
        // laid out here.
        ShoppingCartActivity cart = openCart();
        String screen = texts(cart);
        // The diapers row shows its line total ￥258.00 (2 × 129). The footer ¥293.0 is 258 + 35
        // from the two checked lines, leaving out the unchecked 820 serum. The row and the footer
        // use different yen characters and decimals, and both are matched as written.
        for (String s : new String[]{"优选自营旗舰店", "东京药妆馆", "首尔美妆屋", DIAPERS, PIE, SERUM, "￥258.00", "¥293.0"}) {
            assertTrue(s + " missing in\n" + screen, screen.contains(s));
        }
        // row() climbs from the title to the nearest view holding btnDelete, so this tv_number is
        // the count of that line alone.
        assertEquals("2", ((TextView) row(cart, DIAPERS).findViewById(R.id.tv_number)).getText().toString());
        // the shop mark starts as its items are
        assertEquals(R.drawable.ic_selectlist_true, icon(shopMark(cart, "优选自营旗舰店")));
        // 东京药妆馆 holds only the unchecked serum, so its mark starts unchecked.
        assertEquals(R.drawable.ic_selectlist_false, icon(shopMark(cart, "东京药妆馆")));
    }

    @Test
    public void selectingAnItemAShopOrAllMovesTheTotal() {
        ShoppingCartActivity cart = openCart();
        // Checking the serum adds 820: 293 + 820 = 1113. Its shop mark turns checked because that
        // shop's only item now is.
        row(cart, SERUM).findViewById(R.id.iv_check).performClick();
        waitTotal(cart, "¥1113.0");
        assertEquals(R.drawable.ic_selectlist_true, icon(shopMark(cart, "东京药妆馆")));
        // Tapping the 自营 shop mark unchecks the diapers: 1113 − 258 = 855.
        shopMark(cart, "优选自营旗舰店").performClick();
        waitTotal(cart, "¥855.0");
        // The first tap on the footer mark checks every line (1113), the second clears them all
        // (0).
        click(cart, R.id.iv_totalprice);
        waitTotal(cart, "¥1113.0");
        click(cart, R.id.iv_totalprice);
        waitTotal(cart, "¥0.0");
        // With nothing checked, 结算 only toasts and starts no activity.
        click(cart, R.id.tv_account);
        assertEquals("请选择购买的产品", lastToast());
        assertTrue(shadowOf(cart).getNextStartedActivity() == null);
    }

    @Test
    public void quantityPlusAndMinusNeverBelowOne() {
        ShoppingCartActivity cart = openCart();
        // One more diaper at 129 each: 3 × 129 + 35 = 387 + 35 = 422.
        row(cart, DIAPERS).findViewById(R.id.tv_add).performClick();
        waitTotal(cart, "¥422.0");
        assertEquals("3", ((TextView) row(cart, DIAPERS).findViewById(R.id.tv_number)).getText().toString());
        // The pie is already at 1, so minus must leave it there. settle() is used instead of
        // waitTotal because the total is expected not to move.
        row(cart, PIE).findViewById(R.id.tv_minute).performClick();
        settle();
        assertEquals("1", ((TextView) row(cart, PIE).findViewById(R.id.tv_number)).getText().toString());
        // Back to two diapers: 258 + 35 = 293.
        row(cart, DIAPERS).findViewById(R.id.tv_minute).performClick();
        waitTotal(cart, "¥293.0");
    }

    @Test
    public void deleteRemovesTheLine() {
        ShoppingCartActivity cart = openCart();
        // Removing the 35 pie leaves 258. The 首尔美妆屋 block disappears too, as the pie was its only
        // line.
        row(cart, PIE).findViewById(R.id.btnDelete).performClick();
        waitTotal(cart, "¥258.0");
        assertEquals("删除成功!", lastToast());
        assertFalse(texts(cart).contains(PIE));
        assertFalse(texts(cart).contains("首尔美妆屋"));
    }

    @Test
    public void buyNowOpensTheCartInFastbuyModeWithOnlyThatItem() throws Exception {
        // Good 12's buy-now shows the spec dialog; committing it opens the cart in fastbuy mode,
        // holding only that good at 69 each.
        login();
        GoodsDetailActivity detail = openGoods("12");
        click(detail, R.id.btn_buy_now);
        commitSpecDialog();
        ShoppingCartActivity cart = next(detail, ShoppingCartActivity.class);
        assertEquals("fastbuy", cart.getIntent().getStringExtra("mode"));
        waitTotal(cart, "¥69.0");
        assertFalse(texts(cart).contains(DIAPERS));
        // One more of the fastbuy line: 2 × 69 = 138, while the seed's cart lines stay off this
        // screen.
        row(cart, "花王洗发水 无硅油 500ml").findViewById(R.id.tv_add).performClick();
        waitTotal(cart, "¥138.0");
        // the order charges the price that the cart and the checkout showed, though the good is on a special
        click(cart, R.id.tv_account);
        AccountsActivity checkout = next(cart, AccountsActivity.class);
        // Waiting for the default address 张三 makes sure the checkout has loaded before the order
        // is committed.
        waitFor("checkout", () -> texts(checkout).contains("张三"));
        click(checkout, R.id.tv_commit);
        waitFor("payment", () -> shadowOf(checkout).peekNextStartedActivity() != null);
        // The payment screen gets the order number as the orderNumber extra. The backend's
        // trade.get for that id must show a unit price of 69.00 on its first order line.
        String paymentId = next(checkout, PaymentActivity.class).getIntent().getStringExtra("orderNumber");
        JsonObject line = AfterSalesJobsTest.post("trade.get", "tid", paymentId).getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("69.00", line.get("price").getAsString());
    }

    // ------------------------------------------------------------------ checkout

    @Test
    public void checkoutShowsTheCheckedItemsAddressFreightAndPayable() {
        ShoppingCartActivity cart = openCart();
        click(cart, R.id.tv_account);
        AccountsActivity checkout = next(cart, AccountsActivity.class);
        // Type 2 is the value checkoutIntent() also sets, so the other checkout tests open the
        // screen as the cart does.
        assertEquals(2, checkout.getIntent().getIntExtra("type", 0));
        waitFor("checkout", () -> texts(checkout).contains("张三"));
        String screen = texts(checkout);
        // Only checked lines come through: 3 pieces (2 diapers + 1 pie). Freight is 0 at 自营 and 8
        // at 美妆屋, so the payable is 258 + 35 + 8 = 301.
        for (String s : new String[]{DIAPERS, PIE, "张三", "13800138000", "科技园南路1号", "¥8.00", "共3件商品  实付款：¥301.00"}) {
            assertTrue(s + " missing in\n" + screen, screen.contains(s));
        }
        assertFalse(screen.contains(SERUM));
    }

    @Test
    public void changeAddressByPickingFromTheList() {
        AccountsActivity checkout = openCheckout().get();
        click(checkout, R.id.ll_address);
        // Peeked, not taken, so the request intent is at hand for returnResult; next() then takes
        // the started intent and brings up the list.
        Intent pick = shadowOf(checkout).peekNextStartedActivityForResult().intent;
        AddressManagerActivity list = next(checkout, AddressManagerActivity.class);
        assertEquals("获取地址", list.getIntent().getAction());
        waitFor("address list", () -> texts(list).contains("李四"));
        // clickContaining clicks 李四's row itself, or goes through the list's item click when the
        // row carries no listener of its own.
        clickContaining(list, "李四");
        // The picked address replaces 张三's on the checkout.
        returnResult(checkout, pick, list);
        assertTrue(texts(checkout).contains("建国路88号"));
        assertFalse(texts(checkout).contains("张三"));
    }

    @Test
    public void couponLowersThePayableAndIsReleasedOnLeaving() {
        // The controller is kept so this screen can later be paused, stopped and destroyed on its
        // own.
        ActivityController<AccountsActivity> first = openCheckout();
        AccountsActivity checkout = first.get();
        // The 自营 coupon takes 10: 301 − 10 = 291. After the pick the screen shows one decimal; a
        // freshly loaded checkout shows two.
        pick(checkout, R.id.ll_voucher_layout, MyCouponActivity.class, "自营店铺商品可用");
        assertTrue(texts(checkout).contains("¥-10.0"));
        assertTrue(texts(checkout).contains("实付款：¥291.0"));
        // the server holds the coupon for this cart ...
        assertTrue(texts(openCheckout().get()).contains("实付款：¥291.00"));
        // ... until the screen is left without ordering
        first.pause().stop().destroy();
        // settle() lets the release that destroying the screen triggers be answered before the
        // next checkout loads; otherwise that load could still show 291.
        settle();
        assertTrue(texts(openCheckout().get()).contains("实付款：¥301.00"));
    }

    @Test
    public void cardAndRedPacketKeepTheFreightInThePayable() {
        AccountsActivity checkout = openCheckout().get();
        // The red packet takes 5: 301 − 5 = 296.
        pick(checkout, R.id.ll_red_layout, MyEedPacketActivity.class, "新人红包");
        assertTrue(texts(checkout).contains("实付款：¥296.0"));
        // The card line shows ¥-300.00, yet the payable stops at ¥0.0 instead of going below zero.
        pick(checkout, R.id.ll_card_layout, MyCardActivity.class, "6600000000000009");
        assertTrue(texts(checkout).contains("¥-300.00"));
        assertTrue(texts(checkout).contains("实付款：¥0.0"));
    }

    @Test
    public void redPacketAsksForThePayPasswordAndTheOrderTakesItWithTheCard() throws Exception {
        AccountsActivity checkout = openCheckout().get();
        pick(checkout, R.id.ll_red_layout, MyEedPacketActivity.class, "新人红包");
        pick(checkout, R.id.ll_card_layout, MyCardActivity.class, "6600000000000009");
        click(checkout, R.id.tv_commit);
        ShadowActivity.IntentForResult ask = shadowOf(checkout).peekNextStartedActivityForResult();
        // The password screen is started for a result under this request code, and the same
        // request is peeked so returnResult can answer it.
        assertEquals(104, ask.requestCode);
        InputPayPswActivity psw = next(checkout, InputPayPswActivity.class);
        // A wrong password (111111) is refused with a toast and the screen stays open. Only 654321
        // lets it finish.
        type(psw, R.id.et_pay_psw, "111111");
        click(psw, R.id.bt_confirm);
        waitFor("refusal", () -> "支付密码错误".equals(lastToast()));
        assertFalse(psw.isFinishing());
        type(psw, R.id.et_pay_psw, "654321");
        click(psw, R.id.bt_confirm);
        waitFor("password checked", psw::isFinishing);
        // Returning the password screen's result makes the checkout place the order and open
        // payment, passing the red packet id and the password on as extras.
        returnResult(checkout, ask.intent, psw);
        waitFor("payment", () -> shadowOf(checkout).peekNextStartedActivity() != null);
        PaymentActivity pay = next(checkout, PaymentActivity.class);
        assertEquals("H1", pay.getIntent().getStringExtra("redId"));
        assertEquals("654321", pay.getIntent().getStringExtra("payPsw"));
        // the payable was 301 less the 5 red packet: both shops' orders come to 0, the card keeps the rest
        int unpaid = 0;
        // Counts the unpaid trades whose payment is 0.00. Two are expected, one for each shop the
        // checked lines come from (自营 and 美妆屋).
        for (JsonElement t : AfterSalesJobsTest.post("trade.list", "status", "WAIT_BUYER_PAY").getAsJsonArray("list")) {
            unpaid += t.getAsJsonObject().get("payment").getAsString().equals("0.00") ? 1 : 0;
        }
        assertEquals(2, unpaid);
        // The card is left with 4.00: the 300 shown on the checkout less the 296 payable.
        JsonObject card = AfterSalesJobsTest.post("member.card.list").getAsJsonObject("list").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("4.00", card.get("money").getAsString());
    }

    @Test
    public void orderWithoutAddressShowsTheMessage() {
        login();
        AddressManagerActivity list = start(AddressManagerActivity.class);
        // Deletes both seeded addresses through each row's ivdelete button, found by climbing from
        // the name to the nearest view holding it. Each deletion is awaited before the next name
        // is looked for.
        for (String name : new String[]{"张三", "李四"}) {
            waitFor(name, () -> texts(list).contains(name));
            View item = findText(list.getWindow().getDecorView(), name);
            while (item.findViewById(R.id.ivdelete) == null) {
                item = (View) item.getParent();
            }
            item.findViewById(R.id.ivdelete).performClick();
            waitFor(name + " deleted", () -> !texts(list).contains(name));
        }
        // Opened with the same intent as openCheckout, but awaited until the 301 payable shows, so
        // the commit below meets a loaded screen that has no address.
        AccountsActivity checkout = start(AccountsActivity.class, checkoutIntent());
        waitFor("checkout", () -> texts(checkout).contains("实付款：¥301.00"));
        click(checkout, R.id.tv_commit);
        // With no address the commit only toasts and starts nothing.
        assertEquals("请填写收货地址", lastToast());
        assertTrue(shadowOf(checkout).getNextStartedActivity() == null);
    }

    // ------------------------------------------------------------------ order and payment

    @Test
    public void placedOrderIsLeftUnpaidAndWaitsInTheOrderList() {
        AccountsActivity checkout = openCheckout().get();
        // Committing creates the order and opens payment. Payment shows the order number it
        // received as 支付单号.
        click(checkout, R.id.tv_commit);
        waitFor("payment", () -> shadowOf(checkout).peekNextStartedActivity() != null);
        PaymentActivity pay = next(checkout, PaymentActivity.class);
        String number = pay.getIntent().getStringExtra("orderNumber");
        assertTrue(texts(pay).contains("支付单号：" + number));
        // The Alipay attempt ends in the 支付未完成 toast. landOnOrders then follows payment back to
        // the main screen and into the order list.
        click(pay, R.id.bt_alipay);
        waitFor("pay answer", () -> "支付未完成".equals(lastToast()));
        MyOrderActivity orders = landOnOrders(pay);
        // ll_bt2 is the unpaid tab. It must show the two ordered lines with a 付款 button and not
        // the serum that stayed unchecked.
        click(orders, R.id.ll_bt2);
        waitFor("unpaid order", () -> texts(orders).contains(DIAPERS));
        String screen = texts(orders);
        assertTrue(screen, screen.contains(PIE) && screen.contains("付款") && !screen.contains(SERUM));
    }

    // ------------------------------------------------------------------ virtual goods

    @Test
    public void virtualGoodsOrderChecksThePhoneAndGoesToPayment() {
        BuildVirtualOrderActivity order = openVirtualOrder(1);
        // Searches only inside the title bar, so the 确认订单 match cannot come from elsewhere on the
        // screen.
        TextView title = findText(order.findViewById(R.id.ll_title_layout), "确认订单");
        assertTrue(title != null && title.isShown());
        String block = texts(order);
        assertTrue(block, block.contains("手机话费充值 100元") && block.contains("¥98.00") && block.contains("x1"));
        // The phone field is checked in order: empty gives 请输入手机号码, 12345 gives 手机号格式不正确, and only
        // a valid number reaches payment.
        click(order, R.id.tv_go_pay);
        assertEquals("请输入手机号码", lastToast());
        type(order, R.id.edt_phone_number, "12345");
        click(order, R.id.tv_go_pay);
        assertEquals("手机号格式不正确", lastToast());
        type(order, R.id.edt_phone_number, "13800138000");
        type(order, R.id.edt_remark, "充值到本机");
        click(order, R.id.tv_go_pay);
        waitFor("payment", () -> shadowOf(order).peekNextStartedActivity() != null);
        PaymentActivity pay = next(order, PaymentActivity.class);
        assertFalse(pay.getIntent().getStringExtra("orderNumber").isEmpty());
    }

    @Test
    public void virtualOrderTakesTheChosenRedPacketAndCouponOffThePayment() {
        // one top-up of 98 does not reach the coupon's 99
        BuildVirtualOrderActivity one = openVirtualOrder(1);
        // One top-up at 98 stays under the coupon's 99 threshold, so going to pay is refused with
        // a toast and nothing starts.
        pick(one, R.id.ll_voucher_layout, MyCouponActivity.class, "自营店铺商品可用");
        type(one, R.id.edt_phone_number, "13800138000");
        click(one, R.id.tv_go_pay);
        waitFor("refusal", () -> "未满99.00元，不能使用该优惠券".equals(lastToast()));
        assertTrue(shadowOf(one).peekNextStartedActivity() == null);

        // Two top-ups make 196; with the 5 red packet and the 10 coupon the unpaid order shows 196
        // − 5 − 10 = 181.
        BuildVirtualOrderActivity order = openVirtualOrder(2);
        assertTrue(texts(order).contains("x2"));
        pick(order, R.id.ll_red_layout, MyEedPacketActivity.class, "新人红包");
        assertTrue(texts(order).contains("¥-5"));
        pick(order, R.id.ll_voucher_layout, MyCouponActivity.class, "自营店铺商品可用");
        assertTrue(texts(order).contains("¥-10"));
        type(order, R.id.edt_phone_number, "13800138000");
        click(order, R.id.tv_go_pay);
        waitFor("payment", () -> shadowOf(order).peekNextStartedActivity() != null);
        PaymentActivity pay = next(order, PaymentActivity.class);
        click(pay, R.id.bt_alipay);
        waitFor("pay answer", () -> "支付未完成".equals(lastToast()));
        MyOrderActivity orders = landOnOrders(pay);
        click(orders, R.id.ll_bt2);
        waitFor("unpaid order", () -> texts(orders).contains("手机话费充值"));
        // 2 × 98 less the 5 red packet and the 10 coupon
        assertTrue(texts(orders), texts(orders).contains("181.00"));
    }

    // ------------------------------------------------------------------ helpers

    private ShoppingCartActivity openCart() {
        login();
        // Mode cart opens the full cart; buy-now opens the same activity with mode fastbuy.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShoppingCartActivity.class);
        intent.putExtra("mode", "cart");
        ShoppingCartActivity cart = start(ShoppingCartActivity.class, intent);
        // Waiting for the seed's 293 total means every caller starts from a loaded cart.
        waitTotal(cart, "¥293.0");
        return cart;
    }

    private Intent checkoutIntent() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AccountsActivity.class);
        intent.putExtra("mode", "cart");
        intent.putExtra("type", 2);
        return intent;
    }

    /** The checkout as the cart's "结算" opens it, loaded. */
    private ActivityController<AccountsActivity> openCheckout() {
        // Logs in only when no access token is stored, so repeated calls in one test skip the
        // login screen.
        if (!loggedIn()) {
            login();
        }
        ActivityController<AccountsActivity> c = Robolectric.buildActivity(AccountsActivity.class, checkoutIntent()).setup();
        // 实付款 shows once the checkout has loaded. settle() then lets the remaining replies land
        // before the caller reads the payable.
        waitFor("checkout", () -> texts(c.get()).contains("实付款"));
        settle();
        return c;
    }

    private GoodsDetailActivity openGoods(String id) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("good_id", id);
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, intent);
        // Lets the product reply arrive before buy-now is tapped.
        settle();
        return detail;
    }

    private void commitSpecDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The spec dialog is the latest dialog and must be showing; tv_commit confirms it.
        assertTrue("no spec dialog", dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.tv_commit).performClick();
        settle();
    }

    /** The product page's buy-now on the virtual good (phone top-up), {@code count} of them. */
    private BuildVirtualOrderActivity openVirtualOrder(int count) {
        login();
        GoodsDetailActivity detail = openGoods("9");
        click(detail, R.id.btn_buy_now);
        // Each tap on textView7 adds one to the quantity, which starts at 1. In GoodsJobsTest two
        // taps raise it to 3 and one tv_jian brings it back to 2, so count 2 needs one tap here.
        for (int i = 1; i < count; i++) {
            ShadowDialog.getLatestDialog().findViewById(R.id.textView7).performClick();
        }
        commitSpecDialog();
        return next(detail, BuildVirtualOrderActivity.class);
    }

    /** Opens a picker from {@code from}, taps the row showing {@code text}, and hands back its result. */
    private void pick(Activity from, int opener, Class<? extends Activity> picker, String text) {
        click(from, opener);
        // Peeked before next() takes the started activity, so returnResult can match the result to
        // this request.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity p = next(from, picker);
        // Gives the picker a calling activity, as a start for result would, since Robolectric
        // builds it apart from its caller.
        shadowOf(p).setCallingActivity(from.getComponentName());
        waitFor(text, () -> texts(p).contains(text));
        clickContaining(p, text);
        // The picker finishing after the tap means it has set the result that returnResult passes
        // on.
        waitFor("picked", p::isFinishing);
        returnResult(from, intent, p);
    }

    private static void returnResult(Activity to, Intent request, Activity picker) {
        // receiveResult delivers the picker's result code and intent to the asking screen's
        // onActivityResult for this request. settle() then lets any request that result sets off
        // be answered.
        shadowOf(to).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** PaymentActivity leaves for the main screen (singleTask), which opens the order list. */
    private MyOrderActivity landOnOrders(PaymentActivity pay) {
        // Payment's next started intent must target MainActivity. Because MainActivity is
        // singleTask, the intent is delivered to a fresh MainActivity through newIntent, and the
        // order list MainActivity then starts is brought up.
        Intent back = shadowOf(pay).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(back);
        return next(main.get(), MyOrderActivity.class);
    }

    private static void waitTotal(ShoppingCartActivity cart, String total) {
        // Exact string match, so the expected total must have the footer's one-decimal form, as in
        // ¥293.0.
        waitFor("total " + total, () -> ((TextView) cart.findViewById(R.id.tv_totalprice)).getText().toString().equals(total));
    }

    /** The cart row (item_shapping_swipemenul) holding the title. */
    private static View row(Activity cart, String title) {
        View v = findText(cart.getWindow().getDecorView(), title);
        assertTrue("no row " + title, v != null);
        // Climbs from the title to the nearest ancestor holding btnDelete, which is the swipe row
        // of that line. Searching from a wider view would find another line's button.
        while (v.findViewById(R.id.btnDelete) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The shop mark of the block named {@code shop}. */
    private static ImageView shopMark(Activity cart, String shop) {
        View v = findText(cart.getWindow().getDecorView(), shop);
        // Climbs from the shop name to the nearest ancestor holding the shop mark, so each shop
        // block yields its own mark.
        while (v.findViewById(R.id.ll_all_shop_check) == null) {
            v = (View) v.getParent();
        }
        return (ImageView) v.findViewById(R.id.ll_all_shop_check);
    }

    private static int icon(ImageView view) {
        // The resource id the ImageView's drawable was made from, compared against the checked and
        // unchecked icons.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void clickContaining(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text, v != null);
        while (!v.hasOnClickListeners()) {
            View parent = (View) v.getParent();
            // A row inside an AdapterView has no click listener of its own when the list handles
            // taps, so the list's item click is performed with the row's position and id.
            if (parent instanceof AdapterView) {
                // a list row: the list's item listener takes it
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            v = parent;
        }
        v.performClick();
        settle();
    }

    private static TextView findText(View view, String text) {
        // Substring match, depth first in child order, so the first match wins. Unlike texts(),
        // hidden views are searched too.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
