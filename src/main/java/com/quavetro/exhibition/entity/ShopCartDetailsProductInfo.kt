/*
 * Holds one cart product's id, name, price, quantity, image, status and a selection flag that
 * defaults to false.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ShopCartDetailsProductInfo(
    var productId: Long,
    var productName: String,
    var price: Int,
    var num: Int,
    var img: String,
    var status: Int,
    var isSelect: Boolean = false
) : Serializable
