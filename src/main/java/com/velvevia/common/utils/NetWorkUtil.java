package com.velvevia.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvevia.common.CommonApplication;

/**
 * Describe: 网络状态判断
 *
 */

public class NetWorkUtil {
    /**
     * Returns false when there is no active network. It reads the application context, so it can
     * be called without an Activity.
     */
    public static boolean getNetWorkStatus() {
        ConnectivityManager connManager = (ConnectivityManager) CommonApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        // A null info means no active network. A network that exists but is not yet connected also
        // counts as unavailable.
        if (info != null && info.isConnected()) {
            MyLog.d("socket 网路连接可用");
            return true;
        } else {
            MyLog.d("socket 网路连接不可用");
            return false;
        }
    }
}
