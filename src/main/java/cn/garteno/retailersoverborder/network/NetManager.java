package cn.garteno.retailersoverborder.network;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;

/***
 * 网络启动类
 * 
 */
public class NetManager {
    /**
     * 网络访问
     * 
     * @param urlName
     *            访问接口
     * @param c
     *            解析对象
     * @param params
     *            参数
     * @param nri
     *            回调接口
     * @param what
     *            唯一标志
     * @param isShow
     *            是否显示滚动条
     */
    public static void doNetWork(Context context, String urlName, Class<?> c, RequestParams params, BaseCallResult nri, int what,
            boolean isShow) {
        // 全局参数
        params.addBodyParameter("format", "json");
        params.addBodyParameter("method", urlName);
        params.addBodyParameter("v", "v1");

        // 启动
        NetTaskManager mNetTaskManager = new NetTaskManager();
        // 解析器
        IO_Parser parser = new IO_Parser(c, params);
        // 任务
        NetTask netTask = new MyNetTask(what, Urls.BASE_URL, nri, parser);
        mNetTaskManager.runNetTask(context, netTask, isShow);
    }

    /**
     * 网络访问
     *
     * @param urlName
     *            访问接口
     * @param c
     *            解析对象
     * @param params
     *            参数
     * @param nri
     *            回调接口
     * @param what
     *            唯一标志
     * @param isShow
     *            是否显示滚动条
     */
    public static void doNetWorkUrl(Context context, String urlName, Class<?> c, RequestParams params, BaseCallResult nri, int what,
                                 boolean isShow) {

        // 启动
        NetTaskManager mNetTaskManager = new NetTaskManager();
        // 解析器
        IO_Parser parser = new IO_Parser(c, params);
        // 任务
        NetTask netTask = new MyNetTask(what, urlName, nri, parser);
        mNetTaskManager.runNetTask(context, netTask, isShow);
    }
}
