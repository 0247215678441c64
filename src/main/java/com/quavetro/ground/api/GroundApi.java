/*
 * Declares the Retrofit endpoints for group-push data. Each one returns an RxJava Observable that
 * emits the parsed response wrapped in HttpResult or HttpListResult. Every method sends the same
 * url_name:pingroup header. The paged lists take pageNo and pageSize as query parameters, while
 * the other calls take a groupPushId or nothing.
 */
package com.quavetro.ground.api;

import com.quavetro.ground.entity.GroundDetailsInfo;
import com.quavetro.ground.entity.GroundGroupManageInfo;
import com.quavetro.ground.entity.GroundInviteInfo;
import com.quavetro.ground.entity.GroundThrustInfo;
import com.quavetro.ground.entity.LiegeInfo;
import com.quavetro.ground.entity.PerformanceStatisticsInfo;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GroundApi {

    /**
     * pushId travels as the groupPushId query parameter, and the same holds for the other calls
     * that take pushId.
     */
    @GET("app-api/business/groupPush/groupPushDetail")
    @Headers("url_name:pingroup")
    Observable<HttpResult<GroundDetailsInfo>> groupPushDetail(@Query("groupPushId") long pushId);

    @GET("app-api/business/groupPush/groupPushInviteStatistics")
    @Headers("url_name:pingroup")
    Observable<HttpResult<PerformanceStatisticsInfo>> groupPushInviteStatistics(@Query("groupPushId") long pushId);

    /**
     * Retrofit leaves a null countryCode or status out of the query string instead of sending it
     * empty.
     */
    @GET("app-api/business/groupPush/groupPushList")
    @Headers("url_name:pingroup")
    Observable<HttpListResult<GroundThrustInfo>> groupPushList(@Query("pageNo") int pageNo,@Query("pageSize") int pageSize,@Query("countryCode") String countryCode,@Query("status") String status);

    @GET("app-api/business/groupPush/groupPushUserList")
    @Headers("url_name:pingroup")
    Observable<HttpListResult<GroundGroupManageInfo>> groupPushUserList(@Query("groupPushId") long pushId);

    @GET("app-api/business/groupPushUser/inviteGroupPushCount")
    @Headers("url_name:pingroup")
    Observable<HttpResult<Long>> inviteGroupPushCount();

    @GET("app-api/business/groupPushUser/inviteGroupPushList")
    @Headers("url_name:pingroup")
    Observable<HttpListResult<GroundInviteInfo>> inviteGroupPushList(@Query("pageNo") int pageNo,@Query("pageSize") int pageSize,@Query("status") String status);

    @GET("app-api/business/liegeMessage/list")
    @Headers("url_name:pingroup")
    Observable<HttpListResult<LiegeInfo>> liegeList();

    /**
     * The raw HashMap is written as the request body by the converter configured on the Retrofit
     * instance. Its keys are not checked here.
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/groupPushUser/verifyGroupPushInvite")
    Observable<HttpResult<Boolean>> verifyGroupPushInvite(@Body HashMap para);
}
