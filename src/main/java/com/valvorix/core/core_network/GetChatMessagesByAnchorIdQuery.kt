/*
 * Fetches chat messages around a position given by a MiddleMessagesInput, along with the cursor
 * pagination state for that page, as one GraphQL query. The Apollo client reads name, id and
 * document from the companion object and writes the single input variable through the variables
 * adapter. The data adapter then turns the JSON reply into the nested Data classes, with one class
 * per level: chatQueries, then middleMessages, then a list of items and one pagination object.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetChatMessagesByAnchorIdDataAdapter
import com.valvorix.core.core_network.adapter.GetChatMessagesByAnchorIdVariablesAdapter
import com.valvorix.core.core_network.fragment.BooleanFragment
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.type.MiddleMessagesInput

data class GetChatMessagesByAnchorIdQuery(val input: MiddleMessagesInput) :
    Query<GetChatMessagesByAnchorIdQuery.Data> {
    /**
     * The root field has no selections of its own and is typed against the schema's Query root.
     * The actual selection set comes from the document text and the data adapter.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * Both fields must describe this same query. The document asks for BooleanFragment
     * under pagination.
     */
    companion object GetChatMessagesByAnchorIdDocument {
        /**
         * Identifier returned by [id].
         */
        val OPERATION_ID = "4485b4c6aee2475173d25dde3db86c88bda0b0cdb7c597db39138e8afae7228f"
    
        /**
         * GraphQL document returned by [document].
         */
        val OPERATION_DOCUMENT =
                "query GetChatMessagesByAnchorId(\$input: MiddleMessagesInput!) { chatQueries { middleMessages(input: \$input) { items { __typename ...ChatMessageFragment } pagination { __typename ...BooleanFragment } } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }  fragment BooleanFragment on PaginationByCursor { value: hasNextPage endCursor startCursor totalItemsCount hasPrevPage }"
    }

    override fun name(): String = "GetChatMessagesByAnchorId"

    override fun id(): String = GetChatMessagesByAnchorIdDocument.OPERATION_ID

    override fun document(): String = GetChatMessagesByAnchorIdDocument.OPERATION_DOCUMENT

    /**
     * obj() wraps the data adapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetChatMessagesByAnchorIdDataAdapter.obj()

    /**
     * Passes this query to the variables adapter, which writes the input variable. withDefaults is
     * forwarded unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = GetChatMessagesByAnchorIdVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)

    data class Data(val chatQueries: ChatQueries?) : Query.Data

    data class ChatQueries(val middleMessages: MiddleMessages)

    data class MiddleMessages(
        val items: List<Item>,
        val pagination: Pagination?
    )

    /**
     * __typename is kept because the document requests it before each ChatMessageFragment spread.
     */
    data class Item(val __typename: String, val chatMessageFragment: ChatMessageFragment)

    /**
     * The fragment field is nullable even when pagination itself is present. Callers must
     * therefore handle a pagination object that has no parsed BooleanFragment, where only
     * __typename is known.
     */
    data class Pagination(val __typename: String, val paginationByCursorFragment: BooleanFragment?)
}
