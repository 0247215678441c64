/*
 * Declares the gift-module HTTP endpoints as a Retrofit interface whose calls return RxJava
 * Observables of response wrappers. Query values are added to the URL as given. A null cityCode or
 * a null pageNo or pageSize leaves that parameter out, while the int year and month are always
 * sent.
 */
package com.quavetro.gift.api;

import com.quavetro.gift.bean.GiftBagStatisticsDataResult;
import com.quavetro.gift.bean.GiftRebateRecordResult;
import com.quavetro.gift.bean.ShopDataResult;
import com.quavetro.gift.bean.UserStoreLevelInfoResult;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Each method builds a request that runs only when its Observable is subscribed. Subscribing twice
 * sends the request twice.
 */
public interface GiftApi {
    /**
     * Every endpoint here carries the same url_name header with the value pingroup.
     */
    @Headers("url_name:pingroup")
    @GET("/app-api/member/had-user-info/getUserStoreLevelInfo2")
    Observable<HttpResult<UserStoreLevelInfoResult>>getUserStoreLevelInfo();

    /**
     * 礼包进货统计
     */
    @Headers("url_name:pingroup")
    @GET("/app-api/trade/gift-order/getGiftBagStatisticsData")
    Observable<HttpResult<GiftBagStatisticsDataResult>>getGiftBagStatisticsData(@Query("cityCode")String cityCode,
                                                                                @Query("year")int year,
                                                                                @Query("month")int month
                                                                                );
    /**
     * 各省份分店人数
     */
    @Headers("url_name:pingroup")
    @GET("/app-api/member/had-user-info/getAreaUserLevelNum")
    Observable<HttpResult<ShopDataResult>>getAreaUserLevelNum(@Query("cityCode")String cityCode);

    /**
     * 礼包返利记录
     */
    @Headers("url_name:pingroup")
    @GET("/app-api/member/had-user-info/getGiftRebateRecord")
    Observable<HttpListResult<GiftRebateRecordResult>>getGiftRebateRecord(@Query("pageNo")Integer pageNo, @Query("pageSize") Integer pageSize);
}
