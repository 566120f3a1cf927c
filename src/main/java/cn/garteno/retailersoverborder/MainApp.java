/*
 * Application singleton. In onCreate it records itself for getInstance and reads the server
 * address from the server.properties asset. It also installs a default uncaught-exception handler
 * that forwards to the previously installed one, then creates the cache that holds the current
 * UserInfo under the key "userInfo". Login state is not taken from that cache but from the
 * accessToken and user_id values in DataBase.
 */
package cn.garteno.retailersoverborder;

import android.app.Application;

import cn.garteno.retailersoverborder.entity.UserInfo;
import cn.garteno.retailersoverborder.network.Urls;
import cn.garteno.retailersoverborder.utils.cache.CacheManager;
import cn.garteno.retailersoverborder.utils.utils.DataBase;

import java.io.InputStream;
import java.util.Properties;

public class MainApp extends Application {
    public String WxID;
    /**
     * Null until onCreate runs.
     */
    private static MainApp instance = null;
    private CacheManager mCacheManager;
    public static String PayWay = "1";

    public static MainApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 服务器地址取自 assets/server.properties
        try (InputStream in = getAssets().open("server.properties")) {
            Properties p = new Properties();
            p.load(in);
            // When the file has no "server" key, Urls.BASE_URL_NAME is used. If the asset cannot
            // be opened or parsed, the stack trace is printed and setServer is not called.
            Urls.setServer(p.getProperty("server", Urls.BASE_URL_NAME));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The earlier handler is captured before being replaced so the new one can delegate to it.
        // If there was none, the new handler does nothing with the exception.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                // 未捕获的异常交由原有的默认处理器处理
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, ex);
                }
            }
        });
        mCacheManager = CacheManager.CreateCacheManager();
    }


    public UserInfo getUserInfo() {
        return (UserInfo) mCacheManager.get("userInfo");
    }

    public void remove() {
        mCacheManager.remove("userInfo");
    }

    public void setUserInfo(UserInfo userInfo) {
        mCacheManager.put("userInfo", userInfo);
    }

    /**
     * True only when both accessToken and user_id are non-null and non-empty.
     */
    public boolean isLogin() {
        String accessToken = DataBase.getString("accessToken");
        String user_id = DataBase.getString("user_id");
        return accessToken != null && !accessToken.equals("") && user_id != null && !user_id.equals("");
    }


}
