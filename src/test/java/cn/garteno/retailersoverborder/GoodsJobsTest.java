/*
 * Drives categories, the product list and the product page against the seeded backend stub,
 * reading the screens to check sorts, paging, filters, search chips, reviews, favourites, specs
 * and contact actions. List tests open ClassifyTypeActivity directly with a category id and read
 * titles() by asking the grid's adapter for a fresh view of every position. That way the check
 * does not depend on which cells are laid out. Product tests open GoodsDetailActivity with a
 * good_id and act through the spec dialog, which each buy or add action shows. The static helpers
 * search view trees depth first by text prefix; the popup, pull and fragment helpers reach widgets
 * that the activity does not expose by id.
 */
package cn.garteno.retailersoverborder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.garteno.retailersoverborder.activity.classify.ClassifyTypeActivity;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.home.Search1Activity;
import cn.garteno.retailersoverborder.activity.home.ShoppingCartActivity;
import cn.garteno.retailersoverborder.activity.order.BuildVirtualOrderActivity;
import cn.garteno.retailersoverborder.widget.bottomview.BottomView;
import cn.garteno.retailersoverborder.widget.choose.ChooseLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: categories and the product list with its sorts, paging, filters and keyword chips. */
public class GoodsJobsTest extends AppTest {

    @Test
    public void categoriesOpenTheirProductList() {
        // BottomView.performClick(1) switches to the categories tab; the first-level names appear
        // once their reply has arrived.
        MainActivity main = start(MainActivity.class);
        ((BottomView) main.findViewById(R.id.bottom_view)).performClick(1);
        waitFor("categories", () -> texts(main).contains("母婴用品") && texts(main).contains("护肤"));
        ChooseLayout choose = main.findViewById(R.id.chooselayout);
        ((ViewGroup) choose.getChildAt(0)).getChildAt(1).performClick();
        waitFor("second level", () -> texts(main).contains("纸尿裤") && !texts(main).contains("护肤"));
        // The second grid cell holds its own third-level grid, gv; tapping that grid's first item
        // opens the list for category 221.
        GridView lv3 = ((ViewGroup) ((GridView) main.findViewById(R.id.gridview)).getChildAt(1)).findViewById(R.id.gv);
        lv3.performItemClick(lv3.getChildAt(0), 0, 0);
        ClassifyTypeActivity list = next(main, ClassifyTypeActivity.class);
        assertEquals("221", list.getIntent().getStringExtra("category_id"));
        waitFor("goods", () -> texts(list).contains("花王纸尿裤 日本原装进口"));
        assertTrue(texts(list).contains("纸尿裤"));
    }

    @Test
    public void productListSortsPagesAndOpensTheProduct() {
        ClassifyTypeActivity list = openList("1", "美妆个护");
        // Category 1 holds five goods. Each sort tab reorders them: tv_bt2 by sales, tv_bt3 newest
        // first, and tv_bt4 by price, ascending on the first tap and descending on the second.
        waitFor("goods", () -> titles(list).size() == 5);
        click(list, R.id.tv_bt2);
        waitFor("by sales", () -> titles(list).get(0).startsWith("可莱丝"));
        click(list, R.id.tv_bt3);
        waitFor("newest", () -> titles(list).get(0).startsWith("资生堂红腰子"));
        click(list, R.id.tv_bt4);
        waitFor("price up", () -> titles(list).get(0).startsWith("补水面膜"));
        click(list, R.id.tv_bt4);
        waitFor("price down", () -> titles(list).get(0).startsWith("资生堂红腰子"));
        // the price, then the struck-out market price
        String first = texts(grid(list).getAdapter().getView(0, null, grid(list)));
        // The first cell after the descending price sort shows its 620.00 price and the 780.00
        // market price.
        assertTrue(first, first.contains("¥620.00") && first.contains("¥780.00"));
        // pull-up asks for the next page, which is empty: nothing is added twice
        pull(list, false);
        settle();
        assertEquals(5, titles(list).size());
        pull(list, true);
        settle();
        assertEquals(5, titles(list).size());
        // Views from the adapter carry their own click listener; tapping the first one opens the
        // product page for good 2.
        View cell = grid(list).getAdapter().getView(0, null, grid(list));
        cell.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("good_id"));
    }

    @Test
    public void filtersReloadTheList() {
        ClassifyTypeActivity list = openList("1", "美妆个护");
        waitFor("goods", () -> titles(list).size() == 5);
        // rl_select1 toggles self-run only: one good (补水面膜) while on, all five again once off.
        click(list, R.id.rl_select1);
        waitFor("self-run only", () -> titles(list).size() == 1 && titles(list).get(0).startsWith("补水面膜"));
        click(list, R.id.rl_select1);
        waitFor("all again", () -> titles(list).size() == 5);

        click(list, R.id.rl_select2);
        // The brand popup narrows the list to the two 资生堂 goods, and the bar shows the brand
        // picked.
        pickInPopup("资生堂");
        waitFor("brand", () -> titles(list).size() == 2);
        assertTrue(texts(list).contains("资生堂"));

        click(list, R.id.rl_select3);
        // Picking 韩国 as origin area leaves the list empty and shows the area picked on the bar.
        pickInPopup("韩国");
        waitFor("origin area", () -> titles(list).isEmpty());
        assertTrue(texts(list).contains("韩国"));
    }

    @Test
    public void keywordChipsNarrowAndWidenTheList() {
        ClassifyTypeActivity list = openList("1", "美妆个护");
        waitFor("goods", () -> titles(list).size() == 5);
        list.findViewById(R.id.ll_serch).performClick();
        Intent asked = shadowOf(list).getNextStartedActivity();
        assertEquals(Search1Activity.class.getName(), asked.getComponent().getClassName());
        Search1Activity search = start(Search1Activity.class, asked);
        type(search, R.id.edt_search, "面膜");
        waitFor("suggestions", () -> texts(search).contains("面膜"));
        ((android.widget.EditText) search.findViewById(R.id.edt_search)).onEditorAction(3);
        assertEquals(100, shadowOf(search).getResultCode());
        shadowOf(list).receiveResult(asked, 100, shadowOf(search).getResultIntent());
        // The 面膜 keyword narrows five goods to two and appears as a second chip.
        waitFor("narrowed", () -> titles(list).size() == 2);
        assertTrue(texts(list).contains("面膜"));
        View chips = list.findViewById(R.id.ll_serch);
        ((ViewGroup) chips).getChildAt(1).findViewById(R.id.iv_delete).performClick();
        waitFor("widened", () -> titles(list).size() == 5);
        // the last chip stays
        ((ViewGroup) chips).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, ((ViewGroup) chips).getChildCount());
    }

    @Test
    public void productPageShowsGoodsDescriptionAndReviews() {
        GoodsDetailActivity page = openGood("2");
        // The page is ready once the title and the review count 评价（4） have both arrived.
        waitFor("product", () -> texts(page).contains("资生堂红腰子精华 50ml") && texts(page).contains("评价（4）"));
        String screen = texts(page);
        for (String s : new String[]{"资生堂", "￥620.00", "东京药妆馆", "非自营店铺", "小**"}) {
            assertTrue(s + " missing", screen.contains(s));
        }
        click(page, R.id.tv_pull_to_see_more);
        // tv_pull_to_see_more opens the lower part, whose title turns visible.
        waitFor("description opened", () -> page.findViewById(R.id.tv_title).getVisibility() == View.VISIBLE);

        // tab() takes fragments in the support manager's order: index 1 is the description, whose
        // WebView receives HTML containing an image.
        View detail = tab(page, 1);
        waitFor("description", () -> shadowOf((WebView) detail.findViewById(R.id.web_view_good)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view_good)).getLastLoadDataWithBaseURL().data.contains("<img"));

        View reviews = tab(page, 2);
        waitFor("reviews", () -> texts(reviews).contains("全部评价 4") && texts(reviews).contains("有图 2"));
        reviews.findViewById(R.id.tv_comment_pic).performClick();
        // The review tab lists four reviews, two of them with pictures. The 有图 and 全部 filters
        // switch the list between those counts.
        waitFor("with pictures", () -> rows(reviews).size() == 2);
        reviews.findViewById(R.id.tv_comment_all).performClick();
        waitFor("all", () -> rows(reviews).size() == 4);
    }

    @Test
    public void favouriteGoodsShowsAndTogglesItsState() {
        GoodsDetailActivity out = openGood("2");
        // Before login, tapping favourite opens the login screen instead.
        click(out, R.id.ll_item_layout);
        assertEquals(LoginActivityName, shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        login();
        GoodsDetailActivity page = openGood("2");
        // After login good 2 shows as saved, and each tap flips the icon, announced by a toast.
        waitFor("saved state", () -> collectIcon(page) == R.drawable.ic_collect_true);
        click(page, R.id.ll_item_layout);
        waitFor("removed", () -> "取消收藏商品成功".equals(lastToast()));
        assertEquals(R.drawable.ic_collect_false, collectIcon(page));
        click(page, R.id.ll_item_layout);
        waitFor("added", () -> "收藏商品成功".equals(lastToast()));
        assertEquals(R.drawable.ic_collect_true, collectIcon(page));
    }

    @Test
    public void addToCartAndBuyNowThroughTheSpecDialog() {
        login();
        GoodsDetailActivity page = openGood("1");
        waitFor("product", () -> texts(page).contains("花王纸尿裤 日本原装进口"));
        click(page, R.id.btn_add_car);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // every position of the key in the reply finds its SKU
        pickSpec(dialog, "S");
        // Each spec button sets its own price: S 119, L 129, M 125 with 100 in stock.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("￥119.00"));
        pickSpec(dialog, "L");
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("￥129.00"));
        pickSpec(dialog, "M");
        String shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("￥125.00") && shown.contains("库存100件"));
        // Quantity starts at 1: two taps on textView7 make 3 and one tv_jian makes 2, the value
        // the cart add sends.
        dialog.findViewById(R.id.textView7).performClick();
        dialog.findViewById(R.id.textView7).performClick();
        dialog.findViewById(R.id.tv_jian).performClick();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tv_number)).getText().toString());
        dialog.findViewById(R.id.tv_commit).performClick();
        waitFor("added", () -> "加入购物车成功".equals(lastToast()));

        click(page, R.id.btn_buy_now);
        Dialog buy = ShadowDialog.getLatestDialog();
        // Buy-now with spec S opens the cart in fastbuy mode rather than adding to it.
        pickSpec(buy, "S");
        buy.findViewById(R.id.tv_commit).performClick();
        waitFor("cart opened", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent cart = shadowOf(page).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("fastbuy", cart.getStringExtra("mode"));
    }

    @Test
    public void virtualProductOpensTheVirtualOrder() {
        login();
        GoodsDetailActivity page = openGood("9");
        waitFor("product", () -> texts(page).contains("手机话费充值 100元"));
        // Good 9 is the virtual top-up: its add-to-cart button is gone, and buy-now opens the
        // virtual order with good_num 1 and a non-empty good_id.
        assertEquals(View.GONE, page.findViewById(R.id.btn_add_car).getVisibility());
        click(page, R.id.btn_buy_now);
        Dialog dialog = ShadowDialog.getLatestDialog();
        pickSpec(dialog, "100元");
        dialog.findViewById(R.id.tv_commit).performClick();
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(BuildVirtualOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getExtras().getString("good_num"));
        assertFalse(order.getExtras().getString("good_id").isEmpty());
    }

    @Test
    public void deliveryLabelFollowsTheAddressOrAreaPicked() {
        login();
        GoodsDetailActivity page = openGood("2");
        TextView label = page.findViewById(R.id.tv_address_send);
        // The label starts from the default address. Picking a saved address from the dialog
        // rewrites it at once.
        waitFor("default address", () -> label.getText().toString().equals("配送至：广东省 深圳市 南山区 科技园南路1号"));
        click(page, R.id.ll_address_info);
        Dialog addresses = ShadowDialog.getLatestDialog();
        ViewGroup rows = addresses.findViewById(R.id.ll_layout);
        assertTrue(texts(rows).contains("北京市 北京市 朝阳区"));
        clickText(rows, "北京市 北京市 朝阳区");
        assertTrue(label.getText().toString().startsWith("配送至：北京市 北京市 朝阳区"));
        settle();
        click(page, R.id.ll_address_info);
        // The area-wheel dialog is a second dialog; confirming it with tv_bt2 writes the wheels'
        // choice into the label.
        clickText(ShadowDialog.getLatestDialog().findViewById(R.id.ll_layout), "选择配送区域");
        Dialog wheels = ShadowDialog.getLatestDialog();
        assertTrue(wheels != addresses);
        wheels.findViewById(R.id.tv_bt2).performClick();
        // The label after 配送至： must have three comma-separated parts, and no part may be the text
        // null.
        assertTrue(label.getText().toString(), label.getText().toString().matches("配送至：[^,]+省?[^,]*,[^,]+,[^,]*"));
        assertFalse(label.getText().toString().contains("null"));
    }

    @Test
    public void contactSellerDialsTheShopPhone() {
        GoodsDetailActivity page = openGood("2");
        for (int id : new int[]{R.id.dctv_connect_seller, R.id.tv_connect_service}) {
            // the number comes with the product's reply
            waitFor("dialer", () -> {
                click(page, id);
                return shadowOf(page).peekNextStartedActivity() != null;
            });
            Intent dial = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // Both the seller button and the service button dial the same number.
            assertEquals("tel:02088886666", dial.getDataString());
        }
    }

    /**
     * Compared as a class name string against the started intent's component.
     */
    static final String LoginActivityName = "cn.garteno.retailersoverborder.activity.login.LoginActivity";

    static GoodsDetailActivity openGood(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("good_id", id);
        return start(GoodsDetailActivity.class, intent);
    }

    static View tab(GoodsDetailActivity page, int index) {
        // Fragment order in the support manager decides which tab an index gives: 1 is the
        // description, 2 the reviews.
        return page.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * One string per non-null adapter item, so the size counts the items the review list holds,
     * whether drawn or not.
     */
    static java.util.List<String> rows(View reviews) {
        java.util.List<String> out = new java.util.ArrayList<>();
        android.widget.ListView l = findList(reviews);
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            Object o = l.getAdapter().getItem(i);
            if (o != null) out.add(String.valueOf(o));
        }
        return out;
    }

    /**
     * Depth first, so the first ListView in child order is used.
     */
    static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView g = findList(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    static int collectIcon(GoodsDetailActivity page) {
        return shadowOf(((ImageView) page.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    static void pickSpec(Dialog dialog, String value) {
        // Searches only the dialog's spec area, so a spec label such as S cannot match other
        // dialog text that starts the same way.
        clickText(dialog.findViewById(R.id.ll_guige_info), value);
    }

    /** Clicks the view whose text starts with this, or its clickable parent. */
    static void clickText(View root, String text) {
        // Same name as AppTest's clickText, but this overload takes a View root and matches by
        // prefix rather than by the whole text.
        View v = findText(root, text);
        if (v == null) throw new AssertionError(text + " not shown");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static ClassifyTypeActivity openList(String categoryId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyTypeActivity.class);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("category_name", name);
        return start(ClassifyTypeActivity.class, intent);
    }

    static GridView grid(Activity list) {
        // The grid sits inside the fragment placed in fl_main_frag, so it is searched from that
        // container.
        return findGrid(list.findViewById(R.id.fl_main_frag));
    }

    static GridView findGrid(View v) {
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = findGrid(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    /** Product titles in grid order. */
    static java.util.List<String> titles(Activity list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        GridView g = grid(list);
        for (int i = 0; g != null && g.getAdapter() != null && i < g.getAdapter().getCount(); i++) {
            // getView with no view to reuse builds a fresh cell for each position, so titles come
            // from every adapter item and not only from the laid-out cells.
            android.widget.TextView t = g.getAdapter().getView(i, null, g).findViewById(R.id.tv_good_describe);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    static void pull(Activity list, boolean down) {
        // The fragment in fl_main_frag is cast to the pull-to-refresh listener and its callbacks
        // are called with no refresh view, instead of by a real pull gesture.
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentActivity) list).getSupportFragmentManager()
                .findFragmentById(R.id.fl_main_frag);
        com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<GridView> l =
                (com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<GridView>) f;
        if (down) l.onPullDownToRefresh(null);
        else l.onPullUpToRefresh(null);
    }

    static void pickInPopup(String text) {
        // The filter popup is the latest one shown in the application. Its grid rows are built
        // from the adapter, and the first row whose text contains the value is clicked.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView g = findGrid(pop.getContentView());
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            View row = g.getAdapter().getView(i, null, g);
            if (texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in popup");
    }
}
