/*
 * Serializable record pairing an id, name, banner and address with start and end times, a leader
 * mobile, a status and three counts.
 */
package com.quavetro.ground.entity

import java.io.Serializable

data class GroundThrustInfo(
    var id: Long,
    var name: String,
    var mainBanner: String,
    var addressDetail: String,
    var startTime: Long,
    var endTime: Long,
    var leaderMobile: String,
    var status: Int,
    var inviteNum: Int,
    var verifyAmount: Int,
    var userNum: Int
) : Serializable
