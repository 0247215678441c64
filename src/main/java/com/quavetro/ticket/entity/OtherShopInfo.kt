/*
 * Describes a store by storeId, name, text score, addresses and trading times; distance and
 * coordinates are Strings, so numeric use needs parsing.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

data class OtherShopInfo(
    var storeId: Long,
    var storeName: String,
    var storeScore: String,
    var tradeTime: List<BusinessTimeInfo>,
    var storeAddressDetail: String,
    var storeLocationAddress: String,
    var distance: String,
    var longitude: String,
    var latitude: String
) : Serializable
