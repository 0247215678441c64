/*
 * Groups one store's cart products in a mutable list, with a store-level selection flag that
 * defaults to false.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ShopCartDetailsStoreInfo(
    var storeId: Long,
    var storeName: String,
    var productList: MutableList<ShopCartDetailsProductInfo> = arrayListOf(),
    var isSelect: Boolean = false
) : Serializable
