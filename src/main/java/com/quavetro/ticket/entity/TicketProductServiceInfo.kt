/*
 * Serializable record pairing a service name with two Int counts, serviceNum and verifyNum.
 */
package com.quavetro.ticket.entity

import java.io.Serializable

data class TicketProductServiceInfo(var serviceName:String, var serviceNum:Int, var verifyNum:Int):Serializable
