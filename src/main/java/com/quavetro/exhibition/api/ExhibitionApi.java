/*
 * Declares the exhibition module's HTTP endpoints for Retrofit, each returning an RxJava
 * Observable, so callers choose the threads and when to subscribe. Single objects come wrapped in
 * HttpResult and paged lists in HttpListResult, and every call carries the same static url_name
 * header. Request bodies are untyped HashMaps, so the JSON keys sent are whatever the caller puts
 * in, and nothing here checks them. Deleting a cart product uses the generic HTTP annotation with
 * hasBody, because Retrofit's DELETE annotation cannot carry a body.
 */
package com.quavetro.exhibition.api;

import com.quavetro.exhibition.entity.ExhibitionCenterInfo;
import com.quavetro.exhibition.entity.ExhibitionDetailInfo;
import com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo;
import com.quavetro.exhibition.entity.ExhibitionGoodsInfo;
import com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo;
import com.quavetro.exhibition.entity.ExhibitionRecordInfo;
import com.quavetro.exhibition.entity.ExhibitorDetailsBannerInfo;
import com.quavetro.exhibition.entity.ExhibitorInfo;
import com.quavetro.exhibition.entity.PayOrderInfo;
import com.quavetro.exhibition.entity.ShopCartDetailsInfo;
import com.quavetro.exhibition.entity.pay.PayInfoResult;
import com.quavetro.exhibition.entity.pay.PayTypeBean;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.PayResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * List endpoints take pageNo and pageSize as query parameters, and no range check is done on them
 * here.
 */
public interface ExhibitionApi {


    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketMessage/marketDetail")
    Observable<HttpResult<ExhibitionDetailInfo>> marketDetail(@Query("marketId") long id);

    /**
     * Pages the stores that joined one exhibition; the product and record list calls below reuse
     * the same pageNo and pageSize pattern.
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketJoinStore/marketJoinStoreList")
    Observable<HttpListResult<ExhibitorInfo>> marketJoinStoreList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("marketId") long marketId);

    /**
     * The order id is a boxed Long, and Retrofit leaves out a query parameter whose value is null,
     * so a null id sends the request without orderId instead of failing locally.
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketOrder/marketOrderDetail")
    Observable<HttpResult<ExhibitionRecordDetailsInfo>> marketOrderDetail(@Query("orderId") Long id);
    /**
     * 申请退款
     * id:指定活动订单ID
     * reason:退款原因
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketOrder/applyRefund")
    Observable<HttpResult<Boolean>> applyRefund(@Query("id") Long id,@Query("reason") String reason);

    /**
     * The status value is sent as a raw int and chooses which order records the server returns.
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketOrder/page")
    Observable<HttpListResult<ExhibitionRecordInfo>> marketOrderPage(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);


    /**
     * Checkout, amount computation, cart saving, deletion, order submission, cancellation and
     * payment submission all send a HashMap body serialized by the Retrofit converter, so a wrong
     * or absent key is only caught by the server.
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/marketShopCart/checkoutMarketShopCart")
    Observable<HttpResult<ShopCartDetailsInfo>> checkoutMarketShopCart(@Body HashMap map);

    /**
     * Posts the same kind of HashMap body as checkout but reads back only an Integer amount inside
     * HttpResult.
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/marketShopCart/computeMarketShopCartAmount")
    Observable<HttpResult<Integer>> computeMarketShopCartAmount(@Body HashMap map);

    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketShopCart/getRemnantInventoryById")
    Observable<HttpResult<Integer>> getRemnantInventoryById(@Query("productId") long productId);

    /**
     * 获得购物车信息
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketShopCart/getMarketShopCartDetail")
    Observable<HttpResult<ShopCartDetailsInfo>> getMarketShopCartDetail(@Query("marketId") long marketId);

    /**
     * 获得购物车数量
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketShopCart/getMarketShopCartProductCount")
    Observable<HttpResult<Integer>> getMarketShopCartProductCount(@Query("marketId") long marketId);

    /**
     * 获得商品详情
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketStoreProduct/getMarketProductDetail")
    Observable<HttpResult<ExhibitionGoodsDetailsInfo>> getMarketProductDetail(@Query("marketId") long marketId, @Query("productId") long productId);

    /**
     * Passing null for productName omits that parameter, since Retrofit skips null query values;
     * any other text is URL-encoded before sending.
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketStoreProduct/getMarketProductList")
    Observable<HttpListResult<ExhibitionGoodsInfo>> getMarketProductList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("marketId") long marketId,@Query("productName") String productName);

    /**
     * 获得参展店铺信息
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketStoreProduct/getMarketStoreDetailById")
    Observable<HttpResult<ExhibitorDetailsBannerInfo>> getMarketStoreDetailById(@Query("marketId") long marketId, @Query("storeId") long storeId);

    /**
     * 获得参展店铺商品信息
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketStoreProduct/getProductListInMarketStore")
    Observable<HttpListResult<ExhibitionGoodsInfo>> getProductListInMarketStore(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("marketId") long marketId, @Query("storeId") long storeId);

    /**
     * Uses a different path prefix (store-user-coupon) from the other market endpoints but sends
     * the same header, and it takes no parameters.
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/store-user-coupon/getRefundReason")
    Observable<HttpListResult<String>> getRefundReason();

    /**
     * 增加商品到购物车
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/marketShopCart/saveMarketShopCart")
    Observable<HttpResult<Boolean>> saveMarketShopCart(@Body Map map);

    /**
     * 删除购物车商品
     */
    @Headers({"url_name:pingroup"})
    @HTTP(method = "DELETE", path = "app-api/business/marketShopCart/deleteMarketShopCartProduct", hasBody = true)
    Observable<HttpResult<Boolean>> deleteMarketShopCartProduct(@Body HashMap map);

    /**
     * 展会订单提交
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/marketOrder/submitOrder")
    Observable<HttpResult<PayOrderInfo>> submitOrder(@Body Map map);

    /**
     * 取消订单
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/marketOrder/cancelMarketOrder")
    Observable<HttpResult<Boolean>> cancelMarketOrder(@Body HashMap map);

    /**
     * 获得订单号
     */
    @Headers({"url_name:pingroup"})
    @GET("app-api/business/marketOrder/getPayOrderId")
    Observable<HttpResult<Integer>> getPayOrderId(@Query("orderId") long orderId);

    //支付
    @Headers({"url_name:pingroup"})
    @GET("app-api/pay/channel/get-enable-code-list01")
    Observable<HttpResult<List<PayTypeBean>>> getPayWayList(@Query("appId") Integer appId, @Query("version") Integer version);

    //提交支付订单
    @Headers({"url_name:pingroup"})
    @POST("app-api/pay/order/submit")
    Observable<HttpResult<PayInfoResult>> payInfo(@Body Map map);

    //查询订单
    @Headers({"url_name:pingroup"})
    @GET("app-api/pay/order/get")
    Observable<HttpResult<PayResult>> get(@Query("id") String id);

    /**
     * Unlike the other list endpoints, the exhibition list is requested by POST, so its paging and
     * filter values go in the HashMap body instead of the query string.
     */
    @Headers({"url_name:pingroup"})
    @POST("app-api/business/marketMessage/getMarketList")
    Observable<HttpListResult<ExhibitionCenterInfo>> getMarketList(@Body HashMap map);



}
