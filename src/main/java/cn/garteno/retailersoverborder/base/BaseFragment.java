/*
 * Base fragment that inflates the layout from setRootView once, caches it, and on every
 * onCreateView binds ButterKnife to it and calls initView. The remaining methods are helpers that
 * need an attached activity: starting activities with optional extras, opening WebActivity2,
 * showing toasts, checking a result code and building image URLs.
 */
package cn.garteno.retailersoverborder.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.garteno.retailersoverborder.activity.WebActivity2;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.ToastUtil;

/**
 * 根view只创建一次，之后重复使用
 */
public abstract class BaseFragment extends Fragment {
    private View rootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is kept for the life of this fragment instance, so initView runs again
        // on the same view each time the view is recreated.
        if (rootView == null) {
            rootView = initRootView(inflater, null);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    public abstract void initView();



    /***
     * desc: 用于Toast显示字符串信息
     *
     * @param content 内容
     */
    public void showToast(String content) {
        Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT).show();
    }

    /**
     * desc: 填充根布局
     *
     * @param inflater  填充器
     * @param container ViewGroup
     * @return rootView
     */
    private View initRootView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so layout_ attributes on the root are not applied; the
        // container argument is not used.
        return inflater.inflate(setRootView(), null);
    }

    public abstract int setRootView();

    /***
     * 跳转页面
     */
    public void go2Activity(Class<?> nextActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), nextActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started through the host activity, so getActivity() must be non-null; call only while
        // attached.
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public void go2Webview(String title, String url, String requestHeadJson) {
        Intent intent = new Intent(getActivity(), WebActivity2.class);
        intent.putExtra("name", title);
        intent.putExtra("url", url);
        intent.putExtra("type", requestHeadJson);
        startActivity(intent);
    }

    public void go2Activity(Class<?> nextActivity) {
        go2Activity(nextActivity, null);
    }

    public void go2ActivityForResult(Class<?> targetActivity, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Because the host activity starts it, the result is delivered to the activity's
        // onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, requestCode);
    }

    public void go2ActivityForResult(Class<?> targetActivity, int requestCode) {
        go2ActivityForResult(targetActivity, requestCode, null);
    }

    public void toast(String message) {
        // Unlike showToast, which calls Toast.makeText with LENGTH_SHORT directly, this goes
        // through ToastUtil.show.
        ToastUtil.show(getActivity() ,message);
    }
    protected boolean isErrorcode(String errorcode,String msg){
        // Same rule as the activity version: only "0" returns true, otherwise msg is shown.
        if (errorcode.equals("0")){
            return true;
        }else {
            showToast(msg);
            return false;
        }
    }

    public String getCorrectUrl(String imagesrc) {
       // 相对路径前拼接图片服务器地址
       return imagesrc.equals("")||imagesrc.startsWith("http://")||imagesrc.startsWith("https://")?imagesrc: Urls.PICURL+imagesrc;
    }
}
