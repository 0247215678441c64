/*
 * Holds one coupon's data as a Serializable data class, so the whole record can travel where Java
 * serialization is required.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

/**
 * Every field is var, so reassigning one changes equals and hashCode results.
 */
data class TicketInfo(var id:Long, var couponType:Int, var positionType:Int, var level:Int, var name:String, var worth:String, var threshold:String, var originalPrice:Int, var price:Int, var brochureImg:String, var tagIds:List<String>, var tag:String, var shareRebate:Int, var shareAppId:String, var shareCouponDetailPath:String, var couponQrCodePath:String):Serializable
