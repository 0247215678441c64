package com.quavetro.exhibition.entity

import java.io.Serializable

/**
 * exhibition goods details info
 *
 */
data class ExhibitionGoodsDetailsInfo(var marketId: Long,
                                      var storeId: Long,
                                      var storeName: String,
                                      var productId: Long,
                                      var productName: String,
                                      var originalPrice: Int,
                                      var price:Int,
                                      var brochureImgList: List<String> = arrayListOf(),
                                      var detailImgList: List<String> = arrayListOf(),
                                      var shareAppId: String,
                                      var sharePath: String) : Serializable
