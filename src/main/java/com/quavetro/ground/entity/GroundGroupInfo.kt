/*
 * One member in the invite statistics: name, mobile, avatar, number invited and the verified amount
 * in cents.
 */
package com.quavetro.ground.entity

import java.io.Serializable

data class GroundGroupInfo(
    var name: String?,
    var mobile: String?,
    var photo: String?,
    var inviteNum: Int,
    var verifyAmount: Int
) : Serializable
