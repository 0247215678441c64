/*
 * Declares the Retrofit interface for the group-buy, prize-order, payment, after-sale and address
 * endpoints. Each method returns an RxJava Observable whose HTTP call starts only when something
 * subscribes, and the response body is parsed into a bean wrapped in HttpResult or HttpListResult.
 * Every method carries the same url_name header, so a new method should carry it too. Paths begin
 * with a slash, so Retrofit resolves them from the host root of the base URL rather than from any
 * path the base URL has.
 */
package com.quavetro.pingroup.api;

import com.quavetro.pingroup.bean.AddressBean;
import com.quavetro.pingroup.bean.AfterSaleReasonResult;
import com.quavetro.pingroup.bean.ExpressCompany;
import com.quavetro.pingroup.bean.ExpressInfoResult;
import com.quavetro.pingroup.bean.ExpressInfoResult2;
import com.quavetro.pingroup.bean.GoodDetailResult;
import com.quavetro.pingroup.bean.JieSuanInfoResult;
import com.quavetro.pingroup.bean.MessageDetailResult;
import com.quavetro.pingroup.bean.OrderListResult;
import com.velvevia.common.bean.PayResult;
import com.quavetro.pingroup.bean.PinGroupDetailResult;
import com.quavetro.pingroup.bean.PinGroupGoodListResult;
import com.quavetro.pingroup.bean.PinGroupOrderDetailResult;
import com.quavetro.pingroup.bean.PinGroupProduceSizeResult;
import com.quavetro.pingroup.bean.PrizeOrderDetailResult;
import com.quavetro.pingroup.bean.PrizeOrderListResult;
import com.quavetro.pingroup.bean.ReBateTotalResult;
import com.quavetro.pingroup.bean.RebateListResult;
import com.quavetro.pingroup.bean.ShareToResult;
import com.quavetro.pingroup.bean.aftersale.RefundResult;
import com.quavetro.pingroup.bean.pay.CreateOrderResult;
import com.quavetro.pingroup.bean.pay.PayInfoResult;
import com.quavetro.pingroup.bean.pay.PayTypeBean;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paging and filter parameters are Integer rather than int, so a caller can pass null and Retrofit
 * then leaves that parameter out of the URL.
 */
public interface PinGroupApi {


    @Multipart
    @Headers({"url_name:pingroup"})
    @POST("/app-api/infra/file/upload")
    Observable<HttpResult<String>> uploadImage(@Part MultipartBody.Part image);


    /**
     * The raw Map body is serialized by the converter set on the Retrofit instance, and its keys
     * are not checked at compile time.
     */
    @Headers({"url_name:pingroup"})
    @POST("/app-api/promotion/buy-order/createOrderAddress")
    Observable<HttpResult<Object>> createOrderAddress(@Body Map hashMap);


    /**
     * Paging is by query string; with pageNo 2 and pageSize 10 the request path ends in
     * ?pageNo=2&pageSize=10.
     */
    @GET("/app-api/promotion/order-rebate/rebateList")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<RebateListResult>> rebateList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    @GET("/app-api/promotion/order-rebate/getRebateTotal")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<ReBateTotalResult>> getRebateTotal();

    /**
     * If groupRecordNum is null, only id is sent.
     */
    @GET("/app-api/promotion/buy-activity/productDetail")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<GoodDetailResult>> productDetail(@Query("id") Integer id,@Query("groupRecordNum") String groupRecordNum);

    /**
     * Passing null for sceneType drops it, so only the two paging values are sent.
     */
    @GET("/app-api/promotion/buy-activity/productList")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PinGroupGoodListResult>> productList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("sceneType") Integer sceneType);

    @GET("/app-api/promotion/buy-activity/productSize")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PinGroupProduceSizeResult>> productSize();


    /**
     * Sends three query values; serviceId is a String while the message id and subtype are
     * Integers.
     */
    @GET("/app-api/promotion/buy-open/getBuyOpenMessageDetail")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<MessageDetailResult>> getBuyOpenMessageDetail(@Query("messageId") Integer messageId, @Query("messageSubType") Integer messageSubType, @Query("serviceId") String serviceId);

    /**
     * This method and the next two hit the same path and differ only in the query: a record number
     * string, a numeric groupId, or nothing at all, with the last one reading the body as an
     * untyped Object.
     */
    @GET("/app-api/promotion/buy-open/buyOpenRecordDetail")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PinGroupDetailResult>> buyOpenRecordDetail(@Query("groupRecordNum") String groupRecordNum);

    @GET("/app-api/promotion/buy-open/buyOpenRecordDetail")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PinGroupDetailResult>> buyOpenRecordDetailBySystem(@Query("groupId") Integer groupId);

    @GET("/app-api/promotion/buy-open/buyOpenRecordDetail")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> test();


    /**
     * A null status is omitted from the query.
     */
    @GET("/app-api/promotion/buy-order/orderList")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<OrderListResult>> orderList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("status") Integer status);

    @GET("/app-api/promotion/buy-order/orderDetails")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PinGroupOrderDetailResult>> orderDetails(@Query("id") Integer id);

    /**
     * Settlement is looked up by group record number and comes back as items plus a price block.
     */
    @GET("/app-api/trade/order/getGroupBuySettlement")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<JieSuanInfoResult>> getGroupBuySettlement(@Query("groupRecordNum") String groupRecordNum);

    /**
     * Prize orders come from the trade order page endpoint and can be filtered by both status and
     * type.
     */
    @GET("/app-api/trade/order/page")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PrizeOrderListResult>> prizeOrderList(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Query("status") Integer status, @Query("type") Integer type);


    @POST("/app-api/trade/order/create")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<CreateOrderResult>> createOrder(@Body Map map);


    /**
     * The data is a plain List of PayTypeBean inside HttpResult, not a paged wrapper.
     */
    @GET("/app-api/pay/channel/get-enable-code-list01")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<List<PayTypeBean>>> getPayWayList(@Query("appId") Integer appId, @Query("version") Integer version);


    @POST("/app-api/pay/order/submit")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PayInfoResult>> payInfo(@Body Map map);


    /**
     * The pay order id goes as a String, unlike the Integer ids used by the other lookups.
     */
    @GET("/app-api/pay/order/get")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PayResult>> get(@Query("id") String id);




    /**
     * The reply carries the group record number in ShareToResult.
     */
    @POST("/app-api/promotion/buy-open/createShareBuyOpen")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<ShareToResult>> createShareBuyOpen(@Body HashMap map);


    /**
     * The track list arrives as HttpResult holding a List.
     */
    @GET("/app-api/trade/order/get-express-track-list")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<List<ExpressInfoResult>>> look_express(@Query("id") Integer id);


    @POST("/app-api/trade/after-sale/create")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> create_aftersale(@Body HashMap map);


    @GET("/app-api/trade/config/get")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<AfterSaleReasonResult>> get_aftesaler_reason();


    @GET("/app-api/trade/delivery/express/list")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<List<ExpressCompany>>> express_company_list();


    /**
     * Uses PUT with a map body rather than POST.
     */
    @PUT("/app-api/trade/after-sale/delivery")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> delivery(@Body HashMap map);


    @GET("/app-api/trade/after-sale/get")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<RefundResult>> get_aftersale_detail(@Query("id") Integer id);


    @GET("/app-api/trade/order/get-detail")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<PrizeOrderDetailResult>> prizeOrderDetail(@Query("id") Integer id);


    /**
     * Unlike look_express, the track list here is wrapped in HttpListResult instead of HttpResult
     * of a List, so callers read it through that wrapper.
     */
    @GET("/app-api/trade/after-sale/get-express-track-list")
    @Headers({"url_name:pingroup"})
    Observable<HttpListResult<ExpressInfoResult>> getOrderAfterExpressTrackList(@Query("id") Integer id);


    @POST("/app-api/trade/order/delay-receive")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> delay_receive(@Body HashMap map);


    @GET("/app-api/trade/order/get-logistics")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<ExpressInfoResult2>> get_express_info(@Query("id") Integer id);

    /**
     * Uses PUT with the order id as a query parameter and no body.
     */
    @PUT("/app-api/trade/order/receive")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> receive(@Query("id") Integer id);


    /**
     * Uses DELETE with the id in the query string.
     */
    @DELETE("/app-api/trade/after-sale/cancel")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> cancel_aftersale(@Query("id") Integer id);


    @POST("/app-api/trade/order/update-address")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> set_address(@Body HashMap map);


    /**
     * 创建新地址
     */
    @POST("/app-api/member/address/create")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> createAddress(@Body HashMap map);


    /**
     * 修改地址
     */
    @PUT("/app-api/member/address/update")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> updateAddress(@Body HashMap map);


    /**
     * Returns every saved address as one list with no paging parameters.
     */
    @GET("/app-api/member/address/list")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<List<AddressBean>>> addressList();


    /**
     * 地址详情
     */
    @GET("/app-api/member/address/get")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<AddressBean>> addressDetail(@Query("id") Integer id);


    /**
     * 删除地址
     */
    @DELETE("/app-api/member/address/delete")
    @Headers({"url_name:pingroup"})
    Observable<HttpResult<Object>> deleteDetails(@Query("id") Integer id);

}
