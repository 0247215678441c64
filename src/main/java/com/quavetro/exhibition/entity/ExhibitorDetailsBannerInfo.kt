/*
 * Serializable banner entry; storeId is held as a String here, not a Long.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ExhibitorDetailsBannerInfo(var marketId: Long, var storeId: String, var storeBanner: String): Serializable
