/*
 * Robolectric tests that drive the app's main screen and the pages reachable from it, checking
 * which activity each tap starts and which extras that activity's intent carries. Each test starts
 * an activity with the inherited helpers, waits for loaded content with waitFor, then clicks views
 * and inspects the activity returned by next or the screen text. Login state carries across steps
 * within a test: several tests first check that a tap leads to LoginActivity while logged out,
 * then call login() and repeat the tap. The private helpers at the end locate fragments in
 * MainActivity's support fragment manager, wait for the home feed's modules, and tap a banner page
 * by finding the pager child aligned with the viewport.
 */
package cn.garteno.retailersoverborder;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.garteno.retailersoverborder.activity.CommonWebActivity;
import cn.garteno.retailersoverborder.activity.WebActivity2;
import cn.garteno.retailersoverborder.activity.home.CountryAc;
import cn.garteno.retailersoverborder.activity.classify.ClassifyTypeActivity;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.home.GroupActivity;
import cn.garteno.retailersoverborder.activity.home.InformationActivity;
import cn.garteno.retailersoverborder.activity.home.SearchActivity;
import cn.garteno.retailersoverborder.activity.home.ShoppingCartActivity;
import cn.garteno.retailersoverborder.activity.home.SignActivity;
import cn.garteno.retailersoverborder.activity.home.SpecialActivity;
import cn.garteno.retailersoverborder.activity.home.StoreNewActivity;
import cn.garteno.retailersoverborder.activity.home.TimeLimitBuyActivity;
import cn.garteno.retailersoverborder.activity.integral.IntegralActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.activity.mine.CouponActivity;
import cn.garteno.retailersoverborder.activity.mine.MyCollectActivity;
import cn.garteno.retailersoverborder.activity.mine.MyRedPacketAc;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;
import cn.garteno.retailersoverborder.fragment.main.ClassifyFragment;
import cn.garteno.retailersoverborder.fragment.main.HomeFragment;
import cn.garteno.retailersoverborder.fragment.main.MineFragment;
import cn.garteno.retailersoverborder.fragment.main.TaxexemptionFragment;
import cn.garteno.retailersoverborder.fragment.main.home.HomeTabFragment;
import cn.garteno.retailersoverborder.widget.bottomview.BottomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the main screen: tabs, home feed and its links, shortcuts, duty-free, group-buy, flash sale, messages, web pages. */
public class HomeJobsTest extends AppTest {

    /**
     * Positions 2 and 3 of the bottom bar are gated by login: while logged out they open
     * LoginActivity and leave the current fragment in place, which is why ClassifyFragment must
     * still be shown after both taps. After login, position 2 starts ShoppingCartActivity with
     * mode "cart" instead of switching fragments, while position 3 switches to MineFragment.
     */
    @Test
    public void tabsSwitchFragmentsAndCartAndMineNeedLogin() {
        MainActivity main = start(MainActivity.class);
        BottomView bottom = main.findViewById(R.id.bottom_view);
        settle();
        assertTrue(shown(main, HomeFragment.class));
        tab(bottom, 1);
        assertTrue(shown(main, ClassifyFragment.class));
        assertFalse(shown(main, HomeFragment.class));
        // performClick is used here without tab(), so no settle() runs; the login redirect is
        // checked straight away through next.
        bottom.performClick(2);
        next(main, LoginActivity.class);
        bottom.performClick(3);
        next(main, LoginActivity.class);
        assertTrue(shown(main, ClassifyFragment.class));

        login();
        bottom.performClick(2);
        assertEquals("cart", next(main, ShoppingCartActivity.class).getIntent().getStringExtra("mode"));
        tab(bottom, 3);
        assertTrue(shown(main, MineFragment.class));
        waitFor("mine page", () -> texts(main).contains(ACCOUNT));
    }

    /**
     * Checking the manifest launch mode first matters because controller.newIntent only models
     * real use if an existing MainActivity receives these intents, which singleTask provides.
     */
    @Test
    public void newIntentActionsOpenOrdersOrLogOut() throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Both actions route to the order list at position 2; next consumes the started activity
        // so the second iteration checks its own launch.
        for (String action : new String[]{"订单", "关闭"}) {
            controller.newIntent(new Intent(action));
            assertEquals(2, next(main, MyOrderActivity.class).getIntent().getIntExtra("position", -1));
        }
        // Each of these actions logs the user out and returns to HomeFragment. Switching to
        // position 1 first makes that return visible, and login() at the end restores the
        // logged-in state the next iteration relies on.
        for (String action : new String[]{"设置", "修改密码"}) {
            ((BottomView) main.findViewById(R.id.bottom_view)).performClick(1);
            controller.newIntent(new Intent(action));
            assertFalse(loggedIn());
            assertTrue(shown(main, HomeFragment.class));
            next(main, LoginActivity.class);
            login();
        }
    }

    /**
     * Timing matters here: the first idle has to cover the ticker's 100 ms delay before the
     * countdown is read, and the second, 5 s idle turns the ticker so the feed text includes its
     * next entries.
     */
    @Test
    public void homeFeedShowsEveryModuleAndSurvivesBeingShownAgain() {
        MainActivity main = start(MainActivity.class);
        HomeTabFragment feed = homeFeed(main);
        View root = feed.getView();
        // the ticker's first page comes 100 ms in; the countdown ticks each second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor("countdown", () -> ((TextView) root.findViewById(R.id.tv_hour)).getText().toString().equals("05"));
        // the ticker opens on its second page and turns every 5 s
        assertTrue(texts(root).contains("每日签到赚积分"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String screen = texts(root);
        for (String text : new String[]{"新人注册领红包", "跨境商品如何清关", "10:00场", "¥520.00", "Japan Select", "日本精选", "母婴专区"}) {
            assertTrue(text + " missing in\n" + screen, screen.contains(text));
        }
        LinearLayout sections = root.findViewById(R.id.ll_item_list_layout);
        LinearLayout head = root.findViewById(R.id.ll_head_layout);
        assertEquals(2, sections.getChildCount());
        // Detaching and attaching the fragment makes it build its view again. The counts must stay
        // at 2 sections and 1 head, so modules are not appended a second time when the page is
        // shown again.
        FragmentManager fm = feed.getFragmentManager();
        fm.beginTransaction().detach(feed).commitNow();
        fm.beginTransaction().attach(feed).commitNow();
        settle();
        assertEquals(2, sections.getChildCount());
        assertEquals(1, head.getChildCount());
        assertTrue(texts(feed.getView()).contains("日本精选"));
    }

    /**
     * The banner is expected to hold 5 pages, with one indicator dot each. Each page index is tied
     * to a different kind of target, so these checks also pin the order in which banner entries
     * are mapped to pages.
     */
    @Test
    public void homeFeedLinksOpenTheirTargets() {
        MainActivity main = start(MainActivity.class);
        View root = homeFeed(main).getView();
        ConvenientBanner banner = root.findViewById(R.id.vp_homeheader_banner);
        ViewGroup dots = root.findViewById(R.id.ll_not_layout);
        assertEquals(5, dots.getChildCount());
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertNotNull("dot " + i, ((ImageView) dots.getChildAt(i)).getDrawable());
        }
        // clickPage jumps to each page before tapping it. Tapping pager children directly could
        // hit an off-screen neighbour page and start the wrong activity.
        clickPage(banner, 0);
        assertEquals("4", next(main, SpecialActivity.class).getIntent().getStringExtra("good_id"));
        clickPage(banner, 1);
        assertEquals("3", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
        clickPage(banner, 2);
        assertTrue(next(main, CommonWebActivity.class).getIntent().getStringExtra("url").endsWith("/page/brand"));
        clickPage(banner, 3);
        assertEquals("2", next(main, StoreNewActivity.class).getIntent().getStringExtra("shop_id"));
        clickPage(banner, 4);
        next(main, GroupActivity.class);

        root.findViewById(R.id.iv_image_btn1).performClick();
        assertEquals("1", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
        root.findViewById(R.id.iv_image_btn2).performClick();
        next(main, CommonWebActivity.class);
        root.findViewById(R.id.iv_image_btn3).performClick();
        assertEquals("4", next(main, SpecialActivity.class).getIntent().getStringExtra("good_id"));
        ((ViewGroup) root.findViewById(R.id.ll_bannerlist)).getChildAt(0).performClick();
        assertEquals("2", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
        ((ViewGroup) root.findViewById(R.id.ll_bannerlist)).getChildAt(1).performClick();
        // Opening a category is only half the check: the page must also load its goods, six titles
        // including the one asserted below.
        ClassifyTypeActivity category = next(main, ClassifyTypeActivity.class);
        waitFor("category goods", () -> GoodsJobsTest.titles(category).size() == 6);
        assertTrue(GoodsJobsTest.titles(category).contains("焖烧杯 1L"));
        ((ViewGroup) root.findViewById(R.id.ll_assembly)).getChildAt(1).performClick();
        assertEquals("7", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
        ViewGroup rush = root.findViewById(R.id.ll_additem);
        rush.getChildAt(0).performClick();
        assertEquals("2", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
        // In the rush row the last child opens the flash-sale page rather than a product, while
        // the first child opens good 2.
        rush.getChildAt(rush.getChildCount() - 1).performClick();
        next(main, TimeLimitBuyActivity.class);
    }

    /**
     * While logged out, the three shortcuts, the menu and the news icon all redirect to
     * LoginActivity, while the group shortcut and search open directly. After login() the same
     * views reach their real targets.
     */
    @Test
    public void shortcutsAndMenuNeedLoginSearchDoesNot() {
        MainActivity main = start(MainActivity.class);
        View feed = homeFeed(main).getView();
        for (int id : new int[]{R.id.ll_single, R.id.ll_jifen, R.id.ll_hongbao}) {
            feed.findViewById(id).performClick();
            next(main, LoginActivity.class);
        }
        feed.findViewById(R.id.ll_group).performClick();
        next(main, GroupActivity.class);
        click(main, R.id.ll_select);
        next(main, LoginActivity.class);
        click(main, R.id.rl_news);
        next(main, LoginActivity.class);
        click(main, R.id.rl_serch);
        next(main, SearchActivity.class);

        login();
        feed.findViewById(R.id.ll_single).performClick();
        next(main, SignActivity.class);
        feed.findViewById(R.id.ll_jifen).performClick();
        next(main, IntegralActivity.class);
        feed.findViewById(R.id.ll_hongbao).performClick();
        next(main, MyRedPacketAc.class);
        click(main, R.id.rl_news);
        next(main, InformationActivity.class);
        int[] entries = {R.id.tv_youhuiquan, R.id.tv_hongbao, R.id.tv_myorder, R.id.tv_collect};
        Class<?>[] targets = {CouponActivity.class, MyRedPacketAc.class, MyOrderActivity.class, MyCollectActivity.class};
        // entries and targets are parallel arrays, so index i pairs a menu entry with the activity
        // it must start. Each pass opens a fresh popup, because tapping an entry dismisses the
        // menu, as the isShowing check asserts.
        for (int i = 0; i < entries.length; i++) {
            settle();
            click(main, R.id.ll_select);
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            menu.getContentView().findViewById(entries[i]).performClick();
            assertFalse(menu.isShowing());
            // getNextStartedActivity is read directly because only the target class name is
            // compared, not the started activity instance.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void dutyFreeTabOpensCountryPageAndGoods() {
        MainActivity main = start(MainActivity.class);
        homeFeed(main);
        TaxexemptionFragment page = find(main, TaxexemptionFragment.class);
        ViewGroup countries = page.getView().findViewById(R.id.ll_conutrymansion);
        waitFor("countries", () -> countries.getChildCount() == 3);
        // the country's name is written on the band that BanCircle draws over the picture's lower part
        View country0 = countries.getChildAt(0);
        // A manual measure and layout give the band a nonzero size. Bitmap.createBitmap throws on
        // a zero width or height, and draw needs real bounds to paint the band.
        country0.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        country0.layout(0, 0, country0.getMeasuredWidth(), country0.getMeasuredHeight());
        View band = country0.findViewById(R.id.bancircle);
        Bitmap drawn = Bitmap.createBitmap(band.getWidth(), band.getHeight(), Bitmap.Config.ARGB_8888);
        band.draw(new Canvas(drawn));
        // The sampled pixel falls inside the band's painted area, so the colour constant checks
        // that the band is actually drawn and not just present in the hierarchy.
        assertEquals(0xFFFF6F00, drawn.getPixel(band.getWidth() / 5, band.getWidth() * 4 / 5));
        String screen = texts(page.getView());
        assertTrue(screen, screen.contains("免税推荐") && screen.contains("Duty Free"));
        page.getView().findViewById(R.id.iv_image).performClick();
        assertEquals("3", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
        ViewGroup recommended = page.getView().findViewById(R.id.ll_item_layout1);
        ((ViewGroup) recommended.findViewById(R.id.ll_shoping1)).getChildAt(0).performClick();
        assertEquals("2", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));

        // Tapping a country passes that country's name as the "country" extra. The country page
        // then loads one section, whose banner image and goods row are checked before its cart
        // button.
        countries.getChildAt(0).performClick();
        CountryAc country = next(main, CountryAc.class);
        assertEquals("日本", country.getIntent().getStringExtra("country"));
        ViewGroup sections = country.findViewById(R.id.ll_country);
        waitFor("country goods", () -> sections.getChildCount() == 1);
        ImageView countryBanner = sections.getChildAt(0).findViewById(R.id.imageView6);
        // the banner is fetched from the picture host and faded in
        waitFor("country banner", () -> countryBanner.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) countryBanner.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
        assertTrue(texts(country).contains("日本"));
        ViewGroup row = sections.getChildAt(0).findViewById(R.id.ll_shoping1);
        assertTrue(row.getChildCount() > 1);
        // 花王纸尿裤 sells at ¥129.00; its original price is struck out beside it
        assertTrue(texts(row), texts(row).contains("¥159.00"));
        row.getChildAt(0).performClick();
        assertTrue(next(country, GoodsDetailActivity.class).getIntent().getStringExtra("good_id").length() > 0);
        // The tap goes to the parent of iv_title_single because that container, not the icon
        // itself, is the clickable cart button in the title bar.
        View cart = (View) country.findViewById(R.id.ll_title_right).findViewById(R.id.iv_title_single).getParent();
        cart.performClick();
        // The cart button follows the same login gate as the bottom bar: first LoginActivity, then
        // ShoppingCartActivity with mode "cart" once logged in.
        next(country, LoginActivity.class);
        login();
        cart.performClick();
        assertEquals("cart", next(country, ShoppingCartActivity.class).getIntent().getStringExtra("mode"));
    }

    /**
     * The exact spacing in "58件已售   仅剩" is part of the assertion, so a change to the row's text
     * format breaks this test. The absence of the ended-activity text shows the row's end time
     * still lies ahead.
     */
    @Test
    public void groupBuyRowsShowSoldAndHoursLeft() {
        GroupActivity group = start(GroupActivity.class);
        waitFor("group rows", () -> texts(group).contains("件已售"));
        String screen = texts(group);
        assertTrue(screen, screen.contains("58件已售   仅剩"));
        assertFalse(screen, screen.contains("活动已经结束"));
        ListView list = ((PullToRefreshListView) group.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // ListView counts header views among its children, and pull-to-refresh adds a header, so
        // getHeaderViewsCount gives the index of the first data row.
        list.getChildAt(list.getHeaderViewsCount()).performClick();
        assertEquals("1", next(group, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
    }

    @Test
    public void flashSaleHasOneTabPerSessionAndRowsOpenGoods() {
        TimeLimitBuyActivity sale = start(TimeLimitBuyActivity.class);
        TabLayout tabs = sale.findViewById(R.id.tl_time_limit);
        // The tab count must settle at exactly 2, one per session, with labels in session order.
        waitFor("sessions", () -> tabs.getTabCount() == 2);
        assertEquals("10:00场", tabs.getTabAt(0).getText().toString());
        assertEquals("20:00场", tabs.getTabAt(1).getText().toString());
        waitFor("rows", () -> texts(sale).contains("限量50件:"));
        String screen = texts(sale);
        assertTrue(screen, screen.contains("￥520.00") && screen.contains("仅剩70%"));
        // the stock bar shows what is left of the limited quantity, as the share beside it does
        ProgressBar left = sale.findViewById(R.id.pb);
        // The share is computed from progress and max with integer division, so the bar does not
        // need a max of 100: progress 35 of max 50 gives 35*100/50 = 70. A ratio such as 699 of
        // 1000 truncates to 69 and fails.
        assertEquals(70, left.getProgress() * 100 / left.getMax());
        ViewGroup item = sale.findViewById(R.id.ll_item);
        item.performClick();
        assertEquals("2", next(sale, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
    }

    /**
     * The page for good_id "4" shows its goods in a grid; the first cell opens good 12, which
     * differs from the special's own id.
     */
    @Test
    public void specialPageShowsGoodsThatOpenTheProduct() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialActivity.class);
        intent.putExtra("good_id", "4");
        SpecialActivity special = start(SpecialActivity.class, intent);
        waitFor("goods", () -> texts(special).contains("59.00"));
        assertTrue(texts(special).contains("一商团购活动"));
        GridView grid = ((PullToRefreshGridView) special.findViewById(R.id.common_pull_gridView)).getRefreshableView();
        grid.getChildAt(0).performClick();
        assertEquals("12", next(special, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
    }

    /**
     * login() comes first because the message centre is opened directly here instead of through
     * the gated news icon.
     */
    @Test
    public void messagesListedAndPullToRefreshEnds() {
        login();
        InformationActivity messages = start(InformationActivity.class);
        waitFor("messages", () -> texts(messages).contains("订单已发货"));
        String screen = texts(messages);
        assertTrue(screen, screen.contains("欢迎加入优选") && screen.contains("新人专享红包已发放到您的账户，快去看看吧。"));
        PullToRefreshListView pull = messages.findViewById(R.id.pull_refresh_list);
        // setRefreshing shows the loading label at once. The wait then checks that the refresh
        // ends, and the list must still hold its messages afterwards.
        pull.setRefreshing();
        assertTrue(texts(messages).contains("正在载入..."));
        waitFor("refresh ends", () -> !texts(messages).contains("正在载入..."));
        assertTrue(texts(messages).contains("订单已发货"));
    }

    /**
     * The same Intent is reused for the second start: putExtra replaces url and type, so type "2"
     * makes the page load the url string as HTML data instead of fetching it as an address.
     */
    @Test
    public void webPagesLoadTheAddressAndBackWalksHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity2.class);
        intent.putExtra("name", "帮助").putExtra("url", "http://127.0.0.1/page/help").putExtra("type", "1");
        WebActivity2 page = start(WebActivity2.class, intent);
        assertEquals("http://127.0.0.1/page/help", shadowOf((WebView) page.findViewById(R.id.wv_page)).getLastLoadedUrl());
        assertTrue(texts(page).contains("帮助"));
        intent.putExtra("url", "<p>说明</p>").putExtra("type", "2");
        page = start(WebActivity2.class, intent);
        assertEquals("<p>说明</p>", shadowOf((WebView) page.findViewById(R.id.wv_page)).getLastLoadDataWithBaseURL().data);

        intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class);
        intent.putExtra("url", "http://127.0.0.1/page/brand");
        CommonWebActivity web = start(CommonWebActivity.class, intent);
        WebView view = web.findViewById(R.id.wv_page);
        assertEquals("http://127.0.0.1/page/brand", shadowOf(view).getLastLoadedUrl());
        // the page loads, then the user follows a link on it
        shadowOf(view).pushEntryToHistory("http://127.0.0.1/page/brand");
        shadowOf(view).pushEntryToHistory("http://127.0.0.1/page/brand/2");
        back(web);
        assertEquals("http://127.0.0.1/page/brand", view.getUrl());
        assertFalse(web.isFinishing());
        // a volume key neither goes back nor closes the page
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(web.isFinishing());
        // With no history left behind the current entry, back now closes the page.
        back(web);
        assertTrue(web.isFinishing());
    }

    /**
     * Sending both the down and the up event mirrors a real key press, so a handler on either edge
     * sees it. settle() then lets any work posted by the handler run before the caller asserts.
     */
    static void back(android.app.Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The home feed page, once its modules have arrived. */
    private static HomeTabFragment homeFeed(MainActivity main) {
        // The lambda can only return a boolean, so the fragment is looked up again after the wait.
        // Feed readiness means at least one module row exists, not that every module has loaded.
        waitFor("home feed", () -> {
            HomeTabFragment feed = find(main, HomeTabFragment.class);
            return feed != null && feed.getView() != null
                    && ((ViewGroup) feed.getView().findViewById(R.id.ll_item_list_layout)).getChildCount() > 0;
        });
        return find(main, HomeTabFragment.class);
    }

    /**
     * Only fragments registered directly with the activity's support fragment manager are
     * searched. The first instance of cls wins, and null means none is attached there.
     */
    private static <T extends Fragment> T find(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /**
     * Fragments are tested with isAdded and isHidden instead of by presence alone, so a fragment
     * that is added but hidden counts as not shown.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> cls) {
        Fragment f = find(main, cls);
        return f != null && f.isAdded() && !f.isHidden();
    }

    /** Taps the banner's page at {@code position}, as a user does once it is in view. */
    private static void clickPage(ConvenientBanner banner, int position) {
        // setCurrentItem with smooth scrolling off moves the pager at once, and settle() lets
        // layout catch up. Page at 1080 px width: item 2 sits at left 2160, scrollX becomes 2160,
        // and the difference 0 marks it as the page in view.
        ViewPager pager = findPager(banner);
        pager.setCurrentItem(position, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() - pager.getScrollX() == 0) {
                page.performClick();
                return;
            }
        }
        // No aligned child means the pager has not laid out the page in view, so the test fails
        // here instead of tapping a neighbour.
        throw new AssertionError("no page " + position + " in view");
    }

    /**
     * settle() after the click gives the fragment switch time to finish before shown is checked.
     */
    private static void tab(BottomView bottom, int position) {
        bottom.performClick(position);
        settle();
    }

    /**
     * Only direct children of the banner are searched, and the first ViewPager found is used.
     */
    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) group.getChildAt(i);
            }
        }
        throw new AssertionError("banner has no pager");
    }
}
