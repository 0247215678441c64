/*
 * Detail of one ground-push event: banner, status (2 is ended), name, time range, place with its
 * coordinates, and rules.
 */
package com.quavetro.ground.entity

import java.io.Serializable

data class GroundDetailsInfo(
    var id: Long,
    var mainBanner: String?,
    var status: Int,
    var name: String?,
    var startTime: Long,
    var endTime: Long,
    var locationAddress: String?,
    var ruleDesc: String?,
    var longitude: String?,
    var latitude: String?
) : Serializable
