package com.quavetro.device.entity

import java.io.Serializable

/**
 * [age] 年龄
 * [sex] 性别
 * [tall] 身高
 * [weight] 体重
 * [leftCompressBlood] 左手收缩压
 * [rightCompressBlood] 右手收缩压
 * [leftDiastoleBlood] 左手舒张压
 * [rightDiastoleBlood] 右手舒张压
 * [heartRate] 心率
 * [deviceMac] 设备Mac地址
 */
data class DetectionInfo(
    var age: Int,
    var sex: Int,
    var tall: Float,
    var weight: Float,
    var leftCompressBlood: Int,
    var rightCompressBlood: Int,
    var leftDiastoleBlood: Int,
    var rightDiastoleBlood: Int,
    var heartRate: Int,
    var deviceMac: String?
) : Serializable
