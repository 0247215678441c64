/*
 * Holds the full details of one card or coupon offer as a serializable value, covering its
 * identity, its claim and validity windows, pricing, sharing settings and the stores where it
 * applies.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

/**
 * Amounts use mixed units: worth is a string in yuan and threshold is also a string, while
 * originalPrice and price are integers in fen. Java serialization succeeds only if every
 * OtherShopInfo in applicableStoreList is itself serializable.
 */
data class CardTicketDetailsInfo (
    var brochureImg: List<String> = ArrayList(),
    var id: Long,
    var name: String,
    var limitNum: Int = 0,
    var receiveEndTime: Long,
    var receiveStartTime: Long,
    var storeName: String? = null,
    var storeScore: String? = null,
    var tag: List<String>? = null,
    var useRule: String? = null,
    var validDay: Int = 0,
    var validEndTime: Long,
    var validStartTime: Long,
    var validType: Int = 0,
    /**
     * 1=优惠券,2=面值卡(面值卡，类似美团的代金券);
     */
    var type: Int = 0,

    /**
     * 面值，单位：元
     */
    var worth: String,
    /**
     * 满X可用，string数据类型
     */
    var threshold: String,

    /**
     * 原价，单位：分
     */
    var originalPrice: Int,
    /**
     * 购买价格，单位：分
     */
    var price: Int,
    /**
     * 是否适用所有门店 1是，0否
     */
    var applicableStoreFlag: Boolean,
    /**
     * 适用门店列表
     */
    var applicableStoreList: List<OtherShopInfo> = ArrayList(),

    /**
     * 分享给好友获得卡券的返利比例，百分数，单位：%
     */
    var shareRebate: Int,

    var shareAppId: String,

    var shareCouponDetailPath: String,


    var couponQrCodePath: String,

    var descDetail: String
): Serializable{

}
