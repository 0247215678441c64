/*
 * Declares the red packet, task, payment way, report, wallet record and follow-user endpoints as
 * Retrofit methods. Each returns an RxJava Observable that sends its request when subscribed.
 * Single objects come back wrapped in HttpResult and lists in HttpListResult. Input travels either
 * as a Map body, serialized by whatever converter Retrofit is built with, or as query parameters.
 * Boxed Integer queries left null are dropped from the URL, while int queries are always sent.
 * Every method except getUserRedAmountRecord adds the header url_name:java.
 */
package com.quavetro.redpacket.api;

import com.quavetro.redpacket.bean.FrOfferEntity;
import com.quavetro.redpacket.bean.RedBean;
import com.quavetro.redpacket.bean.RedpackTask;
import com.quavetro.redpacket.bean.RedAmountBean;
import com.quavetro.redpacket.bean.ImageTextBean;
import com.quavetro.redpacket.bean.GetRedpacketInfo;
import com.quavetro.redpacket.bean.OpenRedpacketResult;
import com.quavetro.redpacket.bean.GetDeductRateConfigResult;
import com.quavetro.redpacket.bean.GetLuckyRedPacketDetailResult;
import com.quavetro.redpacket.bean.GetUserRedPacketDataResult;
import com.quavetro.redpacket.bean.LocationAreaResult;
import com.quavetro.redpacket.bean.LuckyRedPacketResult;
import com.quavetro.redpacket.bean.MyPublishTaskResult;
import com.quavetro.redpacket.bean.MyReceiveTaskResult;
import com.quavetro.redpacket.bean.OpenLuckyRedPacketResult;
import com.quavetro.redpacket.bean.PayTypeResult;
import com.quavetro.redpacket.bean.RedPacketConfigResult;
import com.quavetro.redpacket.bean.RedPacketNumAmountResult;
import com.quavetro.redpacket.bean.RedPacketReceiveUserResult;
import com.quavetro.redpacket.bean.ReportTypeResult;
import com.quavetro.redpacket.bean.RobRedRecordResult;
import com.quavetro.redpacket.bean.SelectRedPacketResult;
import com.quavetro.redpacket.bean.SendChatGroupRedPacketResult;
import com.quavetro.redpacket.bean.SendRedRecordResult;
import com.quavetro.redpacket.bean.SignRedPacketTaskResult;
import com.quavetro.redpacket.bean.TaskRedPacketDetailResult;
import com.quavetro.redpacket.bean.TaskRedPacketSubmitRecordDetailResult;
import com.quavetro.redpacket.bean.TaskRedPacketSubmitRecordResult;
import com.quavetro.redpacket.bean.WithdrawStatusResult;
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

public interface RedPacketApi {
    /**
     * Both selectRedPacket methods hit the same path and differ only in the declared body type, so
     * Java picks the overload from the argument's static type. A variable typed HashMap, or a
     * subclass of it, gets SelectRedPacketResult items. One typed only as Map gets RedBean items.
     */
    @POST("activity/redPacket/selectRedPacket")
    @Headers({"url_name:java"})
    Observable<HttpListResult<SelectRedPacketResult>> selectRedPacket(@Body HashMap body);

    @POST("activity/redPacket/selectRedPacket")
    @Headers({"url_name:java"})
    Observable<HttpListResult<RedBean>> selectRedPacket(@Body Map body);


    @POST("thirdparty/pay/getPayWayList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<PayTypeResult>> getPayWayList(@Body Map body);


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL. Relative paths elsewhere in this interface keep those segments;
     * sendChatGroupRedPacket also uses a leading slash.
     */
    @GET("/activity/chatRedPacket/getRedPacketConfig")
    @Headers({"url_name:java"})
    Observable<HttpResult<RedPacketConfigResult>> getRedPacketConfig();

    /**
     * Takes no input, and its payload is typed as plain Object, so callers get only the wrapper's
     * result.
     */
    @GET("activity/ad/rewardReceiveRed")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> rewardReceiveRed();

    /**
     * Paged list: passing null for pageNum or pageSize leaves that key out of the query string.
     */
    @GET("activity/redPacket/getMyPublishTaskList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<MyPublishTaskResult>> getMyPublishTaskList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * Uses the same paging as getMyPublishTaskList but returns FrOfferEntity items.
     */
    @GET("activity/redPacket/getAllPublishTaskList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<FrOfferEntity>> getAllPublishTaskList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    @GET("activity/redPacket/getDeductRateConfig")
    @Headers({"url_name:java"})
    Observable<HttpResult<GetDeductRateConfigResult>> getDeductRateConfig();

    @POST("activity/redPacket/getLuckyRedPacketDetail")
    @Headers({"url_name:java"})
    Observable<HttpResult<GetLuckyRedPacketDetailResult>> getLuckyRedPacketDetail(@Body Map body);

    /**
     * Lucky and task packets are sent through one path. Every field rides in the untyped body map,
     * so misspelled keys are not caught at compile time.
     */
    @POST("activity/redPacket/sendLuckyAndTaskRedPacket")
    @Headers({"url_name:java"})
    Observable<HttpResult<LuckyRedPacketResult>> sendLuckyAndTaskRedPacket(@Body Map body);

    @POST("/activity/chatRedPacket/sendChatGroupRedPacket")
    @Headers({"url_name:java"})
    Observable<HttpResult<SendChatGroupRedPacketResult>> sendChatGroupRedPacket(@Body Map body);

    /**
     * This list is paged but wrapped in HttpResult, not HttpListResult. Its page arrives inside
     * SendRedRecordResult, whose SendRedBean items are what SendRedRecordAdapter displays.
     */
    @GET("activity/redPacket/getSendRedPacketRecord")
    @Headers({"url_name:java"})
    Observable<HttpResult<SendRedRecordResult>> getSendRedPacketRecord( @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    @GET("activity/redPacket/signRedPacketTask")
    @Headers({"url_name:java"})
    Observable<HttpResult<SignRedPacketTaskResult>> signRedPacketTask(@Query("redPacketId") String redPacketId);
    //查看任务详情
    @POST("activity/redPacket/getTaskRedPacketDetail")
    @Headers({"url_name:java"})
    Observable<HttpResult<TaskRedPacketDetailResult>> getTaskRedPacketDetail(@Body Map body);


     /**
      * A null type, like null paging values, is omitted, so the request then carries only
      * redPacketId and any non-null page keys.
      */
     @GET("activity/redPacket/getTaskRedPacketSubmitRecord")
    @Headers({"url_name:java"})
    Observable<HttpListResult<TaskRedPacketSubmitRecordResult>> getTaskRedPacketSubmitRecord(@Query("pageNum") Integer pageNum,@Query("pageSize") Integer pageSize,@Query("redPacketId") String redPacketId,@Query("type") Integer type);


    /**
     * If recordId is null, the query is sent without any recordId key.
     */
    @GET("activity/redPacket/getTaskRedPacketSubmitDetail")
    @Headers({"url_name:java"})
    Observable<HttpResult<TaskRedPacketSubmitRecordDetailResult>> getTaskRedPacketSubmitDetail(@Query("recordId") Integer recordId);


    @POST("activity/redPacket/submitRedPacketTask")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> submitRedPacketTask(@Body Map body);


    /**
     * Declared as POST with no parameters, so Retrofit sends an empty request body;
     * getReportTypeList is declared the same way.
     */
    @POST("activity/redPacket/getRedPacketNumAmountConfig")
    @Headers({"url_name:java"})
    Observable<HttpResult<RedPacketNumAmountResult>> getRedPacketNumAmountConfig();

    @POST("activity/territory/getLocationTerritory")
    @Headers({"url_name:java"})
    Observable<HttpResult<LocationAreaResult>> getLocationTerritory(@Body Map body);

    @POST("social/report/getReportTypeList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<ReportTypeResult>> getReportTypeList();


    @POST("activity/redPacket/reportRedPacket")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> reportRedPacket(@Body Map body);



    @POST("activity/redPacket/openLuckyRedPacket")
    @Headers({"url_name:java"})
    Observable<HttpResult<OpenLuckyRedPacketResult>> openLuckyRedPacket(@Body Map body);


    @POST("activity/redPacket/verifyTaskSubmitData")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> verifyTaskSubmitData(@Body Map body);


    @GET("activity/redPacket/getMyReceiveTaskList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<MyReceiveTaskResult>> getMyReceiveTaskList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    @GET("activity/redPacket/getUserRedPacketData")
    @Headers({"url_name:java"})
    Observable<HttpResult<GetUserRedPacketDataResult>> getUserRedPacketData();


    /**
     * The two getRedPacketReceiveUser overloads share a path and are chosen by argument types.
     * This one takes a String id plus paging.
     */
    @GET("activity/redPacket/getRedPacketReceiveUser")
    @Headers({"url_name:java"})
    Observable<HttpResult<RedPacketReceiveUserResult>> getRedPacketReceiveUser(@Query("redPacketId") String redPacketId,
                                                                                     @Query("pageNum") Integer pageNum,
                                                                                     @Query("pageSize") Integer pageSize);

    /**
     * Here both ids are primitive int and are always sent, so redPacketId 0 goes out as
     * redPacketId=0. This overload also adds recordId.
     */
    @GET("activity/redPacket/getRedPacketReceiveUser")
    @Headers({"url_name:java"})
    Observable<HttpResult<RedPacketReceiveUserResult>> getRedPacketReceiveUser(@Query("redPacketId") int redPacketId,
                                                                                     @Query("recordId") int recordId,
                                                                                     @Query("pageNum") Integer pageNum,
                                                                                     @Query("pageSize") Integer pageSize);

    /**
     * This is the only method without the url_name:java header.
     */
    @GET("user/v1/user/getUserRedAmountRecord")
    Observable<HttpResult<RobRedRecordResult>> getUserRedAmountRecord(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    // 判断用户的提现状态
    @GET("user/v1/user/getUserWithdrawalStatus")
    @Headers({"url_name:java"})
    Observable<HttpResult<WithdrawStatusResult>> getUserWithdrawalStatus();

    /**
     * The method name carries a 2, but the request goes to the openRedPacket path.
     */
    @POST("activity/redPacket/openRedPacket")
    @Headers({"url_name:java"})
    Observable<HttpResult<OpenRedpacketResult>> openRedPacket2(@Body Map body);

    @POST("activity/redPacket/redPacketDetail")
    @Headers({"url_name:java"})
    Observable<HttpResult<GetRedpacketInfo>> redPacketDetail(@Body Map body);

    @GET("activity/redPacket/getBarrageList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<ImageTextBean>> getBarrageList();

    @POST("user/v1/user/attentionUser")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> attentionUser(@Body Map body);

    /**
     * All three parameters are int and always present. For example, (1, 20, 0) yields
     * ?pageNum=1&pageSize=20&type=0.
     */
    @GET("user/v1/user/getAllRedAmountAccountRecord")
    @Headers({"url_name:java"})
    Observable<HttpListResult<RedAmountBean>> getAllRedAmountAccountRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * Takes no input and returns the task list in an HttpListResult.
     */
    @GET("activity/redPacket/getTaskList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<RedpackTask>> getTaskList();

    @GET("activity/ad/rewardMapRedPacketVideoTask")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> rewardMapRedPacketVideoTask();
}
