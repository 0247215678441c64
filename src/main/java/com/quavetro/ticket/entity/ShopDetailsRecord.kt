package com.quavetro.ticket.entity

import java.io.Serializable

/**
 *   商家名称、营业时间、商家图片、地址
 */
data class ShopDetailsRecord(
    var tradeTime: List<BusinessTimeInfo>,
    var storeId: Long,
    var storeName: String,
    var storeLocationAddress: String,
    var storeAddressDetail: String,
    var storeBanner: List<String>,
    var storeIntroduce: List<ShopIntroInfo>,
    var concatPhone: List<String>,
    var fixedPhone: List<String>,
    var longitude: String,
    var latitude: String
) : Serializable
