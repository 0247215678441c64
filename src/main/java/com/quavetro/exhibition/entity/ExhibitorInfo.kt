/*
 * Serializable exhibitor summary holding a Long store ID, the store name and a banner string.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ExhibitorInfo(var storeId: Long, var storeName: String, var marketMainBanner: String): Serializable
