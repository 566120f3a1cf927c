/*
 * Robolectric tests of the splash screen. After its timer, the splash finishes and starts the main
 * screen, whose four tab labels must be on screen. Tapping the ad opens its web page above the
 * main screen. Pressing back before the timer ends means nothing is started afterwards. With an
 * unreachable server, the splash still goes on to the main screen. `save` renders an activity's
 * window into a PNG file.
 */
package cn.garteno.retailersoverborder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import cn.garteno.retailersoverborder.activity.CommonWebActivity;
import cn.garteno.retailersoverborder.network.Urls;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the app starts at the splash, shows the start and ad images, then the main screen. */
public class StartTest extends AppTest {

    @Test
    public void splashGoesOnToMainWithFourTabs() throws Exception {
        ReadingActivity splash = start(ReadingActivity.class);
        // `peekNextStartedActivity` leaves the intent queued, so `next` can still take it.
        waitFor("main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        MainActivity main = next(splash, MainActivity.class);
        settle();
        String screen = texts(main);
        System.out.println("== on screen ==\n" + screen);
        for (String tab : new String[]{"首页", "分类", "购物车", "我的"}) {
            assertTrue(tab + " missing", screen.contains(tab));
        }
        // The path is relative, so the file lands under the working directory of the test run.
        File png = new File("target/start.png");
        save(main, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    @Test
    public void adTapOpensItsPageAndClosesSplash() {
        ReadingActivity splash = start(ReadingActivity.class);
        View image = splash.findViewById(R.id.iv_image);
        waitFor("ad shown", image::hasOnClickListeners);
        image.performClick();
        // the most recent start comes first: the page opens on top of the main screen
        CommonWebActivity web = next(splash, CommonWebActivity.class);
        // The main screen is started as well, and it is taken second.
        next(splash, MainActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").startsWith("http"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnSplashOpensNothingLater() {
        ReadingActivity splash = start(ReadingActivity.class);
        // The start image's delay is cut to 500 ms here. The loop below keeps settling for 2500
        // ms, five times that delay, so any timer still set would have fired.
        splash.TIME = 500;
        ImageView image = splash.findViewById(R.id.iv_image);
        // the start image's timer runs once the image is shown, faded in or straight from Glide's cache
        waitFor("start image", () -> image.getDrawable() instanceof TransitionDrawable || image.getDrawable() instanceof GlideDrawable);
        HomeJobsTest.back(splash);
        assertTrue(splash.isFinishing());
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            settle();
        }
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void withNoReplySplashGoesStraightOn() {
        // Port 1 on the loopback address normally refuses the connection at once, so the splash
        // gets no reply.
        Urls.setServer("http://127.0.0.1:1/");
        ReadingActivity splash = start(ReadingActivity.class);
        waitFor("main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // `Bitmap.createBitmap` throws for a zero width or height, so an un-laid-out window still
        // gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
