/*
 * Declares Retrofit endpoints for store coupons, nearby stores, the user's own coupons with refund
 * and cancel actions, and payment. Every call returns an RxJava Observable, which Retrofit keeps
 * cold, so no request is sent until a caller subscribes. The coupon and store listings take page
 * number and size as query parameters, with the remaining filters in a request-body map. Detail,
 * refund and cancel calls pass a single id in the query or the path. Payment uses three calls:
 * list the enabled channels, submit the order, then fetch a result by its id.
 */
package com.quavetro.ticket.api;

import com.quavetro.ticket.entity.CardTicketDetailsInfo;
import com.quavetro.ticket.entity.CardTicketInfo;
import com.quavetro.ticket.entity.NearbyShopInfo;
import com.quavetro.ticket.entity.ReceiveCouponInfo;
import com.quavetro.ticket.entity.ShopDetailsRecord;
import com.quavetro.ticket.entity.ShopRewardInfo;
import com.quavetro.ticket.entity.TicketRecord;
import com.quavetro.ticket.entity.TicketRecordDetailsInfo;
import com.quavetro.ticket.entity.pay.PayInfoResult;
import com.quavetro.ticket.entity.pay.PayTypeBean;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.PayResult;

import io.reactivex.Observable;

import java.util.Map;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TicketApi {

    /**
     * 优惠券列表
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/store-coupon/getCouponPageNewByCity")
    Observable<HttpListResult<CardTicketInfo>> getCouponPageNewByCity(@Query("pageNum")Integer pageNum, @Query("pageSize")Integer pageSize, @Body Map params);

    /**
     * 优惠券详情
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/store-coupon/getCouponDetail")
    Observable<HttpResult<CardTicketDetailsInfo>> getCouponDetail(@Body Map<String, Object> params);

    /**
     * 商家优惠券列表
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/store-coupon/getCouponByStore")
    Observable<HttpListResult<ShopRewardInfo>> getCouponByStore(@Body Map<String, Object> params);

    /**
     * 领券
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/store-coupon/receiveCoupon")
    Observable<HttpResult<ReceiveCouponInfo>> receiveCoupon(@Body Map<String, Object> params);

    /**
     * 附近商家
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param params params
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/store-message/getStorePageByCity")
    Observable<HttpListResult<NearbyShopInfo>> getStorePageByCity(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Body Map params);

    /**
     * 店铺详情
     * @param id 店铺ID
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/store-message/{storeId}")
    Observable<HttpResult<ShopDetailsRecord>> storeMessage(@Path("storeId") Long id);

    /**
     * 我的卡券详情
     * @param id 卡券ID
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/store-user-coupon/getMyCouponDetail")
    Observable<HttpResult<TicketRecordDetailsInfo>> getMyCouponDetail(@Query("id")Long id);

    /**
     * 申请退款
     * @param id 卡券ID
     * @param reason 退款原因
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/store-user-coupon/applyRefund")
    Observable<HttpResult<Boolean>> applyRefund(@Query("id")Long id, @Query("reason")String reason);

    /**
     * 退款原因-列表
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/store-user-coupon/getRefundReason")
    Observable<HttpListResult<String>> getRefundReason();

    /**
     * 卡券列表
     * @param pageNo pageNo
     * @param pageSize pageSize
     * @param statusType statusType
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/store-user-coupon/getMyCouponList")
    Observable<HttpListResult<TicketRecord>> getMyCouponList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("statusType") Integer statusType);

    /**
     * 关闭交易
     * @param id 卡券id
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/store-user-coupon/cancelPay")
    Observable<HttpResult<Boolean>> cancelPay(@Query("id") Long id);

    /**
     * 支付
     * @param params 支付参数
     */
    @Headers({"url_name:pingroup"})
    @POST("/app-api/pay/order/submit")
    Observable<HttpResult<PayInfoResult>> payInfo(@Body Map<String, Object> params);

    /**
     * 支付方式
     */
    @GET("/app-api/pay/channel/get-enable-code-list01")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<List<PayTypeBean>>> getPayWayList(@Query("appId") Integer appId, @Query("version") Integer version);

    /**
     * 获取支付结果
     *
     * @param id 支付单号id
     * @return Observable<HttpResult<PayResult>>
     */
    @GET("/app-api/pay/order/get")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PayResult>> get(@Query("id")String id);
}
