/*
 * Serializable record pairing an invite phone and group push id with a banner, name, address and a
 * status code.
 */
package com.quavetro.ground.entity

import java.io.Serializable

/**
 * Data class equality and copy cover all twelve fields, including every Long time field.
 */
data class GroundInviteInfo(
    var invitePhone: String,
    var groupPushId: Long,
    var mainBanner: String,
    var name: String,
    var addressDetail: String,

    var startTime: Long,
    var endTime: Long,
    var createTime: Long,
    var joinTime: Long,

    var refuseTime: Long,
    var removeTime: Long,
    var status: Int
) : Serializable
