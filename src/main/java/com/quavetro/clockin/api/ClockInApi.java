/*
 * A Retrofit interface that declares the check-in activity's HTTP calls. Each call returns an
 * RxJava Observable that emits the server reply wrapped in HttpResult, or in HttpListResult for
 * list replies. Every method sends a url_name header. It is "java" for all calls except the
 * recommended-goods one, which sends "pingroup". Request bodies are raw Map or HashMap objects, so
 * the compiler checks no keys and each caller must supply what the server expects.
 */
package com.quavetro.clockin.api;

import com.quavetro.clockin.bean.ApplyInfoResult;
import com.quavetro.clockin.bean.ApplyResult;
import com.quavetro.clockin.bean.ClockInInfoResult;
import com.quavetro.clockin.bean.ClockInSuccessfulResult;
import com.quavetro.clockin.bean.ClockInTata;
import com.quavetro.clockin.bean.ClockinRecordResult;
import com.quavetro.clockin.bean.HomeRecommendGoodResult;
import com.quavetro.clockin.bean.PayTypeResult;
import com.quavetro.clockin.bean.RankResult;
import com.quavetro.clockin.bean.calculateCheckInStatsResult;
import com.quavetro.clockin.bean.rewardNotificationResult;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getCheckInRecordsList is a POST that sends its paging only as pageNum and pageSize query
 * parameters, with no body. getPayWayList's path has no leading slash, so Retrofit resolves it
 * against the base URL's path. The other paths start with a slash and resolve from the host root.
 * Calls such as getCurrentDayCheckInInfo and rewardNotification are POSTs with no parameters at
 * all.
 */
public interface ClockInApi {

    // 获取月度打卡记录
    @Headers("url_name:java")
    @POST("/activity/checkIn/getMonthlyAttendanceRecords")
    Observable<HttpListResult<ClockInTata>> getMonthlyAttendanceRecords(@Body Map map);


    // 获取当前任务信息
    @Headers("url_name:java")
    @POST("/activity/checkIn/getCurrentDayCheckInInfo")
    Observable<HttpResult<ClockInInfoResult>> getCurrentDayCheckInInfo();

    // 获取奖励通知
    @Headers("url_name:java")
    @POST("/activity/checkIn/rewardNotification")
    Observable<HttpResult<rewardNotificationResult>> rewardNotification();

    // 获取排名信息
    @Headers("url_name:java")
    @POST("/activity/checkIn/getTodayMatches")
    Observable<HttpResult<RankResult>> getTodayMatches();

    // 获取早起战报信息
    @Headers("url_name:java")
    @POST("/activity/checkIn/calculateCheckInStats")
    Observable<HttpResult<calculateCheckInStatsResult>> calculateCheckInStats();

    // 跳过报名
    @Headers("url_name:java")
    @POST("/activity/checkIn/skipRegistration")
    Observable<HttpResult<Object>> skipRegistration(@Body HashMap map);

    // 确认
    @Headers("url_name:java")
    @POST("/activity/checkIn/confirm")
    Observable<HttpResult<Object>> confirm(@Body HashMap map);

    // 获取打卡记录列表
    @Headers("url_name:java")
    @POST("/activity/checkIn/getCheckInRecordsList")
    Observable<HttpListResult<ClockinRecordResult>> getCheckInRecordsList(@Query("pageNum") Integer page, @Query("pageSize") Integer size);


    // 发起早起打卡报名支付订单
    @Headers("url_name:java")
    @POST("/activity/checkIn/applyCheckInPay")
    Observable<HttpResult<ApplyResult>> applyCheckInPay(@Body Map map);

    // 打卡
    @Headers("url_name:java")
    @POST("/activity/checkIn/checkIn")
    Observable<HttpResult<ClockInSuccessfulResult>> checkIn(@Body HashMap map);

    // 查询报名支付订单结果
    @Headers("url_name:java")
    @POST("/activity/checkIn/queryCheckInRegPayResult")
    Observable<HttpResult<Object>> queryCheckInRegPayResult(@Body HashMap map);

    // 获取报名支付信息
    @Headers("url_name:java")
    @POST("/activity/checkIn/getCheckInPayInfo")
    Observable<HttpResult<ApplyInfoResult>> getCheckInPayInfo(@Body HashMap map);


    // 获取支付方式
    @Headers("url_name:java")
    @POST("thirdparty/pay/getPayWayList")
    Observable<HttpListResult<PayTypeResult>> getPayWayList(@Body HashMap map);

    // 获取用户推荐商品列表
    @Headers("url_name:pingroup")
    @GET("/app-api/product/spu/page")
    Observable<HttpResult<HomeRecommendGoodResult>> getUserRecommendGoods(@Query("pageNo") Integer page,
                                                                          @Query("pageSize") Integer size,
                                                                          @Query("recommendType") String recommendType);
}
