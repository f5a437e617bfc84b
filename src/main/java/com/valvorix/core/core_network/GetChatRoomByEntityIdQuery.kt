/*
 * Describes a GraphQL query for Apollo that fetches one chat room through getChatroomByEntityID,
 * using a single entityId argument. Apollo writes the variable through serializeVariables and
 * sends the text from document(). It then reads the reply with the data adapter into Data, then
 * ChatQueries, then GetChatroomByEntityID, whose room details live in ChatRoomFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetChatRoomByEntityIdDataAdapter
import com.valvorix.core.core_network.adapter.GetChatRoomByEntityIdVariablesAdapter
import com.valvorix.core.core_network.fragment.ChatRoomFragment

data class GetChatRoomByEntityIdQuery(
    val entityId: String,
) : Query<GetChatRoomByEntityIdQuery.Data> {
    /**
     * Builds a root field named data of the schema Query type, with an empty selection list.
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
        // Hands this query object to the adapter so it can read entityId. The document declares
        // that variable ID!, which matches the non-null String.
        GetChatRoomByEntityIdVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GetChatRoomByEntityIdDataAdapter.obj()

    override fun document(): String = GetChatRoomByEntityIdQuery.query()

    override fun name(): String = "GetChatRoomByEntityId"

    override fun id(): String = "216e25dda15cbe1a6bf714f889335e5329bd02f03d3c0ecce9d4e368f1cda70e"

    companion object {
        /**
         * ChatRoomFragment spreads ChatMessageFragment for both firstUnreadMessage and
         * lastMessage, so both fragment definitions have to travel in this one string.
         */
        const val QUERY_DOCUMENT: String = "query GetChatRoomByEntityId(\$entityId: ID!) { chatQueries { getChatroomByEntityID(entityID: \$entityId) { __typename ...ChatRoomFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment ChatRoomFragment on GetChatroomResolver { chatroom { id name isPinned logos { url } } chattyUsers { user { id avatar { url } name hasActiveSubscription } } firstUnreadMessage { __typename ...ChatMessageFragment } lastMessage { __typename ...ChatMessageFragment } unreadMessagesCount }"

        fun query(): String = QUERY_DOCUMENT
    }

    /**
     * Only chatQueries may come back null; beneath it the chatroom and its fragment fields are
     * typed non-null.
     */
    data class Data(
        val chatQueries: ChatQueries?,
    ) : Query.Data

    data class ChatQueries(
        val getChatroomByEntityID: GetChatroomByEntityID,
    )

    /**
     * The document asks for __typename beside the fragment spread, so it is read along with the
     * fragment fields from the same object.
     */
    data class GetChatroomByEntityID(
        val __typename: String,
        val chatRoomFragment: ChatRoomFragment,
    )
}
