/*
 * Carries a store's ids, name, addresses and text distance, with trading times both as
 * BusinessTimeInfo entries and as one string.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

data class NearbyShopInfo(
    var distance: String,
    var id: Long,
    var storeLocationAddress: String,
    var storeAddressDetail: String,
    var storeName: String,
    var storeUserId: Long,
    var tradeTime: List<BusinessTimeInfo>,
    var tradeTimeStr: String
) : Serializable
