/*
 * Holds an area code with latitude and longitude kept as strings, and is Java-Serializable.
 */
package com.velvevia.common.bean

import java.io.Serializable

data class LocationInfo(var areaCode: String, var latitude: String, var longitude: String): Serializable
