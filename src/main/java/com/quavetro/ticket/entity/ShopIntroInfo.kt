package com.quavetro.ticket.entity

import java.io.Serializable

/**
 * 商家介绍
 */
data class ShopIntroInfo(
    var content: String,
    var title: String
) : Serializable
