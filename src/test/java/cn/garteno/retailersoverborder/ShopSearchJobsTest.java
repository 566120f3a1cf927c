/*
 * Robolectric tests of the search screen. Choosing a hot keyword or submitting typed text opens
 * the goods list with the keyword as its name. Searched keywords are kept as history, which shows
 * on the next search screen. Switching the search type to shops through its popup opens a shop
 * list, and a row's button opens that shop. The tab shop page's favourite is also tested, logged
 * out and then logged in. `openShop` starts that page without waiting and is also used by the shop
 * page tests.
 */
package cn.garteno.retailersoverborder;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.garteno.retailersoverborder.activity.classify.ClassifyTypeActivity;
import cn.garteno.retailersoverborder.activity.home.SearchActivity;
import cn.garteno.retailersoverborder.activity.home.ShapSearcheActivity;
import cn.garteno.retailersoverborder.activity.home.StoreMainActivity;
import cn.garteno.retailersoverborder.activity.home.StoreNewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: search (hot keywords, suggestions, history, goods and shops) and the shop page with its favourite. */
public class ShopSearchJobsTest extends AppTest {

    @Test
    public void searchGoodsFromHotKeywordsAndKeepsHistory() {
        SearchActivity search = start(SearchActivity.class);
        View hot = search.findViewById(R.id.autolayout2);
        waitFor("hot keywords", () -> texts(hot).contains("纸尿裤") && texts(hot).contains("奶粉"));
        GoodsJobsTest.clickText(hot, "奶粉");
        ClassifyTypeActivity list = next(search, ClassifyTypeActivity.class);
        // A keyword search passes an empty category id and puts the keyword itself in the category
        // name.
        assertEquals("", list.getIntent().getStringExtra("category_id"));
        assertEquals("奶粉", list.getIntent().getStringExtra("category_name"));
        waitFor("goods", () -> GoodsJobsTest.titles(list).contains("爱他美婴儿奶粉 澳洲版 800g"));

        // history shows on the next search screen, and its button clears it
        SearchActivity again = start(SearchActivity.class);
        View history = again.findViewById(R.id.autolayout1);
        // The keyword searched earlier in this test is still kept when a new search screen starts,
        // so it is the only history line.
        assertEquals("奶粉\n", texts(history));
        click(again, R.id.img_clear_history);
        assertEquals("", texts(history));
    }

    @Test
    public void typingSuggestsAndAnEmptyKeywordIsRefused() {
        SearchActivity search = start(SearchActivity.class);
        waitFor("hot keywords", () -> texts(search.findViewById(R.id.autolayout2)).contains("纸尿裤"));
        EditText box = search.findViewById(R.id.edt_search);
        // Action 3 is `EditorInfo.IME_ACTION_SEARCH`; with an empty box the search is refused with
        // a toast.
        box.onEditorAction(3);
        assertEquals("请输入搜索关键字", lastToast());
        box.setText("巧克力");
        // Suggestions replace the hot keywords in the same container, so the text must equal
        // exactly one suggestion line.
        waitFor("suggestions", () -> texts(search.findViewById(R.id.autolayout2)).equals("乐天巧克力派 12枚装\n"));
        box.onEditorAction(3);
        ClassifyTypeActivity list = next(search, ClassifyTypeActivity.class);
        assertEquals("巧克力", list.getIntent().getStringExtra("category_name"));
    }

    @Test
    public void searchShopsAndEnterOne() {
        SearchActivity search = start(SearchActivity.class);
        click(search, R.id.ll_select);
        // The type picker is the most recent popup the application recorded, opened by the click
        // just before.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_type_shop).performClick();
        assertEquals("店铺", ((TextView) search.findViewById(R.id.tv_search_type)).getText().toString());
        ((EditText) search.findViewById(R.id.edt_search)).setText("店");
        ((EditText) search.findViewById(R.id.edt_search)).onEditorAction(3);
        ShapSearcheActivity shops = next(search, ShapSearcheActivity.class);
        ListView rows = GoodsJobsTest.findList(shops.getWindow().getDecorView());
        waitFor("shops", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        View first = null;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row is built through the adapter so its texts can be read even if it was never
            // laid out; every row is checked, and the last one naming the shop is kept.
            View row = rows.getAdapter().getView(i, null, rows);
            if (texts(row).contains("优选自营旗舰店")) first = row;
            assertFalse(texts(row).contains("东京药妆馆"));
        }
        // If no row named the shop, `first` is still null here and the click throws.
        first.findViewById(R.id.tv_input_details).performClick();
        StoreMainActivity shop = next(shops, StoreMainActivity.class);
        assertEquals("1", shop.getIntent().getStringExtra("shop_id"));
    }

    @Test
    public void shopPageShowsTheShopAndTogglesItsFavourite() {
        StoreNewActivity out = openShop("2");
        waitFor("shop", () -> texts(out).contains("东京药妆馆"));
        click(out, R.id.ll_collect);
        // Logged out, tapping the favourite starts the login screen.
        assertEquals(GoodsJobsTest.LoginActivityName, shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        settle();

        login();
        StoreNewActivity shop = openShop("2");
        waitFor("saved state", () -> texts(shop).contains("已收藏"));
        click(shop, R.id.ll_collect);
        // The removal toast is awaited first, and the saved label must already be gone when it
        // shows.
        waitFor("removed", () -> "取消收藏商品成功".equals(lastToast()));
        assertFalse(texts(shop).contains("已收藏"));
        click(shop, R.id.ll_collect);
        waitFor("added", () -> texts(shop).contains("已收藏"));
    }

    static StoreNewActivity openShop(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreNewActivity.class);
        intent.putExtra("shop_id", id);
        // The page is returned without waiting, so callers wait for the state they need.
        return start(StoreNewActivity.class, intent);
    }
}
