/*
 * Declares the Retrofit endpoints for the egg-smashing activity and the lottery. Each call returns
 * an RxJava Observable whose payload is either an HttpResult holding one bean or an HttpListResult
 * holding a list of beans. The egg calls are all POST and take their filters as a Map body, with
 * pageNum and pageSize as query parameters where the call is paged. The lottery and ad calls are
 * GET, and the lottery log pages with pageIndex instead. Every method sends the same url_name:java
 * header.
 */
package com.quavetro.reward.api;

import com.quavetro.reward.bean.CurrentDaySession;
import com.quavetro.reward.bean.EggInfoResult;
import com.quavetro.reward.bean.EggPrize;
import com.quavetro.reward.bean.EggPrizeRecord;
import com.quavetro.reward.bean.EggRealTimeRanking;
import com.quavetro.reward.bean.EggSessionPrize;
import com.quavetro.reward.bean.EggSmashInfoResult;
import com.quavetro.reward.bean.EggSmashResult;
import com.quavetro.reward.bean.LuckyLogResult;
import com.quavetro.reward.bean.LuckyPrizeResult;
import com.quavetro.reward.bean.LuckyResult;
import com.quavetro.reward.bean.LuckyValueResult;
import com.quavetro.reward.bean.SelectWinnerResult;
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
 * Retrofit builds the implementation from these annotations. With its RxJava adapter, a request is
 * sent only when the returned Observable is subscribed, and once for each subscription. Paths
 * begin with a slash, so Retrofit resolves them against the host of the base URL and drops any
 * path the base URL has. The body maps are untyped, so nothing here checks their keys; they must
 * match what the server reads. The payload of rewardLottery is typed only as Object.
 */
public interface RewardApi {
    /**
     * 首页蛋蛋场次列表
     */
    @POST("/activity/egg/getHomeEggSessionList")
    @Headers("url_name:java")
    Observable<HttpListResult<EggInfoResult>> getHomeEggSessionList();

    /**
     * 获取蛋蛋场次奖品列表
     */
    @POST("/activity/egg/getEggPrizeList")
    @Headers("url_name:java")
    Observable<HttpListResult<EggPrize>> getEggPrizeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Body HashMap map);

    /**
     * 获取我的蛋蛋中奖记录
     */
    @POST("/activity/egg/getMyEggPrizeRecordList")
    @Headers("url_name:java")
    Observable<HttpListResult<EggPrizeRecord>> getMyEggPrizeRecordList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Body Map map);

    /**
     * 砸蛋，返回血量扣减
     */
    @POST("/activity/egg/reportEggSmashHp")
    @Headers("url_name:java")
    Observable<HttpResult<EggSmashResult>> reportEggSmashHp(@Body HashMap map);

    /**
     * 砸蛋信息
     */
    @POST("/activity/egg/getEggSmashInfo")
    @Headers("url_name:java")
    Observable<HttpResult<EggSmashInfoResult>> getEggSmashInfoDto(@Body HashMap map);

    /**
     * 当前日蛋蛋场次
     */
    @POST("/activity/egg/getCurrentDaySessionList")
    @Headers("url_name:java")
    Observable<HttpListResult<CurrentDaySession>> getCurrentDaySessionList(@Body Map map);


    /**
     * 某场对应蛋蛋奖励
     */
    @POST("/activity/egg/getSessionPrizeList")
    @Headers("url_name:java")
    Observable<HttpListResult<EggSessionPrize>> getSessionPrizeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Body Map map);

    /**
     * 实时排名
     */
    @POST("/activity/egg/getEggRealTimeRankingList")
    @Headers("url_name:java")
    Observable<HttpListResult<EggRealTimeRanking>> getEggRealTimeRankingList(@Body HashMap map);


    /**
     * 选择中奖者
     */
    @POST("/activity/egg/selectWinnerResult")
    @Headers("url_name:java")
    Observable<HttpResult<SelectWinnerResult>> selectWinnerResult(@Body HashMap map);

    /**
     * 根据健康值随机返回一个奖品
     */
    @GET("/activity/lottery/randomByHealthy")
    @Headers("url_name:java")
    Observable<HttpResult<LuckyValueResult>> randomByHealthy();

    /**
     * 获取抽奖记录
     */
    @GET("/activity/lottery_log/getLotteryList")
    @Headers("url_name:java")
    Observable<HttpResult<LuckyLogResult>> getLotteryLogList(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取奖池
     */
    @GET("/activity/lottery/getLotteryList")
    @Headers("url_name:java")
    Observable<HttpResult<LuckyPrizeResult>> getLottery(
            @Query("forceRefresh") String forceRefresh
    );

    /**
     * 随机抽奖
     */
    @GET("/activity/lottery/random")
    @Headers("url_name:java")
    Observable<HttpResult<LuckyResult>> random();
    /**
     * 看广告获取抽奖次数
     */
    @GET("/activity/ad/rewardLottery")
    @Headers("url_name:java")
    Observable<HttpResult<Object>> rewardLottery();


}
