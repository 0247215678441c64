/*
 * Serializable data record holding a user's region codes, area text, status integer and
 * start/end/create times as Long values.
 */
package com.quavetro.ground.entity

import java.io.Serializable

data class LiegeInfo(
    var id: Long,
    var uid: Long,
    var provinceCode: String,
    var cityCode: String,
    var countryCode: String,
    var status: Int,
    var startTime: Long,
    var endTime: Long,
    var createTime: Long,
    var area: String
) : Serializable
