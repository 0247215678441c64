/*
 * Serializable, mutable holder of five share strings; data-class equality compares every field.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

data class ShareInfo(
    var shareTitle: String,
    var shareIconUrl: String,  //分享图片
    var shareAppId: String,
    var shareCouponDetailPath: String,
    var couponQrCodePath: String
) : Serializable
