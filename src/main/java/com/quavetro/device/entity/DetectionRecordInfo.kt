package com.quavetro.device.entity

import java.io.Serializable

/**
 * [age] 测量年龄
 * [tall] 身高
 * [weight] 体重
 * [heartRate] 心率
 * [risk] 风险等级
 * [bmi] BMI
 * [compressBlood] 收缩压
 * [diastoleBlood] 舒张压
 * [createTime] 时间戳
 */
data class DetectionRecordInfo(
    var id: String,
    var age: Int,
    var sex: Int,
    var tall: String,
    var weight: String,
    var heartRate: String,
    var risk: String,
    var bmi: String,
    var compressBlood: String,
    var diastoleBlood: String,
    var bodyStatusName: String,
    var createTime: Long
) : Serializable
