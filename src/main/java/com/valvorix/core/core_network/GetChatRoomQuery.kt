/*
 * Describes a GraphQL query for Apollo that fetches one chat room by its id through getChatroom.
 * It mirrors GetChatRoomByEntityIdQuery, with the same nullable chatQueries and the same
 * ChatRoomFragment and ChatMessageFragment text, and differs only in the root field and its
 * argument. The fragment text is repeated in each document string, so an edit to one copy leaves
 * the other unchanged.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetChatRoomDataAdapter
import com.valvorix.core.core_network.adapter.GetChatRoomVariablesAdapter
import com.valvorix.core.core_network.fragment.ChatRoomFragment

data class GetChatRoomQuery(
    val id: String,
) : Query<GetChatRoomQuery.Data> {
    /**
     * Uses the same root field as the other queries: the Query type named data, with an empty
     * selection list.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The adapter reads id from this object; the document declares it ID!, so it cannot be
        // null.
        GetChatRoomVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GetChatRoomDataAdapter.obj()

    override fun document(): String = GetChatRoomQuery.query()

    override fun name(): String = "GetChatRoom"

    override fun id(): String = "49353bd067cc190e88e5d3e9e1d73109412f634c4964df461443a33fdb6ba6a4"

    companion object {
        /**
         * Only getChatroom(id:) differs from the by-entity document; the fragment definitions
         * after it are identical.
         */
        const val QUERY_DOCUMENT: String = "query GetChatRoom(\$id: ID!) { chatQueries { getChatroom(id: \$id) { __typename ...ChatRoomFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment ChatRoomFragment on GetChatroomResolver { chatroom { id name isPinned logos { url } } chattyUsers { user { id avatar { url } name hasActiveSubscription } } firstUnreadMessage { __typename ...ChatMessageFragment } lastMessage { __typename ...ChatMessageFragment } unreadMessagesCount }"

        fun query(): String = QUERY_DOCUMENT
    }

    data class Data(
        val chatQueries: ChatQueries?,
    ) : Query.Data

    data class ChatQueries(
        val getChatroom: GetChatroom,
    )

    /**
     * Holds the resolved __typename together with the ChatRoomFragment fields parsed from the same
     * response object.
     */
    data class GetChatroom(
        val __typename: String,
        val chatRoomFragment: ChatRoomFragment,
    )
}
