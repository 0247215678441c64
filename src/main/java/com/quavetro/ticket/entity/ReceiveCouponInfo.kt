package com.quavetro.ticket.entity

import java.io.Serializable

/**
 * 付款完成 领取优惠券信息
 */
data class ReceiveCouponInfo(
    var userCouponId: Long,
    var payOrderId: Long,
    var appId: Int,
    var payAmount: Int,
    var discountAmount: Int
) : Serializable
