package com.quavetro.exhibition.entity

import java.io.Serializable

/**
 * the exhibition detail info
 *
 * @param id Exhibition ID
 * @param name Exhibition name
 * @param mainBanner exhibition banner address
 * @param longitude longitude
 * @param latitude latitude
 * @param locationAddress Exhibition location
 * @param addressDetail Exhibition address
 * @param concatPhone Exhibition contact phone number
 * @param enrollPrice Enrollment amount value
 * @param enrollStatus Registration status
 * @param enrollStartTime Registration start time
 * @param enrollEndTime Registration end time
 * @param activityStartTime start time
 * @param activityEndTime end time
 * @param descDetail Rich text details
 * @param storeEnrollStatus Store enrollment status
 * @param shareAppId Share the jump program appid
 * @param sharePath Share the jump program path
 */
data class ExhibitionDetailInfo(var id: Long,
                                var name: String,
                                var mainBanner: String,
                                var longitude: String,
                                var latitude: String,
                                var locationAddress: String,
                                var addressDetail: String,
                                var concatPhone: List<String> = arrayListOf(),
                                var enrollPrice: Int,
                                var enrollStartTime: Long,
                                var enrollEndTime: Long,
                                var activityStartTime: Long,
                                var activityEndTime: Long,
                                var descDetail: String,
                                var enrollStatus: Int,
                                var storeEnrollStatus: Int,
                                var shareAppId: String,
                                var sharePath: String) : Serializable
