/*
 * Declares the client's HTTP endpoints for a health feature as a Retrofit interface: healthy-value
 * records, health cards, step reporting and ranking, step-donation activities, dress-up items,
 * taking friends' healthy values, and a questionnaire that yields health reports. Each method
 * returns an RxJava Observable that wraps HttpResult or HttpListResult around a type from the bean
 * package. As a cold Observable, it sends nothing until it is subscribed. Every endpoint carries a
 * url_name header: "java" for the user, health, activity and donation paths, and "php" for the
 * five pathology paths. Paths that start with a slash resolve from the base URL's host root; the
 * others resolve relative to the base URL's path.
 */
package com.quavetro.health.api;

import com.quavetro.health.bean.CharityStepDetailResult;
import com.quavetro.health.bean.CharityStepInfoResult;
import com.quavetro.health.bean.CharityStepRecordResult;
import com.quavetro.health.bean.ComptomlistResult;
import com.quavetro.health.bean.CreateReportResult;
import com.quavetro.health.bean.DonatStepInfoResult;
import com.quavetro.health.bean.DressBean;
import com.quavetro.health.bean.FriendsHealthyResult;
import com.quavetro.health.bean.GetHealthCardNumResult;
import com.quavetro.health.bean.HealthBaseReqDto;
import com.quavetro.health.bean.HealthBean;
import com.quavetro.health.bean.HealthResult;
import com.quavetro.health.bean.IntegralListResult;
import com.quavetro.health.bean.PersonInfoBean;
import com.quavetro.health.bean.RecentStepBean;
import com.quavetro.health.bean.ReportDetailResult;
import com.quavetro.health.bean.ReportListResult;
import com.quavetro.health.bean.SportStepsConfigResult;
import com.quavetro.health.bean.SportStepsRecordResult;
import com.quavetro.health.bean.SportStepsTopResult;
import com.quavetro.health.bean.StealHealthyResult;
import com.quavetro.health.bean.StepBoxBean;
import com.quavetro.health.bean.SubjectListResult;
import com.quavetro.health.bean.SystemGiveHealthyResult;
import com.quavetro.health.bean.UserDressUpResult;
import com.quavetro.health.bean.UserHealthInfoResult;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HealthApi {

    //查询健康值
    @Headers({"url_name:java"})
    @GET("/user/v1/user/getUserHealthyInfo")
    Observable<HttpResult<UserHealthInfoResult>> getUserHealthyInfo();

    //查询健康值记录
    @Headers({"url_name:java"})
    @GET("/user/v1/user/getUserHealthyNumRecord")
    Observable<HttpResult<IntegralListResult>> getIntegralList(@Query("pageNum") int PageNum, @Query("pageSize") int pageSize);

    //获取最新步数记录
    @Headers({"url_name:java"})
    @GET("/user/userSport/getRecentSteps")
    Observable<HttpResult<RecentStepBean>> getRecentSteps();

    //获取健康值卡片数量
    @Headers({"url_name:java"})
    @GET("/health/card/getHealthyCardNum")
    Observable<HttpResult<GetHealthCardNumResult>> getHealthyCardNum();

    //获取健康值卡片列表
    @Headers({"url_name:java"})
    @GET("/health/card/getCardList")
    Observable<HttpListResult<PersonInfoBean>> getCardList();

    //获取健康值卡片详情
    @Headers({"url_name:java"})
    @GET("/health/card/getCardInfo")
    Observable<HttpResult<PersonInfoBean>> getCardInfo(@Query("cardId") int cardId);


    //添加健康值卡片
    @Headers({"url_name:java"})
    @POST("/health/card/addCard")
    Observable<HttpResult<String>> addCard(@Body HashMap map);

    //删除健康值卡片
    @Headers({"url_name:java"})
    @POST("/health/card/delCard")
    Observable<HttpResult<String>> delCard(@Query("cardId") int cardId);

    //编辑健康值卡片
    @Headers({"url_name:java"})
    @POST("/health/card/updateCard")
    Observable<HttpResult<String>> editCardInfo(@Body HashMap map);

    //查询运动步数配置接口
    @Headers({"url_name:java"})
    @GET("/user/userSport/getSportStepsConfig")
    Observable<HttpResult<List<SportStepsConfigResult>>> getSportStepsConfig();

    //上报步数接口
    @Headers({"url_name:java"})
    @POST("/user/userSport/reportSportSteps")
    Observable<HttpResult<Object>> reportSportSteps(@Body HashMap map);

    //开启步数盲盒接口
    @Headers({"url_name:java"})
    @POST("/user/userSport/openStepsBox")
    Observable<HttpResult<StepBoxBean>> openStepsBox(@Body HashMap map);

    //获取排行榜接口
    @Headers({"url_name:java"})
    @GET("/user/userSport/getSportStepsTop")
    Observable<HttpResult<SportStepsTopResult>> getSportStepsTop(@Query("version") int version);

    //运动步数记录接口
    @Headers({"url_name:java"})
    @POST("/user/userSport/getSportStepsRecord")
    Observable<HttpResult<List<SportStepsRecordResult>>> getSportStepsRecord(@Body HashMap map);

    //获取当前公益活动信息（含步数）接口
    @Headers({"url_name:java"})
    @GET("user/v1/donatActivity/getCurrentDonatInfo")
    Observable<HttpResult<CharityStepInfoResult>> getCurrentDonatInfo();

    //获取样式列表接口
    @Headers({"url_name:java"})
    @POST("activity/attired/getAppearanceList")
    Observable<HttpListResult<DressBean>> getAppearanceList();

    //获取道具样式列表接口
    @Headers({"url_name:java"})
    @POST("activity/attired/getPropsList")
    Observable<HttpListResult<DressBean>> getPropsList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //获取场景样式列表接口
    @Headers({"url_name:java"})
    @POST("activity/attired/getScenesList")
    Observable<HttpListResult<DressBean>> getScenesList();


    //使用装扮接口
    @Headers({"url_name:java"})
    @POST("activity/attired/useAppearance")
    Observable<HttpResult<Object>> useAppearance(@Body HashMap map);

    //使用道具接口
    @Headers({"url_name:java"})
    @POST("activity/attired/useProps")
    Observable<HttpResult<Object>> useProps(@Body Map map);

    //使用场景接口
    @Headers({"url_name:java"})
    @POST("activity/attired/useScenes")
    Observable<HttpResult<Object>> useScenes(@Body HashMap map);


    //获取用户穿戴样式信息接口
    @Headers({"url_name:java"})
    @POST("activity/attired/getAvatarPropertiesInfo")
    Observable<HttpResult<UserDressUpResult>> getAvatarPropertiesInfo();


    //用户捐卡步数记录
    @Headers({"url_name:java"})
    @POST("user/v1/donatActivity/getDonatRecord")
    Observable<HttpResult<CharityStepRecordResult>> getDonatRecord(@Body Map map);

    //捐卡步数总计
    @GET("user/v1/donatActivity/getTotalDonatInfo")
    @Headers({"url_name:java"})
    Observable<HttpResult<DonatStepInfoResult>> getTotalDonatInfo();

    //捐步活动详情
    @Headers({"url_name:java"})
    @POST("user/v1/donatActivity/getActivityDetail")
    Observable<HttpResult<CharityStepDetailResult>> getActivityDetail(@Body Map map);


    //捐步
    @Headers({"url_name:java"})
    @POST("user/v1/donatActivity/userDonatSteps")
    Observable<HttpResult<Object>> userDonatSteps(@Body HashMap map);


    //已完成活动列表
    @Headers({"url_name:java"})
    @POST("user/v1/donatActivity/getFinishActivity")
    Observable<HttpResult<CharityStepRecordResult>> getFinishActivity(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    //获取系统赠送的健康值列表
    @Headers({"url_name:java"})
    @GET("/user/v1/user/getSystemGiveHealthy")
    Observable<HttpResult<SystemGiveHealthyResult>> getSystemGiveHealthy();


    //领取系统赠送的健康值列表
    @Headers({"url_name:java"})
    @POST("/user/v1/user/collectSystemGiveHealthy")
    Observable<HttpResult<Object>> collectSystemGiveHealthy(@Body HashMap map);


    //获取好友可偷取的健康值
    @Headers({"url_name:java"})
    @POST("/user/v1/user/getCanStealHealthy")
    Observable<HttpListResult<FriendsHealthyResult>> getFriendHealthy(@Body Map map);

    //获取我被偷日志列表
    @Headers({"url_name:java"})
    @GET("/user/v1/user/getStealHealthyLog")
    Observable<HttpResult<List<HealthBean>>> getStealHealthyLog();

    //获取我关注可以被偷的好友列表
    @Headers({"url_name:java"})
    @POST("/user/v1/user/getCanStealAttentionList")
    Observable<HttpResult<HealthResult>> getCanStealAttentionList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //获取可以偷取健康值的建议用户列表
    @Headers({"url_name:java"})
    @POST("/user/v1/user/getAdviseStealHealthyList")
    Observable<HttpResult<HealthResult>> getAdviseStealHealthyList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //偷取用户健康值
    @Headers({"url_name:java"})
    @POST("/user/v1/user/stealUserHealthy")
    Observable<HttpResult<StealHealthyResult>> stealUserHealthy(@Body Map map);


    //查询症状列表接口
    @Headers({"url_name:php"})
    @POST("/v1/pathology/list")
    Observable<HttpResult<ComptomlistResult>> getSymptomList();

    //查询体检接口
    @Headers({"url_name:php"})
    @POST("/v1/pathology/get_subject")
    Observable<HttpResult<SubjectListResult>> getSubjectList(@Body HealthBaseReqDto dto);

    //提交答案生成体检报告
    @Headers({"url_name:php"})
    @POST("/v1/pathology/user_submit_result")
    Observable<HttpResult<CreateReportResult>> submit_answer(@Body HashMap dto);


    //查询体检历史列表
    @Headers({"url_name:php"})
    @POST("/v1/pathology/user_pathology_list")
    Observable<HttpResult<ReportListResult>> get_pathology_list(@Body HashMap dto);

    //查询体检报告详情
    @Headers({"url_name:php"})
    @POST("/v1/pathology/user_pathology_detail")
    Observable<HttpResult<ReportDetailResult>> get_pathology_detail(@Body HashMap dto);

}
