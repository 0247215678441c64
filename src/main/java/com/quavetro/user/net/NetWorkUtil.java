/*
 * Starts two fire-and-forget requests and caches each response payload as Gson JSON through SPUtil
 * under a fixed key. Nothing is returned, so other code must read the stored key once the response
 * has arrived. Failures write nothing, so the value from an earlier success stays in place.
 */
package com.quavetro.user.net;

import android.content.Context;

import com.google.gson.Gson;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.LearnClassroomConfigResult;

import io.reactivex.Observable;

public class NetWorkUtil {

    public static void getLearnClassroomConfig(final Context context) {
        // A null context returns before any request is made. getUserInfo has no such check.
        if (context == null) return;
        Observable<HttpResult<LearnClassroomConfigResult>> observable = RetrofitHelper.getInstance()
                .getRetrofit().create(UserApi.class).getLearnClassroomConfig()
                .compose(RxUtils::toObservable);
        // The anonymous observer holds on to context until the request finishes, because it writes
        // through that context when the response arrives.
        observable.subscribe(new DefaultObserver<HttpResult<LearnClassroomConfigResult>>() {
            @Override
            public void onSuccess(HttpResult<LearnClassroomConfigResult> result) {
                LearnClassroomConfigResult bean = result.getData();
                // A null payload overwrites the key with an empty string instead of leaving old
                // JSON. An empty string, not a missing key, therefore marks an absent config.
                if(bean == null){
                    SPUtil.setString(context, "home_learn_classroom_config", "");
                }else {
                    Gson gson = new Gson();
                    // The whole bean is serialised with a default Gson, so the stored JSON follows
                    // the field names of LearnClassroomConfigResult.
                    String json = gson.toJson(bean);
                    SPUtil.setString(context, "home_learn_classroom_config", json);
                }
            }

            // Failures are ignored. No write happens, so earlier cached content survives.
            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    public static void getUserInfo(final Context context) {
        Observable<HttpResult<UserInfoBean>> observable = RetrofitHelper.getInstance()
                .getRetrofit().create(UserApi.class).getUserInfo()
                .compose(RxUtils::toObservable);
        observable.subscribe(new DefaultObserver<HttpResult<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResult<UserInfoBean> result) {
                // The in-memory copy on the application is replaced first, even with null. The
                // same data is then persisted under user_info, so both copies end up holding the
                // same value.
                CommonApplication.getApplication().setUserInfoBean(result.getData());
                UserInfoBean userInfoBean = result.getData();
                if(userInfoBean == null){
                    SPUtil.setString(context, "user_info", "");
                }else {
                    Gson gson = new Gson();
                    String json = gson.toJson(userInfoBean);
                    SPUtil.setString(context, "user_info", json);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }
}
