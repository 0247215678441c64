/*
 * Serializable holder for an exhibition center's location, contact phones, activity time range and
 * distance, so it can travel in Bundles.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ExhibitionCenterInfo(
    var id: Long,
    var name: String,
    var mainBanner: String,
    var longitude: String,
    var latitude: String,
    var locationAddress: String,
    var addressDetail: String,
    var concatPhone: List<String> = arrayListOf(),
    var activityStartTime: Long,
    var activityEndTime: Long,
    var distance: String,
) : Serializable
