/*
 * Declares the app's HTTP calls for user accounts, identity and bank-card checks, withdrawals,
 * invites, teams and branch companies, messages, sign-in tasks, uploads, wallet statistics and
 * aidou exchange, for Retrofit to implement. Every method returns an RxJava Observable that wraps
 * either an HttpResult with one payload or an HttpListResult of beans. With Retrofit's RxJava
 * adapter, no request is sent until the Observable is subscribed. Every method also sends a fixed
 * "url_name" header whose value is java, pingroup or subject. The header names which backend group
 * the call belongs to, for whatever reads it.
 */
package com.velvevia.user.user.api;

import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.bean.UrlResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.user.user.bean.AidouConfigResult;
import com.velvevia.user.user.bean.AidouRecordBean;
import com.velvevia.user.user.bean.AidouTaskBean;
import com.velvevia.user.user.bean.AppDeepLinkBean;
import com.velvevia.user.user.bean.BankInfoBean;
import com.velvevia.user.user.bean.BelowUserBean;
import com.velvevia.user.user.bean.BranchCompanyBean;
import com.velvevia.user.user.bean.CheckBankBean;
import com.velvevia.user.user.bean.CommissionDetailBean;
import com.velvevia.user.user.bean.GetAidouRewardBean;
import com.velvevia.user.user.bean.GetAreaUserNumberBean;
import com.velvevia.user.user.bean.GetCompanyAmountBean;
import com.velvevia.user.user.bean.IdentificationResult;
import com.velvevia.user.user.bean.InviteInfoResult;
import com.velvevia.user.user.bean.LearnClassroomConfigResult;
import com.velvevia.user.user.bean.LevelResult;
import com.velvevia.user.user.bean.MessageNoticeBean;
import com.velvevia.user.user.bean.MyMoneyDetailBean;
import com.velvevia.user.user.bean.MyMoneyInfoRsult;
import com.velvevia.user.user.bean.NoReadMessageNumResult;
import com.velvevia.user.user.bean.PerformanceResult;
import com.velvevia.user.user.bean.PosterBean;
import com.velvevia.user.user.bean.ReBateTotalResult;
import com.velvevia.user.user.bean.RebateListResult;
import com.velvevia.user.user.bean.RebateOrderListResult;
import com.velvevia.user.user.bean.ScholarshipResult;
import com.velvevia.user.user.bean.SelectTeamResult;
import com.velvevia.user.user.bean.SignInInfoResult;
import com.velvevia.user.user.bean.SignInTaskResult;
import com.velvevia.user.user.bean.TeamPidConfigResult;
import com.velvevia.user.user.bean.TeamRankBean;
import com.velvevia.user.user.bean.TotalTeamNumAndAmountResult;
import com.velvevia.user.user.bean.UserHealthInfoResult;
import com.velvevia.user.user.bean.UserRedAmountAccountResult;
import com.velvevia.user.user.bean.UserStatementAuthResult;
import com.velvevia.user.user.bean.WithdrawAmountAndBankResult;
import com.velvevia.user.user.bean.WithdrawStatusResult;

import com.velvevia.user.user.bean.FansInfoBean;
import com.velvevia.user.user.bean.InviteInfo;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserApi {

    /**********************************************************注册登录页面*************************************************************/
    //注销账号
    @Headers({"url_name:java"})
    @POST("/auth/v1/login/delete")
    Observable<HttpResult<Object>> logout();


    /**
     * 获取用户信息
     */
    @Headers({"url_name:java"})
    @POST("/user/v1/user/userInfo")
    Observable<HttpResult<UserInfoBean>> getUserInfo();

    /**
     * 绑定微信
     *
     * @param map
     */
    @Headers({"url_name:java"})
    @POST("/user/v1/user/bindWx")
    Observable<HttpResult<Object>> bindWx(@Body Map map);

    //解绑微信
    @Headers({"url_name:java"})
    @POST("/user/v1/user/unbindWx")
    Observable<HttpResult<Object>> unbindWx();

    /**
     * 获取实名认证 照片识别
     *
     * @param side 身份证正反面
     * @param url  身份证 照片
     */
    @Headers({"url_name:java"})
    @POST("/thirdparty/ocr/identityCardOcr")
    Observable<HttpResult<IdentificationResult>> identityCardOcr(@Query("side") String side,
                                                                 @Query("imageUrl") String url);

    /**
     * 银行卡识别
     *
     * @param imageUrl 银行卡照片
     */
    @Headers({"url_name:java"})
    @POST("/thirdparty/ocr/bankCardOcr")
    Observable<HttpResult<CheckBankBean>> bankCardOcr(@Query("imageUrl") String imageUrl);

    /**
     * 实名认证
     *
     * @param map
     */
    @Headers({"url_name:java"})
    @POST("/user/v1/user/upIdentityInfo")
    Observable<HttpResult<Object>> upIdentityInfo(@Body Map map);

    /**
     * 绑定银行卡
     */
    @Headers({"url_name:java"})
    @POST("/user/v1/user/bindBankCard")
    Observable<HttpResult<Object>> bindBankCard(@Body Map map);

    /**
     * 获取银行卡列表
     */
    @Headers({"url_name:java"})
    @POST("/user/v1/user/bankCardList")
    Observable<HttpListResult<BankInfoBean>> bankCardList();

    /**
     * 编辑用户信息
     *
     * @param uplaod_params
     */
    @Headers({"url_name:java"})
    @POST("/user/v1/user/edituserInfo")
    Observable<HttpResult<Object>> edit_user_info(@Body Map uplaod_params);

    /**
     * 获取红包账户交易列表
     */
    @Headers({"url_name:java"})
    @GET("user/v1/user/getUserRedAmountAccountRecord")
    Observable<HttpResult<UserRedAmountAccountResult>> getUserRedAmountAccountRecord(@Query("type") Integer type,
                                                                                     @Query("pageNum") Integer pageNum,
                                                                                     @Query("pageSize") Integer pageSize);

    /**
     * 获取提现状态
     */
    @Headers({"url_name:java"})
    @GET("user/v1/user/getUserWithdrawalStatus")
    Observable<HttpResult<WithdrawStatusResult>> getUserWithdrawalStatus();

    /**
     * 获取海报列表
     *
     * @param map
     */
    @Headers({"url_name:java"})
    @POST("user/userInvite/getPosterList")
    Observable<HttpListResult<PosterBean>> getPosterList(@Body Map map);

    /**
     * 获取邀请好友规则
     */
    @Headers({"url_name:java"})
    @POST("user/userInvite/getInviteFriendRule")
    Observable<HttpResult<InviteInfoResult>> getInviteFriendRule();

    /**
     * 获取提现金额 和银行列表信息
     */
    @Headers({"url_name:java"})
    @GET("user/v1/user/userRedAmountAndBank")
    Observable<HttpResult<WithdrawAmountAndBankResult>> userRedAmountAndBank();

    /**
     * 提现
     *
     * @param uplaod_params
     */
    @Headers({"url_name:java"})
    @POST("user/v1/user/redAmountDraw")
    Observable<HttpResult<Object>> redAmountDraw(@Body Map uplaod_params);

    /**
     * 获取消息详情
     */
    @Headers({"url_name:java"})
    @POST("user/userMessage/getMessageDetail")
    Observable<HttpResult<MessageNoticeBean>> getMessageDetail(@Body Map map);

    /**
     * 获取未读消息数
     */
    @Headers({"url_name:java"})
    @POST("user/userMessage/getNoReadMessageNum")
    Observable<HttpResult<NoReadMessageNumResult>> getNoReadMessageNum();

    /**
     * 获取用户我的业绩
     */
    @Headers({"url_name:java"})
    @POST("user/userTeam/getTeamDetail")
    Observable<HttpResult<PerformanceResult>> getTeamDetail(@Body Map map);

    //获取分公司升级条件
    @Headers({"url_name:java"})
    @GET("user/userTeam/getUpdateTeamPidConfig")
    Observable<HttpResult<TeamPidConfigResult>> getUpdateTeamPidConfig();

    //返利订单列表
    @Headers({"url_name:java"})
    @POST("/v1/rebate_order/list")
    Observable<HttpResult<RebateOrderListResult>> rebateOrderList(@Body Map map);


    //上报用户活跃
    @Headers({"url_name:java"})
    @POST("/user/v1/user/userActiveReport")
    Observable<HttpResult<Object>> userActiveReport(@Body Map map);

    //邀请的粉丝列表（按手机号筛选）
    @Headers({"url_name:java"})
    @GET("user/userInvite/getInviteUserList")
    Observable<HttpListResult<FansInfoBean>> getInviteUserList(@Query("page") Integer page, @Query("size") Integer size, @Query("mobile") String mobile);

    //邀请的粉丝人数与有效人数
    @Headers({"url_name:java"})
    @GET("user/userInvite/getInviteUserTotalNum")
    Observable<HttpResult<FansInfoBean>> getInviteUserTotalNum();

    //邀请信息
    @Headers({"url_name:java"})
    @GET("user/userInvite/getInviteInfo")
    Observable<HttpResult<InviteInfo>> getInviteInfo();

    //获取自己的返利总金额
    @GET("user/userTeam/getCompanyAmount")
    @Headers({"url_name:java"})
    Observable<HttpResult<GetCompanyAmountBean>> getCompanyAmount();

    //获取总团队人数和总团队金额
    @GET("user/userTeam/getTotalTeamNumAndAmount")
    @Headers({"url_name:java"})
    Observable<HttpResult<TotalTeamNumAndAmountResult>> getTotalTeamNumAndAmount();

    //获取团队排行
    @Headers({"url_name:java"})
    @POST("user/userTeam/getAllTeamTop")
    Observable<HttpListResult<TeamRankBean>> getAllTeamTop(@Body Map map);

    //获取自己的返利列表
    @GET("user/userTeam/getCompanyAmountRecord")
    @Headers({"url_name:java"})
    Observable<HttpListResult<CommissionDetailBean>> getCompanyAmountRecord(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //获取分公司记录
    @GET("user/userTeam/getSubTeamRecord")
    @Headers({"url_name:java"})
    Observable<HttpListResult<BranchCompanyBean>> getSubTeamRecord(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //删除分公司
    @GET("user/userTeam/delSubTeam")
    @Headers("url_name:java")
    Observable<HttpResult<Object>> delSubTeam(@Query("id") Integer id);

    //获取已创建分公司列表
    @GET("user/userTeam/getSubTeamList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<BranchCompanyBean>> getSubTeamList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    //查询团长里的成员列表
    @GET("user/userTeam/getBelowUserList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<BelowUserBean>> getBelowUserList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //搜索团长
    @GET("user/userTeam/getTeamList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<SelectTeamResult>> getTeamList(@Query("phone") String num);

    //加入团队
    @Headers({"url_name:java"})
    @POST("user/v1/user/updateUserTeam")
    Observable<HttpResult<Object>> updateUserTeam(@Body Map map);

    //创建分公司
    @Headers({"url_name:java"})
    @POST("user/userTeam/createSubTeam")
    Observable<HttpResult<Object>> createSubTeam(@Body Map map);

    //获取团队返利
    @GET("/app-api/promotion/order-rebate/rebateList")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<RebateListResult>> rebateList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    //获取团队返利统计
    @GET("/app-api/promotion/order-rebate/getRebateTotal")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<ReBateTotalResult>> getRebateTotal();

    //获取用户钱包余额
    @GET("/app-api/pay/wallet/getUserWallet")
    @Headers("url_name:subject")
    Observable<HttpResult<ScholarshipResult>> getUserWallet();

    /**********************************************************公告页面*************************************************************/
    //获取公告列表消息
    @POST("user/userMessage/getUserMessageList")
    @Headers({"url_name:java"})
    Observable<HttpListResult<MessageNoticeBean>> getUserMessageList(@Query("pageNum") Integer pageNum,
                                                                     @Query("pageSize") Integer pageSize);

    //消息已读
    @POST("user/userMessage/messageAlreadyRead")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> messageAlreadyRead(@Body Map map);

    //删除消息
    @POST("user/userMessage/delMessage")
    @Headers({"url_name:java"})
    Observable<HttpResult<Object>> messageDelelt(@Body Map map);


    /**********************************************************签到页面*************************************************************/
    //获取签到的信息
    @GET("/activity/daily_sign_prizes/get_signed")
    @Headers("url_name:java")
    Observable<HttpResult<SignInInfoResult>> getSignedList();

    //签到
    @GET("/activity/daily_sign_prizes/user_signing")
    @Headers({"url_name:java"})
    Observable<HttpResult<SignInInfoResult>> signIn(@Query("areaCode") String areaCode,
                                                    @Query("version") Integer version);

    //获取签到的任务列表
    @GET("/activity/userSignTask/getSignTask?version=3")
    @Headers("url_name:java")
    Observable<HttpListResult<SignInTaskResult>> getTaskList();

    //更新签到任务状态
    @GET("/activity/userSignTask/updateSignTask")
    @Headers("url_name:java")
    Observable<HttpListResult<SignInTaskResult>> updateSignTask(@Query("taskId") Integer taskId,
                                                                @Query("version") Integer version);

    //更新签到任务状态
    @GET("/activity/userSignTask/updateSignTask")
    @Headers("url_name:java")
    Observable<HttpListResult<SignInTaskResult>> updateSignTask(@Query("taskId") Integer taskId,
                                                                @Query("urlId") Integer urlId,
                                                                @Query("version") Integer version);

    //更新签到任务状态
    @GET("/activity/userSignTask/updateSignTask")
    @Headers("url_name:java")
    Observable<HttpListResult<SignInTaskResult>> updateSignTask(@Query("taskId") Integer taskId,
                                                                @Query("wechatId") String wechatId,
                                                                @Query("version") Integer version);

    /**********************************************************公共页面*************************************************************/
    //上传头像
    @Headers({"url_name:java"})
    @Multipart
    @POST("/thirdparty/files/uploadHeadImage")
    Observable<HttpResult<UploadResult>> uploadImage(@Part MultipartBody.Part file);

    //获取地区人数
    @Headers({"url_name:java"})
    @GET("/user/areaNumStatistics/getAreaUserNum")
    Observable<HttpResult<GetAreaUserNumberBean>> getAreaUserNum(@Query("areaCode") String areaCode);

    //获取用户协议授权
    @Headers({"url_name:java"})
    @GET("/user/v1/user/getUserStatementAuth")
    Observable<HttpResult<UserStatementAuthResult>> getUserStatementAuth();

    // 用户流水
    @GET("/user/v1/user/getUserWalletDetail")
    @Headers({"url_name:java"})
    Observable<HttpListResult<MyMoneyDetailBean>> getUserWalletDetail(@Query("pageNum") Integer pageNum,
                                                                      @Query("pageSize") Integer pageSize,
                                                                      @Query("type") Integer type);

    // 用户钱包统计
    @Headers({"url_name:java"})
    @GET("/user/v1/user/getUserWalletStat")
    Observable<HttpResult<MyMoneyInfoRsult>> getUserWalletStat();

    // 获取用户健康信息
    @Headers({"url_name:java"})
    @GET("/user/v1/user/getUserHealthyInfo")
    Observable<HttpResult<UserHealthInfoResult>> getUserHealthyInfo();

    // 获取用户等级卡列表
    @Headers({"url_name:java"})
    @GET("/user/v1/user/getUserLevelCardList")
    Observable<HttpListResult<LevelResult>> getUserLevelCardList();

    // 查询app跳转路径
    @Headers({"url_name:java"})
    @POST("/activity/openApi/appDeepLink")
    Observable<HttpListResult<AppDeepLinkBean>> appDeepLink(@Body Map map);


    /**********************************************************公共页面*************************************************************/
    // 获取协议链接
    @Headers({"url_name:java"})
    @GET("/thirdparty/pay/getAgreementUrl")
    Observable<HttpResult<UrlResult>> getAgreementUrl();

    /**********************************************************学习&休闲*************************************************************/
    // 课堂的配置数据
    @Headers({"url_name:java"})
    @GET("/user/common/getLearnClassroomConfig")
    Observable<HttpResult<LearnClassroomConfigResult>> getLearnClassroomConfig();


    /**********************************************************爱豆兑换*************************************************************/
    // 爱豆配置
    @Headers({"url_name:java"})
    @GET("/activity/aidou/getAidouExchangeConfig")
    Observable<HttpResult<AidouConfigResult>> getAidouExchangeConfig();


    // 爱豆任务
    @Headers({"url_name:java"})
    @GET("/activity/aidou/getAidouExchangeTask")
    Observable<HttpListResult<AidouTaskBean>> getAidouExchangeTask();


    // 根据爱豆任务id执行任务
    @Headers({"url_name:java"})
    @POST("/activity/aidou/updateAidouExchangeTaskStatus")
    Observable<HttpResult<Object>> updateAidouExchangeTaskStatus(@Body Map map);


    // 爱豆兑换金额
    @Headers({"url_name:java"})
    @POST("/activity/aidou/aidouExchangeAmount")
    Observable<HttpResult<GetAidouRewardBean>> aidouExchangeAmount();


    // 获取爱豆记录
    @Headers("url_name:java")
    @GET("/user/v1/user/getUserAidouRecord")
    Observable<HttpListResult<AidouRecordBean>> getUserAidouRecord(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("type") Integer type
    );

}
