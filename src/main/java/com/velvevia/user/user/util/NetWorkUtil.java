/*
 * Fetches the current user's invite info and caches it as a JSON string under "mine_invite_info"
 * through SPUtil. If the data comes back null, an empty string is stored so an older cached value
 * is overwritten. A failed request leaves the cache as it was. A null context returns before any
 * request is sent.
 */
package com.velvevia.user.user.util;

import android.content.Context;

import com.google.gson.Gson;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.InviteInfo;

public class NetWorkUtil {

    public static void getInviteInfo(Context context){
        // The context is captured by the observer and used later to write the cache, so a null
        // context would fail only in the callback.
        if (context == null){
            return;
        }
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getInviteInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<InviteInfo>>() {
                    @Override
                    public void onSuccess(HttpResult<InviteInfo> httpResult) {
                        MyLog.e("getInviteInfo: ===========2=====>>>>");
                        InviteInfo data = httpResult.getData();
                        if (null == data) {
                            // Callers that read this key get an empty string when there is no
                            // data, not a missing entry.
                            SPUtil.setString(context, "mine_invite_info", "");
                        } else {
                            String infoStr = new Gson().toJson(data);
                            SPUtil.setString(context, "mine_invite_info", infoStr);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }
}
