package com.quavetro.ground.entity

import java.io.Serializable

/**
 * 业绩统计信息
 */
data class PerformanceStatisticsInfo(
    var inviteNum: Int,
    var verifyAmount: Int,// 有效用户
    var userList:MutableList<GroundGroupInfo> = mutableListOf()
) : Serializable
