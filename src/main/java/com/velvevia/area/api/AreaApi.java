/*
 * Declares the Retrofit endpoints for territory listing, transfer, advertising, auction bidding
 * and payment. Each one is a POST call that hands back an RxJava Observable of the parsed
 * response. List calls wrap rows in HttpListResult and single-object calls in HttpResult, while
 * calls typed with Object only signal success or failure. Nothing is sent until the Observable is
 * subscribed, and with Retrofit's RxJava adapter each new subscription issues a fresh request.
 * Paged calls send pageNum and pageSize as query parameters despite using POST, and the rest pass
 * a raw Map that the configured converter serializes as the request body.
 */
package com.velvevia.area.api;

import com.velvevia.area.bean.ApplyRecord;
import com.velvevia.area.bean.AreaADBean;
import com.velvevia.area.bean.AreaBean;
import com.velvevia.area.bean.AreaDetailResult;
import com.velvevia.area.bean.AreaTransferDetailResult;
import com.velvevia.area.bean.AuctionRecord;
import com.velvevia.area.bean.AuctionRecordBean;
import com.velvevia.area.bean.BidderBean;
import com.velvevia.area.bean.GetPayDataResult;
import com.velvevia.area.bean.PayType;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AreaApi {

    /**
     * 我的区域列表
     */
    @Headers("url_name:java")
    @POST("activity/territory/myTerritoryUserList")
    Observable<HttpListResult<AreaBean>> myTerritoryUserList();

    /**
     * 区域详情
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryUserInfo")
    Observable<HttpResult<AreaDetailResult>> territoryUserInfo(@Body Map userInfo);

    /**
     * 获取地区转让列表
     *
     * @param pageNum  页号
     * @param pageSize 页大小
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryTransferList")
    Observable<HttpListResult<AreaBean>> territoryTransferList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 提交地区转让申请
     */
    @Headers("url_name:java")
    @POST("activity/territory/createTerritoryTransfer")
    Observable<HttpResult<Object>> createTerritoryTransfer(@Body Map createInfo);

    /**
     * 配置首页广告
     */
    @Headers("url_name:java")
    @POST("activity/territory/configTerritoryAd")
    Observable<HttpResult<Object>> configTerritoryAd(@Body Map createInfo);


    /**
     * 获取地区广告列表
     *
     * @param pageNum  页号
     * @param pageSize 页大小
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryAdList")
    Observable<HttpListResult<AreaADBean>> territoryAdList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);


    /**
     * 转让详情
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryTransferDetail")
    Observable<HttpResult<AreaTransferDetailResult>> territoryTransferDetail(@Body Map map);

    /**
     * 已申请列表
     */
    @Headers("url_name:java")
    @POST("activity/territory/myTerritoryApplyRecordList")
    Observable<HttpListResult<ApplyRecord>> myTerritoryApplyRecordList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 我的竞拍记录
     */
    @Headers("url_name:java")
    @POST("activity/territory/myTerritoryAuctionRecordList")
    Observable<HttpListResult<AuctionRecord>> myterritoryAuctionRecordList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 取消竞拍
     */
    @Headers("url_name:java")
    @POST("activity/territory/cancelTerritoryAuction")
    Observable<HttpResult<Object>> cancelTerritoryAuction(@Body Map auctionInfo);

    /**
     * 增加竞拍
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryRaiseAmount")
    Observable<HttpResult<Object>> territoryRaiseAmount(@Body Map auctionInfo);

    /**
     * 支付方式
     */
    @Headers("url_name:java")
    @POST("thirdparty/pay/getPayWayList")
    Observable<HttpListResult<PayType>> getPayWayList(@Body Map auctionInfo);

    /**
     * 获取支付方式及支付数据
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryApplyAmount")
    Observable<HttpResult<GetPayDataResult>> territoryApplyAmount(@Body Map auctionInfo);

    /**
     * 已争拍列表
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryAuctionFinishList")
    Observable<HttpListResult<AuctionRecordBean>> territoryAuctionFinishList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 竞拍中列表
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryAuctionInList")
    Observable<HttpListResult<AuctionRecordBean>> territoryAuctionInList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 支付
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryAuctionPay")
    Observable<HttpResult<GetPayDataResult>> territoryAuctionPay(@Body Map auctionInfo);

    /**
     * 竞拍人列表
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryAuctionRecordList")
    Observable<HttpListResult<BidderBean>> territoryAuctionRecordList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Body Map auctionInfo);

    /**
     * 竞拍人列表
     */
    @Headers("url_name:java")
    @POST("activity/territory/territoryAuctionRecordAllList")
    Observable<HttpListResult<BidderBean>> territoryAuctionRecordAllList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Body Map auctionInfo);


}
