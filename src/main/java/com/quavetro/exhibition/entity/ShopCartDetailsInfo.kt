/*
 * Serializable cart summary holding a count, an Int amount and store entries, which default to a
 * fresh empty list.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ShopCartDetailsInfo(var marketId: Long, var count: Int, var amount: Int, var storeList: MutableList<ShopCartDetailsStoreInfo> = mutableListOf()) : Serializable
