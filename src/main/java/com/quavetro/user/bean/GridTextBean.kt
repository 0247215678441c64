/*
 * Serializable data holder pairing an id, icon, name and boolean status.
 */
package com.quavetro.user.bean

import java.io.Serializable

data class GridTextBean @JvmOverloads constructor(
    var id:Int,
    var icon:Int,
    var name:String,
    var status:Boolean = false) : Serializable
