/*
 * Declares a Retrofit GET endpoint that returns a Boolean wrapped in HttpResult, sending the
 * static url_name header with every request.
 */
package com.quavetro.user.net;

import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * 我的
 */
public interface MineApi {

    @GET("app-api/member/country-partner-record/getUserCountryGiftReceiveStatus")
    @Headers("url_name:pingroup")
    Observable<HttpResult<Boolean>> getUserCountryGiftReceiveStatus();


}
