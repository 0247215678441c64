/*
 * Holds two private string constants, visible only in this file.
 */
package com.quavetro.ticket.dialog

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
