package com.velvevia.area.bean;

/**
 * Returned by territoryApplyAmount and territoryAuctionPay. Both fields are plain strings.
 */
public class GetPayDataResult {


    /**
     * payData : 支付方式编码以及支付数据
     * payOrder : 支付订单号
     */

    public String payData;
    public String payOrder;
}
