/*
 * Serializable pairing of a Boolean status flag with a reason text.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class RefundReason(var status: Boolean, var reason: String): Serializable
