/*
 * Robolectric tests that drive two shop screens against the server's seeded goods, coupons and
 * favourites. The tab page, opened with `ShopSearchJobsTest.openShop`, is checked for its per-tab
 * goods counts, sort orders and ten-item paging. The older page is first opened logged out, where
 * a coupon claim leads to the login screen, and then opened again logged in. There the header,
 * fragments, coupon claim and favourite are checked, and reopening shows what the server kept. The
 * helpers find views by walking the window's view tree depth-first and skipping any subtree that
 * is not `VISIBLE`, so hidden tabs and rows never count.
 */
package cn.garteno.retailersoverborder;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.garteno.retailersoverborder.activity.home.StoreDetailActivity;
import cn.garteno.retailersoverborder.activity.home.StoreMainActivity;
import cn.garteno.retailersoverborder.activity.home.StoreNewActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.fragment.main.home.StoreMainFm;
import cn.garteno.retailersoverborder.fragment.main.home.StoreMainFm2;
import cn.garteno.retailersoverborder.fragment.main.home.StoreMainFm3;
import cn.garteno.retailersoverborder.widget.HoverView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: the shop page's tabs with sort and paging, and the older shop page with its coupons and favourite. */
public class ShopPageJobsTest extends AppTest {

    @Test
    public void shopTabsShowSortedGoodsAndPullUpLoadsTheNextPage() {
        StoreNewActivity shop = ShopSearchJobsTest.openShop("1");
        // the three counts are the shop's goods, counted by the server
        waitFor("home tab", () -> titles(shop).size() == 10 && texts(shop).contains("优选自营旗舰店")
                && counts(shop).equals("11 11 11"));
        // The home tab's first page holds ten goods.
        assertEquals("手机话费充值 100元", titles(shop).get(0));
        pullUp(shop);
        // The counts read "11" and a page holds ten, so pulling up adds exactly one more item, and
        // the waits require the loading label to be gone.
        waitFor("second page", () -> titles(shop).size() == 11 && !texts(shop).contains("正在载入..."));
        assertEquals("焖烧杯 1L", titles(shop).get(10));

        click(shop, R.id.ll_2);
        // The list must drop back to ten items without the second-page item, which shows that
        // switching tabs replaces the list rather than appending to it.
        waitFor("all goods", () -> titles(shop).size() == 10 && !titles(shop).contains("焖烧杯 1L"));
        // `shown` returns null for a view that is not visible, so this line needs the sort button
        // to be on screen on the all tab.
        shown(shop, R.id.tv_bt2).performClick();
        waitFor("price up", () -> titles(shop).get(0).equals("补水面膜 体验装 5片"));

        click(shop, R.id.ll_3);
        waitFor("hot", () -> titles(shop).size() == 10 && titles(shop).get(0).equals("手机话费充值 100元"));
        // On the hot tab that sort button is absent or hidden, so `shown` finds nothing.
        assertNull(shown(shop, R.id.tv_bt1));

        click(shop, R.id.ll_4);
        waitFor("new", () -> titles(shop).size() == 10 && titles(shop).get(0).equals("斯维诗维生素C咀嚼片 60粒"));
        pullUp(shop);
        waitFor("new second page", () -> titles(shop).size() == 11 && !texts(shop).contains("正在载入..."));
        // The new tab orders goods differently, which moves the hot tab's first item to the
        // eleventh place, on the second page.
        assertEquals("手机话费充值 100元", titles(shop).get(10));
    }

    @Test
    public void olderShopPageShowsShopGoodsAndCouponsAndClaimsOne() {
        StoreMainActivity out = openOldShop();
        View coupons = out.findViewById(R.id.ll_youhuiquan);
        // Logged out, the coupon rows still load, and claiming one starts the login screen instead
        // of claiming.
        waitFor("coupons", () -> ((ViewGroup) coupons).getChildCount() == 2);
        claim(coupons, 1);
        // `getNextStartedActivity` takes the recorded intent off the queue, so it is not seen
        // again later in the test.
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        settle();

        login();
        StoreMainActivity shop = openOldShop();
        String header = "";
        // Each value is followed by one space, so the expected header also ends with a trailing
        // space.
        for (int id : new int[]{R.id.tv_shop_type, R.id.tv_shop_like_number, R.id.tv_collection_state, R.id.textView2}) {
            header += ((TextView) shop.findViewById(id)).getText() + " ";
        }
        assertEquals("自营 0人 收藏 11 ", header);
        // the selected tab is underlined, and its label keeps room for its text
        click(shop, R.id.ll_2);
        settle();
        TextView label = shop.findViewById(R.id.tv2);
        // The height minus the compound paddings is the room left for text, and it must fit at
        // least one line.
        assertTrue(label.getHeight() - label.getCompoundPaddingTop() - label.getCompoundPaddingBottom() >= label.getLineHeight());
        // Fragments are matched by exact class, so the home, all and hot tabs' views are read
        // directly even when they are not the selected tab.
        View home = fragment(shop, StoreMainFm.class).getView();
        View all = fragment(shop, StoreMainFm2.class).getView();
        waitFor("goods", () -> titles(home).size() == 10 && titles(all).contains("陶瓷马克杯 350ml"));
        // the hot tab lists the best sellers first; the price tab sorts the shop's goods
        View hot = fragment(shop, StoreMainFm3.class).getView();
        waitFor("hot goods", () -> titles(hot).size() > 0 && titles(hot).get(0).equals("手机话费充值 100元"));
        // The price sort is chosen inside the all fragment's own view, and its first item must
        // change to the cheapest one the test expects.
        GoodsJobsTest.clickText(all, "价格");
        waitFor("by price", () -> titles(all).get(0).equals("爱他美婴儿奶粉 澳洲版 800g"));

        // the seeded coupon shows as taken; the other one is claimed
        ViewGroup rows = shop.findViewById(R.id.ll_youhuiquan);
        waitFor("coupons", () -> rows.getChildCount() == 2);
        assertEquals("10.00满99.00可用", couponText(rows, 0));
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.ll_yes).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.ll_yes).getVisibility());
        claim(rows, 1);
        // The dialog is captured right after the claim, and the wait ends when it stops showing.
        Dialog picking = ShadowDialog.getLatestDialog();
        waitFor("claimed", () -> !picking.isShowing());
        // A fresh page reads the coupons from the server again, so an invisible claim button on
        // the second row shows that the claim was stored.
        StoreMainActivity again = openOldShop();
        ViewGroup rowsAgain = again.findViewById(R.id.ll_youhuiquan);
        waitFor("claimed on reopen", () -> rowsAgain.getChildCount() == 2
                && rowsAgain.getChildAt(1).findViewById(R.id.ll_yes).getVisibility() == View.INVISIBLE);

        // favourite, kept by the server
        click(again, R.id.tv_collection_state);
        waitFor("saved", () -> texts(again).contains("已收藏"));
        StoreMainActivity third = openOldShop();
        // The fan count goes from "0人" to "1人" after the favourite, and the saved state is also
        // read back on reopening.
        waitFor("fan count", () -> texts(third).contains("1人") && texts(third).contains("已收藏"));
        click(third, R.id.tv_collection_state);
        waitFor("removed", () -> ((TextView) third.findViewById(R.id.tv_collection_state)).getText().toString().equals("收藏"));

        click(third, R.id.ll_one);
        StoreDetailActivity detail = next(third, StoreDetailActivity.class);
        waitFor("shop details", () -> texts(detail).contains("深圳市南山区科技园"));
        assertTrue(texts(detail).contains("4008001234") && texts(detail).contains("优选自营旗舰店"));
    }

    // ------------------------------------------------------------ helpers

    /** Opens the older shop page as the shop search's "进店" does, once its header is filled. */
    static StoreMainActivity openOldShop() {
        // The extra carries the shop id as a string, the same way the shop search result does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMainActivity.class);
        intent.putExtra("shop_id", "1");
        StoreMainActivity shop = start(StoreMainActivity.class, intent);
        // The wait requires at least one coupon row, so callers that need both rows still wait for
        // the count they expect.
        waitFor("shop", () -> ((TextView) shop.findViewById(R.id.tv_shop_name)).getText().toString().equals("优选自营旗舰店")
                && ((ViewGroup) shop.findViewById(R.id.ll_youhuiquan)).getChildCount() > 0);
        return shop;
    }

    /**
     * A row index past the last child gives a null row and a `NullPointerException`.
     */
    static void claim(View rows, int i) {
        ((ViewGroup) rows).getChildAt(i).findViewById(R.id.ll_yes).performClick();
    }

    /**
     * The money and limit texts are joined with no separator, for example "10.00" + "满99.00可用".
     */
    static String couponText(ViewGroup rows, int i) {
        View row = rows.getChildAt(i);
        return ((TextView) row.findViewById(R.id.tv_voucher_money)).getText() + ""
                + ((TextView) row.findViewById(R.id.tv_voucher_limit)).getText();
    }

    /**
     * Only an exact class match counts, and the loop returns the first one it finds; a subclass
     * would not match.
     */
    static Fragment fragment(StoreMainActivity shop, Class<? extends Fragment> cls) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == cls) {
                return f;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** The goods counts on the all, hot and new tabs. */
    static String counts(StoreNewActivity shop) {
        // The three tab counts are joined with single spaces, for example "11 11 11".
        return ((TextView) shop.findViewById(R.id.textView2)).getText() + " " + ((TextView) shop.findViewById(R.id.textView3)).getText()
                + " " + ((TextView) shop.findViewById(R.id.textView4)).getText();
    }

    /** Pulls the shop page up, as a user does at its end. */
    static void pullUp(StoreNewActivity shop) {
        ((HoverView) shop.findViewById(R.id.hover_view)).getRefreshableView().setRefreshing();
        // The loading label must appear right after `setRefreshing`, before any reply arrives;
        // callers then wait for it to go away.
        assertTrue(texts(shop).contains("正在载入..."));
    }

    static List<String> titles(StoreNewActivity shop) {
        // The search starts from the decor view, so it covers the whole window and not only the
        // content area.
        return titles(shop.getWindow().getDecorView());
    }

    /** The goods titles on screen, in order. */
    static List<String> titles(View root) {
        List<String> out = new ArrayList<>();
        collect(root, R.id.tv_good_describe, out, null);
        return out;
    }

    /** The first view with that id that is on screen, or null. */
    static View shown(StoreNewActivity shop, int id) {
        // The walk gathers every match in tree order; only the first is returned.
        List<View> found = new ArrayList<>();
        collect(shop.getWindow().getDecorView(), id, null, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, int id, List<String> texts, List<View> views) {
        // A non-visible view ends the walk for its whole subtree, so views inside hidden tabs or
        // gone rows are never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            // When texts are being gathered, each match must be a `TextView`, or the cast fails.
            if (texts != null) texts.add(((TextView) view).getText().toString());
            if (views != null) views.add(view);
        }
        // A matching view's children are still searched, and the pre-order walk gives matches in
        // on-screen order for simple vertical layouts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts, views);
            }
        }
    }
}
