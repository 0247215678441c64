/*
 * Holds a serializable pair of lists: day strings and time strings.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

data class BusinessTimeInfo(val dayList:List<String>,val timeList:List<String>):Serializable{
}
