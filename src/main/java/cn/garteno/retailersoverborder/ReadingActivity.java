/*
 * Runs the splash sequence. It requests the start pages from AppStart/getStartPages and shows the
 * start image in the size that matches the screen width. After a delay it shows the optional ad
 * image, and after a second delay it opens MainActivity. The message value marks the stage: 1
 * after the start image, 2 after the ad. A non-200 reply, a missing start image or a missing ad
 * goes straight to MainActivity. Tapping the ad sets isOnClick, so the stage-2 message opens
 * nothing. The isFinishing checks keep late replies and timers from opening screens once the
 * activity is finishing.
 */
package cn.garteno.retailersoverborder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;

import cn.garteno.retailersoverborder.activity.CommonWebActivity;
import cn.garteno.retailersoverborder.base.BaseActivity;
import cn.garteno.retailersoverborder.entity.Advert;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.ReadingEntity;
import cn.garteno.retailersoverborder.entity.ReadingInfo;
import cn.garteno.retailersoverborder.entity.StartInfo;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.network.ResponseHead;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;

import com.lidroid.xutils.http.RequestParams;

public class ReadingActivity extends BaseActivity implements BaseCallResult, View.OnClickListener {
    @Bind(R.id.iv_image)
    ImageView ivImage;
    private int screenWidth;
    private Advert advert;
    /**
     * Milliseconds each timer sleeps before posting its stage message.
     */
    int TIME = 3000;
    /**
     * Set by an ad tap so the stage-2 message does not start MainActivity a second time.
     */
    private boolean isOnClick = false;

    @Override
    protected int setViewLayout() {
        return R.layout.ac_reading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before super.onCreate because requestWindowFeature must
        // come before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //去除状态栏
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        getTitleHelp().GONE();
        screenWidth = ScreenUtils.getScreenWidth();
        // The tag is handed to NetManager; getResult does not read it.
        doWork(1);
    }

    private void doWork(int tag) {
        Class clazz = ReadingEntity.class;
        RequestParams params = new RequestParams();
        NetManager.doNetWork(this, "AppStart/getStartPages", clazz, params, this, tag, false);
    }

    @Override
    public void getResult(BaseEntity baseEntity) {
        // A reply that comes after Back opens nothing either.
        if (isFinishing()) {
            return;
        }
        ResponseHead head = baseEntity.getHead();
        // Any return code other than 200 skips both images and opens MainActivity.
        if (head.getRetCode() == 200) {
            if (baseEntity instanceof ReadingEntity) {
                ReadingInfo readingInfo = ((ReadingEntity) baseEntity).getBody();
                advert = readingInfo.getAd();
                StartInfo startInfo = readingInfo.getStart();
                // Stage 1: the later message with value 1 moves on to the ad.
                setImage(startInfo, 1);
            }
        } else {
            startMain();
        }
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    public void setImage(StartInfo info, int what) {
        if (info == null) {
            startMain();
            return;
        }
        // A width of exactly 1080 uses the 1080x1920 image. Anything wider, such as 1440, uses
        // 1242x2208. Anything narrower, such as 720, uses 720x1280.
        if (screenWidth == 1080) {
            // startTime runs from the callback passed to GlideUtil, not directly after this call.
            GlideUtil.loadToImage(this, info.getW1080h1920(), ivImage, (() -> {
                startTime(what);
            }));
        } else if (screenWidth > 1080) {
            GlideUtil.loadToImage(this, info.getW1242h2208(), ivImage, (() -> {
                startTime(what);
            }));
        } else {
            GlideUtil.loadToImage(this, info.getW720h1280(), ivImage, (() -> {
                startTime(what);
            }));
        }

    }

    /**
     * Ad stage: makes the image tappable and loads the URL chosen by width, with "" appended.
     */
    public void setImage1(StartInfo info, int what) {
        if (info == null) {
            startMain();
            return;
        }
        ivImage.setOnClickListener(this);
        if (screenWidth == 1080) {
            GlideUtil.loadToImage(this, info.getW1080h1920() + "", ivImage);
        } else if (screenWidth > 1080) {
            GlideUtil.loadToImage(this, info.getW1242h2208() + "", ivImage);
        } else {
            GlideUtil.loadToImage(this, info.getW720h1280() + "", ivImage);
        }
        // Unlike setImage, the timer starts right away rather than from a load callback.
        startTime(what);
    }

    public void startTime(int what) {
        // Sleeps on a background thread and then posts to the handler, so the screen change runs
        // on the thread that owns the handler. An interrupt only cuts the wait short.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(what);
            }
        }.start();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Nothing opens once the user has left the splash with Back.
            if (msg != null && !isFinishing()) {
                // After stage 1, the ad image is shown with stage 2 next; without an ad or its
                // image, MainActivity opens at once.
                if (msg.what == 1) {
                    if (advert != null) {
                        StartInfo startInfo = advert.getImg();
                        if (startInfo != null) {
                            setImage1(startInfo, 2);
                        } else {
                            startMain();
                        }
                    } else {
                        startMain();
                    }

                } else {
                    // Stage 2 ends the splash, unless the ad was tapped and its own screens were
                    // already started.
                    if (!isOnClick) {
                        startMain();
                    }
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (advert != null) {
            // The ad's value is passed to CommonWebActivity as the "url" extra.
            String url = advert.getValue();
            isOnClick = true;
            // MainActivity is started first so the web page opens on top of it. This activity is
            // finished so Back from MainActivity does not return to the splash.
            startActivity(new Intent(this, MainActivity.class));
            Intent intent = new Intent(this, CommonWebActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
            finish();
        }
    }
}
