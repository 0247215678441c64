/*
 * Serializable data record that pairs a mobile number and name with a join time, uid and status.
 */
package com.quavetro.ground.entity

import java.io.Serializable

data class GroundGroupManageInfo(
    var mobile: String,
    var name: String,
    var joinTime: Long,
    var uid: Long,
    var status: Int
) :
    Serializable
