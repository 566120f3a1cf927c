/*
 * Builds the home tab from one modules request: getResult walks the returned module list and, by
 * each module's widget name, fills a banner, a rotating article strip, image links, a
 * three-picture row, a flash-sale block with countdown, and product sections. A Timer task
 * computes the time left and posts it to the main-thread handler, which updates the countdown text
 * or cancels the timer. The same handler drives the article switcher through a self-reposting
 * runnable that sends message 100 every five seconds. View fields come from the ViewBinder, so
 * every view update here must happen between bind and unbind.
 */
package cn.garteno.retailersoverborder.fragment.main.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.classify.GoodsDetailActivity;
import cn.garteno.retailersoverborder.activity.home.GroupActivity;
import cn.garteno.retailersoverborder.activity.home.SignActivity;
import cn.garteno.retailersoverborder.activity.home.TimeLimitBuyActivity;
import cn.garteno.retailersoverborder.activity.integral.IntegralActivity;
import cn.garteno.retailersoverborder.activity.login.LoginActivity;
import cn.garteno.retailersoverborder.activity.mine.MyRedPacketAc;
import cn.garteno.retailersoverborder.base.BaseFragment;
import cn.garteno.retailersoverborder.entity.BaseEntity;
import cn.garteno.retailersoverborder.entity.Home1Entity;
import cn.garteno.retailersoverborder.entity.HomeModuleBean;
import cn.garteno.retailersoverborder.entity.HomeModuleEntity;
import cn.garteno.retailersoverborder.entity.RushGoodsInfo;
import cn.garteno.retailersoverborder.entity.TempletList;
import cn.garteno.retailersoverborder.network.BaseCallResult;
import cn.garteno.retailersoverborder.network.NetManager;
import cn.garteno.retailersoverborder.utils.GlideUtil;
import cn.garteno.retailersoverborder.utils.GsonUtil;
import cn.garteno.retailersoverborder.utils.ScreenUtils;
import cn.garteno.retailersoverborder.utils.StringUtils;
import cn.garteno.retailersoverborder.utils.utils.UserinfoUtils;
import cn.garteno.retailersoverborder.viewutils.ClassifyManager;
import cn.garteno.retailersoverborder.viewutils.HeadBannerViewHelp;
import cn.garteno.retailersoverborder.viewutils.HeadViewHelp;

import com.lidroid.xutils.http.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首頁
 */
public class HomeTabFragment extends BaseFragment implements BaseCallResult {
    /**
     * The annotated fields below are filled by the ViewBinder when the layout is bound and set to
     * null again by ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.ll_content_layout)
    LinearLayout llContentLayout;

    @Bind(R.id.ll_head_layout)
    LinearLayout llHeadLayout;

    @Bind(R.id.ll_additem)
    LinearLayout llAdditem;

    @Bind(R.id.lladdbottonitem)
    LinearLayout lladdbottonitem;

    /**
     * Holds the two item_switcher views that ChangeView alternates between; its factory is set in
     * setArticInfo.
     */
    @Bind(R.id.vs_viewswitcher)
    ViewSwitcher vsViewswitcher;

    @Bind(R.id.iv_imageView5)
    ImageView iv_imageView5;

    @Bind(R.id.ll_rush)
    LinearLayout llRush;

    /**
     * The three buttons take the images and click targets of floor entries 0, 1 and 2 in setNav.
     */
    @Bind(R.id.iv_image_btn1)
    ImageView iv_image_btn1;
    @Bind(R.id.iv_image_btn2)
    ImageView iv_image_btn2;
    @Bind(R.id.iv_image_btn3)
    ImageView iv_image_btn3;

    /**
     * The hour, minute and second parts of the countdown are written by setTime from message 1.
     */
    @Bind(R.id.tv_hour)
    TextView tv_hour;

    @Bind(R.id.tv_minute)
    TextView tv_minute;

    @Bind(R.id.tv_second)
    TextView tv_second;

    @Bind(R.id.tv_rushtitle)
    TextView tv_rushtitle;

    @Bind(R.id.ll_bannerlist)
    LinearLayout ll_bannerlist;

    @Bind(R.id.ll_assembly)
    LinearLayout ll_assembly;

    /**
     * At most one Timer is kept; startTime cancels any earlier one before scheduling, and message
     * 2 cancels it.
     */
    private Timer timer;
    private SimpleDateFormat format;
    /**
     * Both are "yyyy-MM-dd HH:mm:ss" strings written by setAct and parsed back by getDate on every
     * tick.
     */
    private String frmTime;
    private String toTime;
    private String title;

    /**
     * imgList is cleared and refilled by each getHomeList call; articList holds the article
     * objects of the latest article module.
     */
    private List<JSONObject> imgList = new ArrayList<>();
    private List<JSONObject> articList = new ArrayList<>();

    /**
     * Each entry holds one or two articles, the content of one frame of the switcher.
     */
    private List<TempletList> templetListList = new ArrayList<>();
    private List<RushGoodsInfo> rushList;
    private List<RushGoodsInfo> mlist;
    private List<HomeModuleBean.DataBean.GoodsBean> goods;

    /**
     * Reused for every slider module and cleared before each fill, so only the last slider's
     * images remain.
     */
    private List<String> bannerPic = new ArrayList<>();
    /**
     * Kept so setArticInfo and onDestroy can remove the pending rotation before starting a new one
     * or leaving.
     */
    private Runnable articleRotation;
    /**
     * Runs once a second on the Timer's background thread, so it never touches views directly.
     * While now lies strictly between frmTime and toTime it posts message 1 with the time left
     * until toTime as "hh:mm:ss"; otherwise it posts message 2, which cancels the timer. setAct
     * must set both strings before startTime schedules this.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Date data = new Date();
            Date fromData = getDate(frmTime);
            Date toData = getDate(toTime);
            // Both bounds are strict, so at the exact start or end instant the else branch posts 2
            // and the timer stops.
            if (data.getTime() > fromData.getTime() && data.getTime() < toData.getTime()) {
                long left = toData.getTime() - data.getTime();
                // Hours are not reduced modulo 24. For left = 3,725,000 ms the text is "01:02:05";
                // with two days left the hour part reads 48.
                String time = String.format("%02d:%02d:%02d", left / 3600000, left / 60000 % 60, left / 1000 % 60);

                Message message = handler.obtainMessage();
                message.obj = time;
                message.what = 1;
                handler.sendMessage(message);
            } else {
                //倒计时结束
                Message message = handler.obtainMessage();
                message.what = 2;
                handler.sendMessage(message);
            }


        }
    };
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * messages from the Timer thread are handled there. Code 1 updates the countdown, 2 cancels
     * the timer, and 100 advances the article switcher.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                switch (msg.what) {
                    case 1:
                        setTime(msg);
                        break;
                    case 2:
                        if (timer != null) {
                            timer.cancel();
                        }
                        break;
                    // An exception thrown while filling a switcher frame is logged so it cannot
                    // stop the rotation runnable.
                    case 100:
                        try {
                            ChangeView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

        }
    };

    private HeadBannerViewHelp headViewHelp;

    @Override
    public int setRootView() {
        return R.layout.fg_hometab;
    }

    @Override
    public void initView() {
        // initView runs again on a re-created view; the feed built the first time is kept.
        if (headViewHelp != null) return;
        //轮转图
        headViewHelp = new HeadBannerViewHelp(getActivity());
        // The banner helper puts its view into llHeadLayout; the slider module later gives it the
        // image list.
        headViewHelp.attach(llHeadLayout);
        View layout = headViewHelp.getView().findViewById(R.id.rl_layout);
        //获取模块化首页数据
        doWork(1);
    }

    /**
     * The ids are the four wired by the ViewBinder. Group opens without a login check; the other
     * three go through isLogin.
     */
    @OnClick({R.id.ll_single,R.id.ll_jifen,R.id.ll_group,R.id.ll_hongbao})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_single:
                isLogin(SignActivity.class);
                break;
            case R.id.ll_jifen:
                isLogin(IntegralActivity.class);
                break;
            case R.id.ll_group:
                go2Activity(GroupActivity.class);
                break;
            case R.id.ll_hongbao:
                isLogin(MyRedPacketAc.class);
                break;
        }
    }

    /**
     * Opens LoginActivity instead of the requested screen while UserinfoUtils reports no logged-in
     * user.
     */
    public void isLogin(Class from){
        if (!UserinfoUtils.isLogin()) {
            go2Activity(LoginActivity.class);
        }else {
            go2Activity(from);
        }
    }

    /**
     * Requests the "index" template of the theme.modules endpoint; NetManager passes the parsed
     * result with this tag to getResult.
     */
    private void doWork(int tag) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("tmpl","index");
        NetManager.doNetWork(getActivity(), "theme.modules", HomeModuleEntity.class, params, this,tag, true);
    }

    /**
     * The result carries the caller's tag, and getResult acts only on tag 1.
     */
    private void doWork1(int tag) {
        RequestParams params = new RequestParams();
        NetManager.doNetWork(getActivity(), "Good/getHomepagePart2Goods", Home1Entity.class, params, this,tag,true);
    }

    /**
     * Acts only on return code 200 and tag 1. Gson gives errorcode, msg and the goods list; the
     * same text is then parsed again as raw JSON to walk data.modules in order.
     */
    @Override
    public void getResult(BaseEntity entity) {
        if (entity.getHead().getRetCode() == 200) {
            if (entity.getTag() == 1){
                String mData = entity.getmData();
                HomeModuleBean homeModuleBean = GsonUtil.parseJsonToBean(mData, HomeModuleBean.class);
                int errorcode = homeModuleBean.getErrorcode();
                String msg = homeModuleBean.getMsg();
                // isErrorcode decides from the server's errorcode and msg whether to go on; when
                // it returns false nothing on the page changes.
                boolean success = isErrorcode(String.valueOf(errorcode), msg);
                if (success){
                    HomeModuleBean.DataBean homeModuleBeanData = homeModuleBean.getData();
                    // Saved before the module loop because getHomeListItemView looks up prices in
                    // this list while building "goods" modules.
                    goods = homeModuleBeanData.getGoods();

                    try {
                        JSONObject jsonObject = new JSONObject(mData);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray modules = data.getJSONArray("modules");
                        // Modules are handled in array order, and each appends its views to its
                        // own container. The JSONException catch sits outside the loop, so one
                        // module with a missing key stops all modules after it.
                        for (int i = 0; i <modules.length() ; i++) {
                            JSONObject module = modules.getJSONObject(i);
                            String widget = module.getString("widget");
                            //商品轮播图
                            if (widget.equals("slider")){
                                JSONObject params = module.getJSONObject("params");
                                JSONArray pic = params.getJSONArray("pic");
                                bannerPic.clear();
                                for (int j = 0; j <pic.length() ; j++) {
                                    JSONObject picItem = pic.getJSONObject(j);
                                    String imagesrc = picItem.getString("imagesrc");
                                    imagesrc = getCorrectUrl(imagesrc);
                                    // The value is not used, but the call throws when a picture
                                    // lacks "webview", which ends the module loop.
                                    picItem.getString("webview");
                                    bannerPic.add(imagesrc);
                                }
                                // The helper gets both the corrected URLs and the raw pic array,
                                // whose entries line up by index.
                                headViewHelp.setList(bannerPic,pic);
                            }
                            //活动名称
                            if (widget.equals("article")){
                                JSONObject params = module.getJSONObject("params");
                                setArticInfo(params);
                            }
                            //跳转图
                            if (widget.equals("single_pic")){
                                JSONObject params = module.getJSONObject("params");
                                setBanerInfo(params);
                            }
                            //nav
                            if (widget.equals("floor")){
                                JSONObject params = module.getJSONObject("params");
                                JSONArray pic = params.getJSONArray("pic");
                                setNav(pic);
                            }
                            //3个图
                            if (widget.equals("three_pics")){
                                JSONObject params = module.getJSONObject("params");
                                JSONArray pic = params.getJSONArray("pic");
                                setAssmblylist(pic);
                            }
                            //限时抢购
                            if (widget.equals("activity")){
                                JSONObject params = module.getJSONObject("params");
                                JSONObject activity_info = module.getJSONObject("activity_info");
                                setAct(params,activity_info);
                            }
                            //推荐商品
                            if (widget.equals("goods")){
                                JSONObject params = module.getJSONObject("params");
                                setResultHome1(params);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }
        }
    }
    /**
     * Needs at least three entries: all three are read before any image loads, so a shorter array
     * throws and leaves the buttons untouched. Each listener holds its own entry and hands it to
     * ClassifyManager on click.
     */
    private void setNav(JSONArray nav){
        if (nav != null){
            try {
                JSONObject pr = nav.getJSONObject(0);
                JSONObject duttyFree = nav.getJSONObject(1);
                JSONObject offshore = nav.getJSONObject(2);
                String imagesrc1 = pr.getString("imagesrc");
                String imagesrc2 = duttyFree.getString("imagesrc");
                String imagesrc3 = offshore.getString("imagesrc");
                imagesrc1 = getCorrectUrl(imagesrc1);
                imagesrc2 = getCorrectUrl(imagesrc2);
                imagesrc3 = getCorrectUrl(imagesrc3);
                GlideUtil.loadToImage(getActivity(),imagesrc1,iv_image_btn1);
                GlideUtil.loadToImage(getActivity(),imagesrc2,iv_image_btn2);
                GlideUtil.loadToImage(getActivity(),imagesrc3,iv_image_btn3);
                iv_image_btn1.setOnClickListener(v -> {
                    ClassifyManager.create().onClick(getActivity(),pr);
                });
                iv_image_btn2.setOnClickListener(v -> {
                    ClassifyManager.create().onClick(getActivity(),duttyFree);
                });
                iv_image_btn3.setOnClickListener(v -> {
                    ClassifyManager.create().onClick(getActivity(),offshore);
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the flash-sale block, starts the countdown from activity_info, then adds one row per
     * product in params.goods and a final "more" row. A null params hides the block.
     */
    private void setAct(JSONObject params,JSONObject activity_info) {
        if (params != null){
            llRush.setVisibility(View.VISIBLE);
            try {
                int start_time = activity_info.getInt("start_time");
                int end_time = activity_info.getInt("end_time");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // seconds to milliseconds, as long to avoid int overflow
                frmTime = simpleDateFormat.format(start_time*1000L);
                toTime = simpleDateFormat.format(end_time*1000L);
                // The timer starts before the product rows are parsed, so a JSON error in the
                // goods loop still leaves the countdown running.
                startTime();
                String activity_name = activity_info.getString("activity_name");

                tv_rushtitle.setText(activity_name);
                JSONObject goods = params.getJSONObject("goods");
                // Products come in the order keys() yields them, and each row is appended to
                // llAdditem.
                Iterator<String> sIterator = goods.keys();
                while (sIterator.hasNext()){
                    String key = sIterator.next();
                    JSONObject jsonObject = goods.getJSONObject(key);
                    String linktype = jsonObject.getString("linktype");
                    JSONObject info = jsonObject.getJSONObject("info");
                    info.getString("activity_id");
                    String item_id = info.getString("item_id");
                    String activity_price = info.getString("activity_price");
                    String item_default_image = info.getString("item_default_image");
                    item_default_image = getCorrectUrl(item_default_image);
                    String price = info.getString("price");
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_buying, null);
                    ImageView  iv_item_image = (ImageView) view.findViewById(R.id.iv_item_image);
                    TextView  tv_xianjia = (TextView) view.findViewById(R.id.tv_xianjia);
                    TextView  tv_yuanjia = (TextView) view.findViewById(R.id.tv_yuanjia);

                    GlideUtil.loadToImage(getActivity(),item_default_image,iv_item_image);
                    tv_xianjia.setText("¥"+ StringUtils.getFloatDotStr(activity_price));
                    tv_yuanjia.setText(StringUtils.getFloatDotStr(price));
                    // The original price is drawn struck through next to the sale price.
                    tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    view.setOnClickListener(v -> {
                        // Only a linktype of "activitygood" opens the goods detail screen with
                        // item_id as good_id; other link types ignore the tap.
                        if (linktype.equals("activitygood")){
                            Bundle bundle = new Bundle();
                            bundle.putString("good_id",item_id);
                            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    });
                    llAdditem.addView(view);
                }
                // Added after the product rows so it is always last; it opens the full flash-sale
                // list.
                View moreView = LayoutInflater.from(getContext()).inflate(R.layout.item_more2,null);
                moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), TimeLimitBuyActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
                llAdditem.addView(moreView);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            llRush.setVisibility(View.GONE);
        }
    }

    /**
     * 設置文字部分
     *
     * @param articInfo
     */
    public void setArticInfo(JSONObject articInfo) {
        // Rebuilds the article pairs from scratch, sets the factory of the switcher, and starts
        // one rotation chain. A JSON error is logged, and pairing still runs on the articles read
        // before it.
        if (articInfo != null) {
            articList.clear();
            templetListList.clear();
            try {
                String pic_url = articInfo.getString("pic_url");
                pic_url = getCorrectUrl(pic_url);
                GlideUtil.loadToImage(getActivity(),pic_url,iv_imageView5);
                JSONObject article = articInfo.getJSONObject("article");
                Iterator<String> sIterator = article.keys();
                while (sIterator.hasNext()) {
                    String key = sIterator.next();
                    JSONObject jsonObject = article.getJSONObject(key);
                    articList.add(jsonObject);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // getCount gives the number of frames, and frame i takes articles 2i and 2i+1. With
            // five articles there are three frames; in the last, end is 5 and exceeds the last
            // index 4, so it holds only article 4.
            if (articList != null && articList.size() > 0) {
                int count = getCount();
                for (int i = 0; i < count; i++) {
                    //每一个item对象
                    TempletList mTempletList = new TempletList();
                    List<JSONObject> list = new ArrayList<>();
                    int start = (i * 2);
                    int end = (i * 2) + 1;
                    if (articList.size() - 1 < end) {
                        list.add(articList.get(start));
                    } else {
                        list.add(articList.get(start));
                        list.add(articList.get(end));
                    }
                    mTempletList.setTempletInfoList(list);
                    templetListList.add(mTempletList);
                }
                // The factory supplies the two views that showNext alternates between.
                vsViewswitcher.setFactory(() -> LayoutInflater.from(getActivity()).inflate(R.layout.item_switcher,null));
                // Removing the old runnable and any queued message 100 keeps a single rotation
                // chain, even when a second article module arrives.
                if (articleRotation != null) {
                    handler.removeCallbacks(articleRotation);
                }
                handler.removeMessages(100);
                articleRotation = new Runnable() {
                    @Override
                    public void run() {
                        // The runnable posts itself again before sending 100, so the next step is
                        // queued even if ChangeView throws.
                        HomeTabFragment.this.handler.postDelayed(this, 5000);
                        HomeTabFragment.this.handler.sendEmptyMessage(100);
                    }
                };
                // The first frame is filled 100 ms after setup; later frames follow every 5000 ms.
                handler.postDelayed(articleRotation, 100);
            }


        }
    }



    //日期格式化
    private Date getDate(String frimTime) {
        // Uses the pattern that setAct formats with; an unparsable string is logged, and the
        // method returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date data = null;
        try {
            data = sdf.parse(frimTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 开始当前日期
     *
     */
    private void startTime() {
        // The task sends the time left as three colon-separated parts, which is what setTime
        // expects. The first tick comes after one second.
        format = new SimpleDateFormat("hh:mm:ss");
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Each schedule needs its own TimerTask, so a wrapper runs the shared task.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, 1000, 1000);
    }

    /**
     * 轮转刷新广告
     */
    int current = 0;

    /**
     * Flips the switcher and fills the view now shown with the next frame of templetListList.
     */
    private void ChangeView() {
        vsViewswitcher.showNext();
        current++;
        View view = vsViewswitcher.getCurrentView();
        // current is incremented before the wrap check, so with three frames the sequence is 1, 2,
        // 0, 1.
        if (current % templetListList.size() == 0) {
            current = 0;
        }
        TempletList temp = templetListList.get(current);
        ImageView imageView1 = (ImageView) view.findViewById(R.id.iv_image1);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_image2);
        TextView textView1 = (TextView) view.findViewById(R.id.tv_name1);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_name2);
        List<JSONObject> tempinfoList = temp.getTempletInfoList();
        // With one article, the second image and title are hidden.
        if (tempinfoList.size() == 1) {
            try {
                JSONObject info = tempinfoList.get(0).getJSONObject("info");
                String title = info.getString("title");
                String article_logo = info.getString("article_logo");
                article_logo = getCorrectUrl(article_logo);
                textView1.setText(title);
                GlideUtil.loadToImage(getActivity(), article_logo, imageView1);
                textView1.setOnClickListener(v -> ClassifyManager.create().onArticleClick(getActivity(), tempinfoList.get(0)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            textView2.setVisibility(View.INVISIBLE);
            imageView2.setVisibility(View.INVISIBLE);
        }
        if (tempinfoList.size() == 2) {
            try {
                JSONObject info = tempinfoList.get(0).getJSONObject("info");
                JSONObject info1 = tempinfoList.get(1).getJSONObject("info");
                String title = info.getString("title");
                String title1 = info1.getString("title");
                String article_logo = info.getString("article_logo");
                String article_logo1 = info1.getString("article_logo");
                article_logo = getCorrectUrl(article_logo);
                article_logo1 = getCorrectUrl(article_logo1);
                textView1.setText(title);
                textView2.setText(title1);
                // The switcher reuses its two views, so a view hidden for a one-article frame must
                // be made visible again here.
                textView2.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                GlideUtil.loadToImage(getActivity(), article_logo, imageView1);
                GlideUtil.loadToImage(getActivity(), article_logo1, imageView2);

                textView1.setOnClickListener(v -> {
                    ClassifyManager.create().onArticleClick(getActivity(),tempinfoList.get(0));
                });
                textView2.setOnClickListener(v -> {
                    ClassifyManager.create().onArticleClick(getActivity(),tempinfoList.get(1));
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 设置时间
     *
     */
    public void setTime(Message msg) {
        // Expects the "hh:mm:ss" string from the task, which carries the time left. Any other
        // shape is caught and logged.
        try {
            String[] stringList = ((String) msg.obj).split(":");
            // After onDestroyView the text fields are null; the resulting exception is caught and
            // logged.
            tv_hour.setText(stringList[0]);
            tv_minute.setText(stringList[1]);
            tv_second.setText(stringList[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.sendEmptyMessage(2);
        if (articleRotation != null) {
            handler.removeCallbacks(articleRotation);
        }
        handler.removeMessages(100);
    }

    public void setBanerInfo(JSONObject banerInfo) {
        if (banerInfo != null) {
            setBanner(banerInfo);
        }
    }


    /**
     * Each single_pic module appends one image to ll_bannerlist. The view is added with its click
     * listener even when imagesrc is missing and only the load is skipped.
     */
    public void setBanner(JSONObject banner) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_image, null);
        ImageView iv_image_name = (ImageView) view.findViewById(R.id.iv_image_name);
        try {
            String imagesrc = banner.getString("imagesrc");
            imagesrc = getCorrectUrl(imagesrc);
            GlideUtil.loadToImage(getActivity(), imagesrc, iv_image_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        view.setOnClickListener(v -> {
            ClassifyManager.create().onClick(getActivity(),banner);
        });
        ll_bannerlist.addView(view);
    }

    /**
     * Each entry gets its own try, so a bad picture skips only that entry and the rest of the row
     * is still added.
     */
    public void setAssmblylist(JSONArray assmblylist) {
        if (assmblylist != null && assmblylist.length() > 0) {
            for (int i = 0; i < assmblylist.length(); i++) {
                try {
                    JSONObject info = assmblylist.getJSONObject(i);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_assembly, null);
                    LinearLayout ll_item_assmbly = (LinearLayout) view.findViewById(R.id.ll_item_assembly);
                    ImageView tv_image = (ImageView) view.findViewById(R.id.iv_tuijian1);
                    // The width gives three columns after 30 dp of spacing; on a 1080 px screen
                    // where 30 dp is 90 px, that is (1080 − 90) / 3 = 330 px, with a height of 540
                    // px.
                    ll_item_assmbly.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(30.0F))/3;
                    ll_item_assmbly.getLayoutParams().height = ScreenUtils.getScreenWidth()/2;
                    String link = info.getString("link");
                    link = getCorrectUrl(link);
                    GlideUtil.loadToImage(getActivity(),link,tv_image);
                    view.setOnClickListener(v -> {
                        ClassifyManager.create().onThreePicClick(getActivity(),info);
                    });
                    ll_assembly.addView(view);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //推荐商品
    @Bind(R.id.ll_item_list_layout)
    LinearLayout ll_item_list_layout = null;

    /**
     * Each goods module adds one section to ll_item_list_layout, in module order.
     */
    public void setResultHome1(JSONObject resultHome1) {
        View view = getHome2View(resultHome1);
        ll_item_list_layout.addView(view);
    }


    /**
     * Puts e_name and z_name into the two header texts, then adds the body from getHomeList. A
     * missing name is logged and the body is still added.
     */
    private View getHome2View(JSONObject info) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_tab4, null);

        TextView tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);
        TextView iv_tv_title_conent = (TextView) view.findViewById(R.id.iv_tv_title_conent);

        LinearLayout ll_home_layout = (LinearLayout) view.findViewById(R.id.ll_home_layout);
        try {
            String e_name = info.getString("e_name");
            String z_name = info.getString("z_name");

            tv_title_name.setText(e_name);
            iv_tv_title_conent.setText(z_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        View v = getHomeList(info);
        ll_home_layout.addView(v);
        return view;
    }

    /**
     * Builds a one-image banner from pic_url and one product row per entry of the pic object.
     * imgList is cleared first, so only this module's entries are used.
     */
    private View getHomeList(JSONObject listinfo) {
        List<String> bannerList = new ArrayList<>();
        imgList.clear();
        try {
            String pic_url = listinfo.getString("pic_url");
            pic_url = getCorrectUrl(pic_url);
            JSONObject pic = listinfo.getJSONObject("pic");
            // pic_url is read first, so when it is missing the banner stays empty and no product
            // rows are collected.
            bannerList.add(pic_url);
            Iterator<String> sIterator = pic.keys();
            while (sIterator.hasNext()) {
                String key = sIterator.next();
                JSONObject jsonObject = pic.getJSONObject(key);
                imgList.add(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home2, null);
        LinearLayout bannerLayout = (LinearLayout) view.findViewById(R.id.ll_banner_layout);
        LinearLayout ll_scroll_add_layou = (LinearLayout) view.findViewById(R.id.ll_scroll_add_layout);
        // Each section gets its own HeadViewHelp instance attached to its own banner layout.
        HeadViewHelp mHeadView = new HeadViewHelp(getActivity());
        mHeadView.attach(bannerLayout);
        mHeadView.setList(bannerList);

        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                JSONObject jsonObject = imgList.get(i);
                View v = getHomeListItemView(jsonObject);
                ll_scroll_add_layou.addView(v);
            }
        }

        return view;
    }

    /**
     * Matches the entry's id against the item_id of each saved goods entry, compared as strings. A
     * match sets the image and price and hides the original price; with no match the row keeps its
     * layout defaults.
     */
    private View getHomeListItemView(JSONObject imgInfo) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_buying, null);
        ImageView iv_item_image = (ImageView) view.findViewById(R.id.iv_item_image);
        TextView tv_xianjia = (TextView) view.findViewById(R.id.tv_xianjia);
        TextView tv_yuanjia = (TextView) view.findViewById(R.id.tv_yuanjia);
        try {
            imgInfo.getString("linktype");
            String id = imgInfo.getString("id");
            for (int i=0;i<goods.size();i++) {
                HomeModuleBean.DataBean.GoodsBean goodsBean = goods.get(i);
                if (String.valueOf(goodsBean.getItem_id()).equals(id)){
                    String image_default_id = goodsBean.getImage_default_id();
                    String price = goodsBean.getPrice();
                    GlideUtil.loadToImage(getActivity(),image_default_id,iv_item_image);
                    tv_xianjia.setText("¥"+ StringUtils.getFloatDotStr(price));
                    tv_yuanjia.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The click passes the raw pic entry, not the matched goods entry, to ClassifyManager.
        view.setOnClickListener(v -> {
            ClassifyManager.create().onGoodsClick(getActivity(),imgInfo);
        });
        return view;
    }

    /**
     * Returns the number of articles divided by two, rounded up: four articles give 2 and five
     * give 3.
     */
    public int getCount(){
        int count = 0;
        if (articList.size() % 2 == 0) {
            count = articList.size() / 2;
        } else {
            count = (articList.size() / 2) + 1;
        }
        return count;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
