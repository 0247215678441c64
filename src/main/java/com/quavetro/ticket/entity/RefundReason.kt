/*
 * Serializable mutable value pairing a boolean status with a reason string.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

data class RefundReason(
    var status: Boolean,
    var reason: String
) : Serializable
