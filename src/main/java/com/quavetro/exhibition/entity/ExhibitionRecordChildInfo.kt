/*
 * Holds one product line of an exhibition order, with the ordered quantity in num.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ExhibitionRecordChildInfo(
    var productId: Long,    //产品id
    var productName: String,   //产品名
    var productImg: String,    //产品图片
    var price: Int,         //产品价格
    var num: Int             //产品数量
) : Serializable
