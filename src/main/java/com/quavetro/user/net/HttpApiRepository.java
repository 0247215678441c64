/*
 * Gives callers one shared entry point to the MineApi endpoints. Each call comes back as an
 * Observable passed through RxUtils.toObservable, and the caller subscribes to it.
 */
package com.quavetro.user.net;

import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;

import io.reactivex.Observable;

/**
 * @describe:网络请求统一管理
 */
public final class HttpApiRepository {

    private final MineApi mApi;

    private HttpApiRepository() {
        mApi = RetrofitHelper.getInstance().getRetrofit().create(MineApi.class);
    }

    public static HttpApiRepository getInstance() {
        // SingletonHolder is initialised only on the first call here, under the JVM's
        // class-initialisation locking, so the Retrofit proxy is built lazily and exactly once.
        return HttpApiRepository.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final HttpApiRepository instance = new HttpApiRepository();
    }

    public Observable<HttpResult<Boolean>> getUserCountryGiftReceiveStatus(){
        return mApi.getUserCountryGiftReceiveStatus().compose(RxUtils::toObservable);
    }


}
