package com.quavetro.ticket.entity

import java.io.Serializable

/**
 * 我的卡券
 */
data class TicketRecord(
    var brochureImg: String,
    var couponId: Long,
    var id: Long,
    var name: String,
    var status: Int,
    var storeId: Long,
    var storeName: String,
    var tagName: MutableList<String>,
    var type: Int,
    var typeName: String,
    var price: Long,
    var serviceNum : Int,
    var verifyNum : Int
) : Serializable
