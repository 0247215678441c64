/*
 * Holds one store coupon offer, with prices, validity settings and share paths, as a mutable value
 * that can be serialized.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

/**
 * Every property is a var and feeds the generated equals and hashCode, so changing one alters
 * them.
 */
data class ShopRewardInfo(
    var couponId:Long,
    var couponName:String,
    var couponType:Int,
    var distance:String,
    var img:String,
    var positionType:Int,
    var storeId:Long,
    var storeName:String,
    var tag:List<String>,
    var validDay:Int,
    var validEndTime:String,
    var validStartTime:String,
    var validType:Int,
    var price:Int,
    var originalPrice:Int,
    var shareRebate:Int,
    var shareAppId:String,
    var shareCouponDetailPath:String,
    var couponQrCodePath:String
) : Serializable
