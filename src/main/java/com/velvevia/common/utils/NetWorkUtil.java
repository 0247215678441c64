/*
 * Checks whether the device has a connected active network, and fetches the app config and
 * per-place banner lists from the server. Each fetched body is stored as Gson JSON through SPUtil,
 * under APP_CONFIG or bannerKey(type). Both fetches are fire-and-forget: they build an AppApi from
 * the shared RetrofitHelper, pass the stream through RxUtils.toObservable, and write only on
 * success with non-null data. A failed or empty response therefore leaves any earlier stored JSON
 * in place, so readers of these keys must cope with a missing or stale value.
 */
package com.velvevia.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.AppConfigBean;
import com.velvevia.common.bean.BannerResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;

import java.util.List;

/**
 * Describe: 网络状态判断
 *
 */

public class NetWorkUtil {
    /**
     * Returns true only when an active network exists and reports itself connected. A null
     * NetworkInfo, meaning no default network, counts as offline. The application context comes
     * from CommonApplication, so callers pass no context.
     */
    public static boolean getNetWorkStatus() {
        ConnectivityManager connManager = (ConnectivityManager) CommonApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            MyLog.d("socket 网路连接可用");
            return true;
        } else {
            MyLog.d("socket 网路连接不可用");
            return false;
        }
    }

    /** SP key of the app config JSON */
    public static final String APP_CONFIG = "app_config_info";

    /**
     * SP key of the banner list of one place: 3 is the map red-packet page (MapRedPacketFragment
     * shows it before its own request answers), other types "banner_info_" + type.
     */
    public static String bannerKey(int type) {
        // Example: type 3 gives "map_banner_info" and type 1 gives "banner_info_1". Writers and
        // readers must both build the key here so that they match.
        return type == 3 ? "map_banner_info" : "banner_info_" + type;
    }

    /**
     * Fetches the app config and keeps it in SP (APP_CONFIG).
     */
    public static void getAppConfig(Context context) {
        // The application context is kept because the SP write runs later in the callback, so the
        // caller's Activity is not held until the request ends.
        Context app = context.getApplicationContext();
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .getAppConfig()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<AppConfigBean>>() {
                    @Override
                    public void onSuccess(HttpResult<AppConfigBean> result) {
                        // With null data the stored config is left untouched, so it is not
                        // overwritten with Gson's "null" text.
                        if (result.getData() != null) {
                            SPUtil.setString(app, APP_CONFIG, new Gson().toJson(result.getData()));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure is only logged: there is no retry, and the stored value stays
                        // as it was.
                        MyLog.e("getAppConfig " + code + " " + msg);
                    }
                });
    }

    /**
     * Fetches the banners of one place and keeps them in SP (bannerKey(type)).
     */
    public static void bannerList(Context context, int type) {
        Context app = context.getApplicationContext();
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .bannerList(type)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<BannerResult>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<BannerResult>> result) {
                        if (result.getData() != null) {
                            // bannerKey uses the type captured from this call, so concurrent
                            // fetches for different places write to separate keys.
                            SPUtil.setString(app, bannerKey(type), new Gson().toJson(result.getData()));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        MyLog.e("bannerList " + code + " " + msg);
                    }
                });
    }
}
