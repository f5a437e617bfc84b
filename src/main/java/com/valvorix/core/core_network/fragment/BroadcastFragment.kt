/*
 * Models one page of a text broadcast: a cursor, the message items and optional updates. Item and
 * Message pair a __typename with a full BroadcastMessageFragment, and Update carries an optional
 * message, a message id and an update type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType

/**
 * A match text broadcast: its messages and the updates to earlier ones.
 */
data class BroadcastFragment(
    val cursor: String?,
    val items: List<Item>,
    val updates: List<Update>?
) : Fragment.Data {
    data class Item(
        val __typename: String,
        val message: com.valvorix.core.core_network.fragment.BroadcastMessageFragment
    )

    data class Update(
        val message: Message?,
        val messageID: String?,
        val type: BroadcastMessageUpdateType?
    )

    data class Message(
        val __typename: String,
        val broadcastMessageFragment: com.valvorix.core.core_network.fragment.BroadcastMessageFragment
    )
}
