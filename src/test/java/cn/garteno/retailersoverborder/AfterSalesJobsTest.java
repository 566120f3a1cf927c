/*
 * Tests reviewing an order and applying for after-sales, reusing the order-list helpers from
 * OrderJobsTest, then checks what the server stored by calling its API directly through post.
 * Photos reach the screens as picked media URIs, as album file lists, or as camera shots written
 * to the requested file. Every path ends in a faked crop result. The helpers run in a fixed
 * sequence: openAlbum taps the add tile, and shoot then answers the album, the camera and the crop
 * in turn.
 */
package cn.garteno.retailersoverborder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

import cn.garteno.retailersoverborder.activity.PhotoActivity;
import cn.garteno.retailersoverborder.activity.mine.CauseActivity;
import cn.garteno.retailersoverborder.activity.mine.EvaluateActivity;
import cn.garteno.retailersoverborder.activity.order.DrawbackActivity;
import cn.garteno.retailersoverborder.activity.order.DrawbackDetailsActivity;
import cn.garteno.retailersoverborder.activity.order.MyOrderActivity;
import cn.garteno.retailersoverborder.activity.order.OrderDetailsActivity;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;

import static cn.garteno.retailersoverborder.OrderJobsTest.TO_REVIEW;
import static cn.garteno.retailersoverborder.OrderJobsTest.TO_SHIP;
import static cn.garteno.retailersoverborder.OrderJobsTest.card;
import static cn.garteno.retailersoverborder.OrderJobsTest.clickIn;
import static cn.garteno.retailersoverborder.OrderJobsTest.details;
import static cn.garteno.retailersoverborder.OrderJobsTest.nextForResult;
import static cn.garteno.retailersoverborder.OrderJobsTest.orders;
import static cn.garteno.retailersoverborder.OrderJobsTest.tids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: review, apply for after-sales (photos from the album and the camera) and the after-sales list. */
public class AfterSalesJobsTest extends AppTest {

    @Test
    public void reviewNeedsTenCharactersAndSendsOnlyKeptPhotos() throws Exception {
        MyOrderActivity orders = orders(4);
        // tvtwo on a to-review card in tab 4 opens the review screen.
        clickIn(card(orders, TO_REVIEW), R.id.tvtwo);
        EvaluateActivity review = next(orders, EvaluateActivity.class);
        ((EditText) review.findViewById(R.id.et_content)).setText("还不错");
        // Three characters is under the ten-character minimum, so submitting is refused at once.
        clickText(review, "提交");
        assertEquals("10-500字的评价", lastToast());

        GridLayout grid = (GridLayout) review.findViewById(R.id.gridlayout);
        for (int i = 0; i < 2; i++) {
            // The add tile is the grid's last child, so each round's photo lands after the earlier
            // ones.
            grid.getChildAt(grid.getChildCount() - 1).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(review).getNextStartedActivityForResult();
            shadowOf(review).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/" + i)));
            crop(review);
            // tiles counts the photos plus the add tile. Round 0 waits for 2 children with child 0
            // tagged, and round 1 for 3 children with child 1 tagged. The tag is the sign of a
            // finished upload that this wait relies on.
            int tiles = i + 2;
            waitFor("upload " + i, () -> grid.getChildCount() == tiles && grid.getChildAt(tiles - 2).getTag() != null);
        }
        // Deleting the first photo leaves one kept, which is why the stored review must have
        // exactly one picture.
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ((RatingBar) review.findViewById(R.id.ratingbar)).setRating(5);
        ((EditText) review.findViewById(R.id.et_content)).setText("包装完好，东西很好用，推荐购买");
        clickText(review, "提交");
        waitFor("reviewed", review::isFinishing);
        assertEquals("评价成功", lastToast());
        // The reviewed order must no longer be listed in tab 4.
        assertFalse(tids(orders(4)).contains(TO_REVIEW));

        JsonObject rate = post("item.rate.list", "item_id", itemOf(TO_REVIEW)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("包装完好，东西很好用，推荐购买", rate.get("content").getAsString());
        // The five-star rating set above is expected to be stored as good.
        assertEquals("good", rate.get("result").getAsString());
        assertEquals(1, rate.getAsJsonArray("rate_pic").size());
    }

    @Test
    public void afterSalesNeedsTypeAndReasonAndSendsEachKeptPhotoOnce() throws Exception {
        OrderDetailsActivity details = details(TO_REVIEW);
        details.findViewById(R.id.bt_sh).performClick();
        DrawbackDetailsActivity apply = next(details, DrawbackDetailsActivity.class);
        // The order holds one item, so one is the most that can be returned.
        assertTrue(texts(apply).contains("最多退货数量为1件"));
        click(apply, R.id.bt_commit);
        assertEquals("请选择退款类型", lastToast());
        // iv2 picks a refund type, and the server must later record it as aftersales_type 2.
        click(apply, R.id.iv2);
        click(apply, R.id.bt_commit);
        assertEquals("请选择退款原因", lastToast());

        click(apply, R.id.llcause);
        nextForResult(apply, CauseActivity.class);
        // Hands back CauseActivity's answer directly, with code 101 and the reason in
        // cancel_reason.
        shadowOf(apply).receiveResult(new Intent(apply, CauseActivity.class), 101, new Intent().putExtra("cancel_reason", "卖家缺货"));
        assertEquals("卖家缺货", ((TextView) apply.findViewById(R.id.tvcause)).getText().toString());

        GridLayout grid = (GridLayout) apply.findViewById(R.id.gridlayout);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoFile("album", Color.RED));
        picked.add(photoFile("album", Color.BLUE));
        Bundle photos = new Bundle();
        photos.putSerializable("photolist", picked);
        // Answers the album with code 66 and a Bundle holding the two file paths under photolist.
        shadowOf(apply).receiveResult(openAlbum(apply), 66, new Intent().putExtra("photolist", photos));
        // Two photos plus the add tile make 3 children, and the camera shot makes 4.
        waitFor("album uploads", () -> grid.getChildCount() == 3);
        shoot(apply);
        waitFor("camera upload", () -> grid.getChildCount() == 4);

        // After everything settles the count must still be 4, so no upload may add a second tile.
        settle();
        assertEquals(4, grid.getChildCount());

        // Removing one of the three photos leaves two, so evidence_pic must hold two
        // comma-separated entries.
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(3, grid.getChildCount());
        type(apply, R.id.etcause, "收到的颜色和图片不一样");
        click(apply, R.id.bt_commit);
        waitFor("applied", apply::isFinishing);
        assertEquals("提交申请成功", lastToast());

        JsonObject applied = post("member.aftersales.list").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(TO_REVIEW, applied.get("tid").getAsString());
        assertEquals("2", applied.get("aftersales_type").getAsString());
        assertEquals("卖家缺货", applied.get("reason").getAsString());
        assertEquals(2, applied.get("evidence_pic").getAsString().split(",").length);
    }

    @Test
    public void afterSalesFromListCardAndTheAfterSalesList() {
        MyOrderActivity orders = orders(2);
        clickIn(card(orders, TO_SHIP), R.id.tvtwo);
        DrawbackDetailsActivity apply = next(orders, DrawbackDetailsActivity.class);
        click(apply, R.id.iv1);
        click(apply, R.id.llcause);
        nextForResult(apply, CauseActivity.class);
        shadowOf(apply).receiveResult(new Intent(apply, CauseActivity.class), 101, new Intent().putExtra("cancel_reason", "其他原因"));
        type(apply, R.id.etcause, "不想要了");
        click(apply, R.id.bt_commit);
        waitFor("applied", apply::isFinishing);

        DrawbackActivity list = start(DrawbackActivity.class);
        waitFor("after-sales list", () -> texts(list).contains("资生堂心机口红"));
        String screen = texts(list);
        // Each expected text is checked on its own, with the whole screen's text in the failure
        // message.
        for (String shown : new String[]{"东京药妆馆", "待审核", "实付款：￥280.00", "共1件商品"}) {
            assertTrue(shown + " missing in\n" + screen, screen.contains(shown));
        }
    }

    // ------------------------------------------------------------ helpers

    /** Taps the add tile; gives the album screen's intent that it opened. */
    private static Intent openAlbum(DrawbackDetailsActivity apply) {
        ViewGroup grid = (ViewGroup) apply.findViewById(R.id.gridlayout);
        // The add tile's ll_add_image opens the album for a result. Its intent is returned so that
        // the caller can answer it.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.ll_add_image).performClick();
        ShadowActivity.IntentForResult album = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(PhotoActivity.class.getName(), album.intent.getComponent().getClassName());
        return album.intent;
    }

    /** Takes the album's camera tile, shoots where the app asks, answers the camera and crops. */
    private static void shoot(DrawbackDetailsActivity apply) throws Exception {
        Robolectric.setupContentProvider(AccountJobsTest.DeviceMediaStore.class, MediaStore.AUTHORITY);
        Intent ask = openAlbum(apply);
        // Starts the album with the same intent. Its first grid cell's iv_deafult is the camera
        // tile and finishes the album.
        PhotoActivity album = start(PhotoActivity.class, ask);
        ((GridView) album.findViewById(R.id.gridlayout)).getChildAt(0).findViewById(R.id.iv_deafult).performClick();
        assertTrue(album.isFinishing());
        // Forwards the album's own result to the apply screen, which then asks for the camera.
        shadowOf(apply).receiveResult(ask, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes a green PNG at the requested path and answers with no data, as a camera that
        // writes to EXTRA_OUTPUT does.
        photoAt(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Color.GREEN);
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, null);
        crop(apply);
    }

    /** Answers the crop screen that the pick or shot opened, with a small picture. */
    private static void crop(Activity activity) {
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // Yellow sets the cropped picture apart from the album's red and blue and the camera's
        // green.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.YELLOW);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
    }

    private static String photoFile(String name, int color) throws Exception {
        // createTempFile builds the name from the prefix, a random part and .png. The path it
        // returns is what photolist carries.
        File file = File.createTempFile(name, ".png");
        photoAt(file, color);
        return file.getPath();
    }

    private static void photoAt(File file, int color) throws Exception {
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        // Creates missing directories first, since the camera's output path may point into one
        // that does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }




    private static String itemOf(String tid) throws Exception {
        // Fetches the order and returns the item_id of its first order line, which is needed to
        // list that item's reviews.
        return post("trade.get", "tid", tid).getAsJsonArray("orders").get(0).getAsJsonObject().get("item_id").getAsString();
    }

    /** Asks the stand-in directly, as the logged-in user, what it now holds. */
    static JsonObject post(String method, String... params) throws Exception {
        // Builds a form body from fixed format and version fields, the method and the logged-in
        // token. For example, post("trade.get", "tid", T) also appends &tid=T.
        StringBuilder form = new StringBuilder("format=json&v=v1&method=" + method
                + "&accessToken=" + UserinfoUtils.getAccessToken());
        // params come in name/value pairs, and only the values are URL-encoded. An odd count
        // throws when params[i + 1] is read.
        for (int i = 0; i < params.length; i += 2) {
            form.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/topapi/").openConnection();
        // Enabling output makes HttpURLConnection send a POST carrying the body written next.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (InputStream in = http.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter reads the whole reply as one token, and only its data object is
            // returned.
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
