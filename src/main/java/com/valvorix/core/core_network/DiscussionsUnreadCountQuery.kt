/*
 * Defines, for the Apollo client, a query with no variables that asks for the unread message
 * counts of the user's discussions. It reuses DiscussionUnreadCommentsQuery's Data type and
 * adapter to parse the answer. Every instance is equal to every other.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DiscussionUnreadCommentsDataAdapter

/**
 * The unread counts of all the current user's discussions. The answer has the shape of
 * DiscussionUnreadCommentsQuery's, so it shares that query's Data and adapter.
 */
class DiscussionsUnreadCountQuery : Query<DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * Because the adapter is shared, the selections in DOCUMENT must stay readable by
     * DiscussionUnreadCommentsDataAdapter.
     */
    override fun adapter(): Adapter<DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData> =
        DiscussionUnreadCommentsDataAdapter.obj()

    override fun document(): String = DOCUMENT

    override fun id(): String = "discussions-unread-count"

    override fun name(): String = "DiscussionsUnreadCount"

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = Unit

    /**
     * Any two instances are equal because the query has no state.
     */
    override fun equals(other: Any?): Boolean = other is DiscussionsUnreadCountQuery

    /**
     * The hash comes from the operation name, so every instance hashes alike, which matches
     * equals.
     */
    override fun hashCode(): Int = name().hashCode()

    companion object {
        // The input object is empty, so no thread ids are sent, and only unreadMessagesCount is
        // selected for each discussion.
        const val DOCUMENT: String =
            "query DiscussionsUnreadCount { userDiscussionsQueries { fetchUserDiscussionsByThreadIDs(input: { } ) { unreadMessagesCount } } }"
    }
}
