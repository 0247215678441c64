/*
 * Holds one exhibition order record with its amounts, payment, verification, refund and cancel
 * fields, plus its product lines as ExhibitionRecordChildInfo items.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

/**
 * Only marketName may be null; orderItem defaults to an empty list, so a caller leaving it out
 * must then pass payOrderId and appId by name.
 */
data class ExhibitionRecordDetailsInfo(
    var id: Long,       //订单id
    var no: String,      //订单编号
    var userId: Long,       //用户id
    var marketId: Long,     //展会id
    var marketName: String?,    //展会名
    var totalAmount: Int,   //总金额
    var discountAmount: Int,    //优惠金额
    var payAmount: Int,     //支付金额
    var status: Int,        //支付状态
    var payTime: Long,      //支付时间
    var payChannelName: String, //付款方式
    var verifyCode: String,    //核销码
    var verifyTime: Long,   //核销时间
    var verifyStoreName: String,    //核销商户名称
    var refundTime: Long,       //退款时间
    var refundMsg: String,    //退款原因
    var createTime: Long,       //创建时间
    var cancelTime: Long,   //取消时间
    var platformAmount: Int,    //平台金额
    var orderItem: MutableList<ExhibitionRecordChildInfo> = mutableListOf(),  //商品子项列表
    var payOrderId: String,    //交易号
    var appId: Int
) : Serializable
