/*
 * Holds a title and message text pair; Serializable, with value-based equality and copy.
 */
package com.quavetro.device.entity

import java.io.Serializable

data class DetectionItemInfo(
    var title: String,
    var message: String
) : Serializable
