package cn.garteno.retailersoverborder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.garteno.retailersoverborder.activity.classify.ClassifyTypeActivity;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.widget.bottomview.BottomView;
import cn.garteno.retailersoverborder.widget.choose.ChooseLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs: categories, product lists with sorts, filters and keyword chips, the product page. */
public class GoodsJobsTest extends AppTest {

    @Test
    public void categoriesOpenTheirProductList() {
        MainActivity main = start(MainActivity.class);
        ((BottomView) main.findViewById(R.id.bottom_view)).performClick(1);
        waitFor("categories", () -> texts(main).contains("母婴用品") && texts(main).contains("护肤"));
        ChooseLayout choose = main.findViewById(R.id.chooselayout);
        ((ViewGroup) choose.getChildAt(0)).getChildAt(1).performClick();
        waitFor("second level", () -> texts(main).contains("纸尿裤") && !texts(main).contains("护肤"));
        GridView lv3 = (GridView) ((ViewGroup) ((GridView) main.findViewById(R.id.gridview)).getChildAt(1)).findViewById(R.id.gv);
        lv3.performItemClick(lv3.getChildAt(0), 0, 0);
        ClassifyTypeActivity list = next(main, ClassifyTypeActivity.class);
        assertEquals("221", list.getIntent().getStringExtra("category_id"));
        assertEquals("纸尿裤", list.getIntent().getStringExtra("category_name"));
        waitFor("goods", () -> texts(list).contains("花王纸尿裤 日本原装进口"));
    }
}
