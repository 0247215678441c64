/*
 * Holds one product shown at an exhibition with its store, as a Serializable value.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ExhibitionGoodsInfo(
    var marketId: Long, //展会id
    var storeId: Long, //商家id
    var storeName: String, //商家名称
    var productId: Long, //产品id
    var productName: String, //产品名称
    var price: Int,     //产品价格
    var img: String     //产品图片
) : Serializable
