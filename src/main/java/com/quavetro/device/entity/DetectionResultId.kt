/*
 * Wraps one report id string; Serializable, compared by value as a data class.
 */
package com.quavetro.device.entity

import java.io.Serializable

data class DetectionResultId(
    var reportId: String
) : Serializable
