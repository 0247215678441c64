/*
 * Serializable record of one verification: store name, service name and a Long verifyTime.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

data class TicketProductVerifyInfo(var verifyStoreName:String, var serviceName:String, var verifyTime:Long):Serializable{
}
