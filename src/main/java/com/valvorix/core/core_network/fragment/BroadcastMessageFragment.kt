/*
 * Holds one broadcast message: a required id, an optional icon type, match status, minute, text
 * and title, and an optional image whose value is untyped and whose Ratio holds a width and a
 * divisor.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus

/**
 * One message of a match text broadcast.
 */
data class BroadcastMessageFragment(
    val id: String,
    val iconType: BroadcastMessageIconType?,
    val matchStatus: BroadcastMessageMatchStatus?,
    val minute: Int?,
    val text: String?,
    val title: String?,
    val image: Image?
) : Fragment.Data {
    data class Image(
        val value: Any?,
        val ratio: Ratio?
    )

    data class Ratio(
        val width: Float?,
        val divisor: Int?
    )
}
