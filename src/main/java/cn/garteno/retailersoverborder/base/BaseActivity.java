/*
 * Base activity that puts a shared title bar and a subclass-supplied layout into one screen, binds
 * views, then hands off to the subclass. onCreate fixes the order: the main layout is set, the
 * title bar is wrapped in a TitleHelp, the layout from setViewLayout is inflated into fl_main,
 * ButterKnife is bound, and only then is initView called. The other methods are shortcuts for
 * starting activities with optional extras, opening WebActivity2, adding fragments, showing toasts
 * and checking a result code. onDestroy unbinds views and passes this activity to MyOkHttp's
 * cancel.
 */
package cn.garteno.retailersoverborder.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.R;
import cn.garteno.retailersoverborder.activity.WebActivity2;
import cn.garteno.retailersoverborder.utils.ToastUtil;
import cn.garteno.retailersoverborder.widget.title.TitleHelp;

import com.tsy.sdk.myokhttp.MyOkHttp;

public abstract class BaseActivity extends AppCompatActivity {

    private FrameLayout flMain;
    private LinearLayout ll_title_layout;
    private TitleHelp titleHelp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because setTitleView and addContentView look up ll_title_layout and
        // fl_main in this layout.
        setContentView(R.layout.activity_main);
        setTitleView();
        addContentView();
        // Bound after the subclass layout has been added, so its @Bind fields resolve and are set
        // when initView runs.
        ButterKnife.bind(this);
        initView();
    }

    private void setTitleView() {
        ll_title_layout = (LinearLayout) findViewById(R.id.ll_title_layout);
        titleHelp = new TitleHelp(ll_title_layout, this);

    }

    /**
     * Returns the TitleHelp made in onCreate, or null before onCreate has run.
     */
    public TitleHelp getTitleHelp() {
        return titleHelp;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void addContentView() {
        flMain = (FrameLayout) findViewById(R.id.fl_main);
        int layout = setViewLayout();
        View view = getViewLayout(layout);
        flMain.addView(view);
    }

    protected abstract void initView();

    protected abstract int setViewLayout();


    /***
     * 渲染这个布局
     *
     * @param layout
     * @return
     */
    private View getViewLayout(int layout) {
        // With a null root, the layout_ attributes on the inflated root are not applied; addView
        // then gives the view FrameLayout's default parameters.
        View view = LayoutInflater.from(this).inflate(layout, null);
        return view;
    }

    /***
     * 将fragment添加到layout中
     *
     * @param fragment
     */
    public void AddFragment(Fragment fragment, int layout) {
        // Each call opens and commits its own transaction. The commit runs asynchronously and
        // throws if made after the activity's state has been saved.
        FragmentTransaction transaction = this.getFragmentTransaction();
        transaction.add(layout, fragment);
        transaction.commit();
    }

    /**
     * 获取FragmentTransaction
     *
     * @return
     */
    public FragmentTransaction getFragmentTransaction() {
        return this.getSupportFragmentManager().beginTransaction();
    }

    public void showToast(String content) {
        ToastUtil.toast(this, content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除资源
        ButterKnife.unbind(this);
        //取消网络请求
        MyOkHttp.get().cancel(this);
    }

    /**
     * 调转到某一个页面
     *
     * @param cls
     */
    public void skip(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void skip(Class<?> cls, Bundle data) {
        Intent intent = new Intent(this, cls);
        // A null Bundle is allowed and simply adds no extras.
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    public Bundle getBundle() {
        // Returns null when the starting intent carried no extras.
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public void skip(Class<?> cls, Bundle data, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (data != null) {
            intent.putExtras(data);
        }
        // The result comes back to this activity's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void go2Webview(String title, String url, String requestHeadJson) {
        // WebActivity2 receives the title under "name", the url under "url" and requestHeadJson
        // under "type".
        Intent intent = new Intent(this, WebActivity2.class);
        intent.putExtra("name", title);
        intent.putExtra("url", url);
        intent.putExtra("type", requestHeadJson);
        startActivity(intent);
    }

    protected boolean isErrorcode(String errorcode, String msg) {
        // Returns true only when errorcode equals "0"; any other code shows msg as a toast and
        // returns false. errorcode must be non-null because equals is called on it.
        if (errorcode.equals("0")) {
            return true;
        } else {
            showToast(msg);
            return false;
        }
    }
}
