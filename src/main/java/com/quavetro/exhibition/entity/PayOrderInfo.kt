/*
 * Serializable payment order holding its ID, an app ID and Int pay and discount amounts.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class PayOrderInfo(var payOrderId:Long, var appId: Int,var payAmount: Int, var discountAmount : Int) : Serializable{
}
