/*
 * Serializable value pairing a non-null name with a message that may be null.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ExhibitionRecordDetailsItemInfo(var name: String, var message: String?) : Serializable
