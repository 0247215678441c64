/*
 * Declares file-private argument keys param1 and param2 for fragment bundles.
 */
package com.quavetro.ticket.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
