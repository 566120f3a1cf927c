/*
 * Reports whether the device currently has a connected network, reading the active network from
 * ConnectivityManager.
 */
package cn.garteno.retailersoverborder.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtil {

    /**
     * 是否有可用的网络 (needs ACCESS_NETWORK_STATE)
     */
    public static boolean CheckConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No manager or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
