/*
 * Serializable mutable record tying several Long IDs, an Int status and a store name to a list of
 * order items.
 */
package com.quavetro.exhibition.entity

import java.io.Serializable

data class ExhibitionRecordInfo(var id: Long,
                                var marketId: Long,
                                var storeId: Long,
                                var storeUserId: Long,
                                var status: Int,
                                var marketPayOrderId: Long,
                                var storeName: String,
                                var orderItem: MutableList<ExhibitionRecordChildInfo> = mutableListOf()): Serializable
