/*
 * Holds the full detail of one ticket record in a single Serializable data class, grouping claim,
 * validity, verification, payment and store fields with nested lists of trade times, applicable
 * stores, services and verifications; Java serialization of an instance succeeds only if those
 * list element types are serializable too.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

/**
 * Only the three list properties have empty ArrayList defaults, and required parameters follow two
 * of them, so omitting them needs named arguments.
 */
data class TicketRecordDetailsInfo(
        var tradeTime: List<BusinessTimeInfo>,
        var brochureImg: List<String>,
        var couponId: Long,
        var expireTime: Long,
        var id: Long,
        var limitNum: Int,// 限购数量
        var name: String?,
        var receiveEndTime: Long,
        var receiveNum: Int,
        var receiveStartTime: Long,
        var receiveTime: Long,
        var status: Int,
        var storeLocationAddress: String?,
        var storeAddressDetail: String?,
        var storeId: Long,
        var storeName: String?,
        var tagName: List<String>,
        var type: Int, // 优惠券类型
        var typeName: String?,
        var useRule: String?,
        var validDay: Int,
        var validEndTime: Long,
        var validStartTime: Long,
        var validType: Int, // 有效时限类型
        var verifyCode: String?,
        var verifyTime: Long,
        var worth: String,
        var threshold: String,
        var verifyStoreName: String,
        var price: Int,
        var payAmount: Int,
        var discountAmount: Int,
        var payTime: Long, // 购买时间
        var payOrderId: Long,
        var appId: Int,
        var applicableStoreList: List<OtherShopInfo> = ArrayList(),
        var serviceNum: Int,
        var verifyNum: Int,
        var serviceList: List<TicketProductServiceInfo> = ArrayList(), // 商品服务
        var verifyList: List<TicketProductVerifyInfo> = ArrayList()
): Serializable {
}
