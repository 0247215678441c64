/*
 * Groups a store's id, name, city code, text coordinates and distance with its TicketInfo list,
 * which starts empty.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

data class CardTicketInfo(
    var id: Long,
    var storeName: String,
    var storeCityCode: String,
    var longitude: String,
    var latitude: String,
    var distance: String,
    var couponList: MutableList<TicketInfo> = mutableListOf()
) : Serializable
