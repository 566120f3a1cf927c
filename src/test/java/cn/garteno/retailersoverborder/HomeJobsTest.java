package cn.garteno.retailersoverborder;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.garteno.retailersoverborder.activity.CommonWebActivity;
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
import cn.garteno.retailersoverborder.fragment.main.home.HomeTabFragment;
import cn.garteno.retailersoverborder.widget.bottomview.BottomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the main screen: tabs, home feed and its links, shortcuts, duty-free, group-buy, flash sale, messages, web pages. */
public class HomeJobsTest extends AppTest {

    @Test
    public void tabsSwitchFragmentsAndCartAndMineNeedLogin() {
        MainActivity main = start(MainActivity.class);
        BottomView bottom = main.findViewById(R.id.bottom_view);
        settle();
        assertTrue(shown(main, HomeFragment.class));
        tab(bottom, 1);
        assertTrue(shown(main, ClassifyFragment.class));
        assertFalse(shown(main, HomeFragment.class));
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

    @Test
    public void newIntentActionsOpenOrdersOrLogOut() throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        for (String action : new String[]{"订单", "关闭"}) {
            controller.newIntent(new Intent(action));
            assertEquals(2, next(main, MyOrderActivity.class).getIntent().getIntExtra("position", -1));
        }
        for (String action : new String[]{"设置", "修改密码"}) {
            ((BottomView) main.findViewById(R.id.bottom_view)).performClick(1);
            controller.newIntent(new Intent(action));
            assertFalse(loggedIn());
            assertTrue(shown(main, HomeFragment.class));
            next(main, LoginActivity.class);
            login();
        }
    }

    @Test
    public void homeFeedShowsEveryModuleAndSurvivesBeingShownAgain() {
        MainActivity main = start(MainActivity.class);
        HomeTabFragment feed = homeFeed(main);
        View root = feed.getView();
        // the ticker's first page comes 100 ms in; the countdown ticks each second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor("countdown", () -> ((TextView) root.findViewById(R.id.tv_hour)).getText().toString().equals("05"));
        String screen = texts(root);
        for (String text : new String[]{"新人注册领红包", "10:00场", "¥520.00", "Japan Select", "日本精选", "母婴专区"}) {
            assertTrue(text + " missing in\n" + screen, screen.contains(text));
        }
        LinearLayout sections = root.findViewById(R.id.ll_item_list_layout);
        LinearLayout head = root.findViewById(R.id.ll_head_layout);
        assertEquals(2, sections.getChildCount());
        FragmentManager fm = feed.getFragmentManager();
        fm.beginTransaction().detach(feed).commitNow();
        fm.beginTransaction().attach(feed).commitNow();
        settle();
        assertEquals(2, sections.getChildCount());
        assertEquals(1, head.getChildCount());
        assertTrue(texts(feed.getView()).contains("日本精选"));
    }

    @Test
    public void homeFeedLinksOpenTheirTargets() {
        MainActivity main = start(MainActivity.class);
        View root = homeFeed(main).getView();
        ConvenientBanner banner = root.findViewById(R.id.vp_homeheader_banner);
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
        ((ViewGroup) root.findViewById(R.id.ll_assembly)).getChildAt(1).performClick();
        assertEquals("7", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
        ViewGroup rush = root.findViewById(R.id.ll_additem);
        rush.getChildAt(0).performClick();
        assertEquals("2", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("good_id"));
        rush.getChildAt(rush.getChildCount() - 1).performClick();
        next(main, TimeLimitBuyActivity.class);
    }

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
        for (int i = 0; i < entries.length; i++) {
            settle();
            click(main, R.id.ll_select);
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            menu.getContentView().findViewById(entries[i]).performClick();
            assertFalse(menu.isShowing());
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
        }
    }

    /** The home feed page, once its modules have arrived. */
    private static HomeTabFragment homeFeed(MainActivity main) {
        waitFor("home feed", () -> {
            HomeTabFragment feed = find(main, HomeTabFragment.class);
            return feed != null && feed.getView() != null
                    && ((ViewGroup) feed.getView().findViewById(R.id.ll_item_list_layout)).getChildCount() > 0;
        });
        return find(main, HomeTabFragment.class);
    }

    private static <T extends Fragment> T find(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> cls) {
        Fragment f = find(main, cls);
        return f != null && f.isAdded() && !f.isHidden();
    }

    /** Taps the banner's page at {@code position}, as a user does once it is in view. */
    private static void clickPage(ConvenientBanner banner, int position) {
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
        throw new AssertionError("no page " + position + " in view");
    }

    private static void tab(BottomView bottom, int position) {
        bottom.performClick(position);
        settle();
    }

    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) group.getChildAt(i);
            }
        }
        throw new AssertionError("banner has no pager");
    }
}
